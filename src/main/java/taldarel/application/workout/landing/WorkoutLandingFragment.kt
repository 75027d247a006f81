/*
 * Binds the coordinator's landing view model into the layout and sends the list and card buttons
 * to the coordinator. It asks for the workout every time the view is created.
 */
package taldarel.application.workout.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.taldarel.ptd.databinding.FragmentWorkoutLandingBinding
import taldarel.coordinators.WorkoutCoordinator
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

/**
 * The workout's first screen: title, notes and exercise count; the list and card buttons open its exercises.
 */
class WorkoutLandingFragment : Fragment() {
    private lateinit var binding: FragmentWorkoutLandingBinding
    /**
     * A getter, so every use reads the coordinator's current view model.
     */
    private val viewModel get() = WorkoutCoordinator.workoutLandingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWorkoutLandingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonListView.setOnClickListener { WorkoutCoordinator.showExerciseList() }
        binding.buttonCardView.setOnClickListener { WorkoutCoordinator.showExerciseCards() }
        // fetchWorkout answers at once when the workout is already shown, so a recreated view
        // makes no new request.
        fetchWorkout()
    }

    private fun fetchWorkout() {
        // Only failures are handled here, and retry runs the same fetch again. No dialog appears
        // once the fragment has no activity.
        viewModel.fetchWorkout { result ->
            result.onFailure { activity?.let { ErrorDialog.displayError(it, ErrorType.Loading) { fetchWorkout() } } }
        }
    }
}
