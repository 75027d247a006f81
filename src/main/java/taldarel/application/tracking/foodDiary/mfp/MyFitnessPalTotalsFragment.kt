/*
 * A full-screen dialog that lists the food diary's totals as nutrient rows. It observes the shared
 * food diary view model's totals and rebuilds the list's adapter on each change.
 */
package taldarel.application.tracking.foodDiary.mfp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentFoodDiaryMacroTotalsBinding

import taldarel.coordinators.FoodDiaryCoordinator

/**
 * Full-screen breakdown of the selected day's macro totals, followed from the food diary's totals.
 */
class MyFitnessPalTotalsFragment : DialogFragment() {
    private lateinit var binding: FragmentFoodDiaryMacroTotalsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFoodDiaryMacroTotalsBinding.inflate(inflater, container, false)
        binding.toolbar.title = "Daily Macros Totals"
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.mfpTotalsList.layoutManager = LinearLayoutManager(requireContext())
        // Observing with the view's lifecycle stops updates when the view is destroyed, while the
        // dialog instance may live on.
        FoodDiaryCoordinator.foodDiaryViewModel.totals.observe(viewLifecycleOwner) {
            // Each change makes a new adapter, because the item adapter has no update. Null totals
            // show an empty list.
            binding.mfpTotalsList.adapter = MyFitnessPalItemAdapter(it?.let {
                macroItems(it.calories, it.carbohydrates, it.fat, it.protein, it.cholesterol, it.sodium, it.sugar, it.fiber)
            } ?: emptyList())
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog's window exists, so it fills the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.AppTheme_Slide)
    }

    companion object {
        @JvmStatic
        fun newInstance() = MyFitnessPalTotalsFragment().apply { arguments = Bundle() }
    }
}
