/*
 * A full-screen dialog that reads the food item currently selected in one of two shared view
 * models and writes its serving size and nutrients into the layout once, when the view is made.
 * Missing nutrient values show as zero. It doesn't observe later changes to the selection.
 */
package taldarel.application.tracking.calorieCounter.meal.quantity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentCalorieCounterServingBreakdownBinding

import java.text.DecimalFormat

import taldarel.coordinators.CalorieCounterCoordinator

/**
 * The nutrients of one serving of the food item chosen in the quantity dialog. The graph's
 * actions from the dishes screens pass "dish" = true, so the item is read from the dishes view
 * model; otherwise from the meal's.
 */
class CalorieCounterServingBreakdownFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCalorieCounterServingBreakdownBinding.inflate(inflater, container, false)
        binding.close.setOnClickListener { dismiss() }
        // A missing arguments bundle or a missing "dish" key counts as false, so the meal's view
        // model is read.
        val item = if (arguments?.getBoolean("dish") == true) CalorieCounterCoordinator.dishesViewModel.selectedFoodItem.value
            else CalorieCounterCoordinator.calorieCounterEntryViewModel.selectedFoodItem.value
        // With no selected item, the texts are left as the layout sets them.
        item?.apply {
            // Groups thousands and keeps at most one decimal, e.g. 1234.56 shows as "1,234.6" and
            // 2.0 as "2".
            val format = DecimalFormat("#,###.#")
            // A null weight shows as "0g".
            fun grams(value: Double?) = "${format.format(value ?: 0.0)}g"
            binding.itemName.text = name.replaceFirstChar { it.titlecase() }
            binding.servingSize.text = "${format.format(serving_qty)} $serving_unit"
            binding.servingGrams.text = grams(serving_weight_grams)
            // nf_calories is preferred, and calories is used only when it is null.
            binding.servingCals.text = "${format.format(nf_calories ?: calories)} Cal"
            binding.totalFat.text = grams(total_fat)
            binding.cholestorol.text = "${format.format(cholesterol ?: 0.0)}mg"
            binding.sodium.text = "${format.format(sodium ?: 0.0)}mg"
            binding.totalCarbs.text = grams(total_carbohydrate)
            binding.dietryFibre.text = grams(dietary_fiber)
            binding.sugars.text = grams(sugars)
            binding.protein.text = grams(protein)
        }
        return binding.root
    }
}
