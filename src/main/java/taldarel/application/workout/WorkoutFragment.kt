/*
 * Builds a pager with a fixed count of two pages; newInstance stores the starting page in
 * arguments, and onViewCreated selects it. The timer bar binds the coordinator's timer view model.
 * The bar's tap goes to the coordinator and its play/pause button to that view model.
 */
package taldarel.application.workout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.taldarel.ptd.databinding.FragmentWorkoutBinding
import taldarel.application.workout.card.WorkoutCardsFragment
import taldarel.application.workout.list.WorkoutListFragment
import taldarel.coordinators.WorkoutCoordinator

/**
 * The workout screen: its exercises as a list or as cards (the pages of its pager, the landing picks one) under the
 * workout's toolbar, over the timer bar. The bar shows the timer last started; a tap on it opens the timers, its
 * play/pause button starts or pauses that timer.
 */
class WorkoutFragment : Fragment() {
    companion object {
        /**
         * Page indexes of the pager: getItem maps LIST to the list and every other position to the
         * cards.
         */
        const val LIST = 0
        const val CARDS = 1

        @JvmStatic
        fun newInstance(page: Int) = WorkoutFragment().apply { arguments = bundleOf("page" to page) }
    }

    private lateinit var binding: FragmentWorkoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWorkoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.timerViewModel = WorkoutCoordinator.workoutTimerViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once; if the workout is not loaded yet, the title stays empty.
        binding.toolbar.title = WorkoutCoordinator.workoutLandingViewModel.workout.value?.title
        // The pages are child fragments of this one. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes
        // only the visible page, so the list's and cards' onResume redraw runs when their page
        // becomes current.
        binding.workoutViewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2
            override fun getItem(position: Int) = if (position == LIST) WorkoutListFragment() else WorkoutCardsFragment()
        }
        // requireArguments throws if the fragment was created without newInstance.
        binding.workoutViewPager.currentItem = requireArguments().getInt("page")
        binding.workoutTimerButton.setOnClickListener { WorkoutCoordinator.showTimer() }
        // If no timer view model is bound, the tap does nothing.
        binding.workoutTimerStopStart.setOnClickListener { binding.timerViewModel?.startOrStop() }
    }
}
