/*
 * A full-screen dialog whose RecyclerView shows the MyFitnessPal meals through
 * MyFitnessPalSectionAdapter. The view model is bound once, and its meals reach the adapter
 * through the "android:meals" binding attribute. The window is stretched to the full screen each
 * time the dialog starts.
 */
package taldarel.application.tracking.foodDiary.mfp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentMyFitnessPalBinding

import taldarel.coordinators.FoodDiaryCoordinator

/**
 * Full-screen list of the day's MyFitnessPal meals.
 */
class MyFitnessPalFragment : DialogFragment() {
    private lateinit var binding: FragmentMyFitnessPalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_fitness_pal, container, false)
        // Lets the binding observe the view model's LiveData meals.
        binding.lifecycleOwner = this
        binding.mfpMealListView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter must be set before the view model is bound, because the "android:meals"
        // binding casts it.
        binding.mfpMealListView.adapter = MyFitnessPalSectionAdapter()
        // Read once: the coordinator builds a new view model on every access.
        binding.viewModel = FoodDiaryCoordinator.myFitnessPalViewModel
        binding.toolbar.title = "MyFitnessPal"
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog's window exists, so it fills the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Slides the dialog in and out.
        dialog?.window?.setWindowAnimations(R.style.AppTheme_Slide)
    }

    companion object {
        @JvmStatic
        fun newInstance() = MyFitnessPalFragment().apply { arguments = Bundle() }
    }
}
