/*
 * Inflates the search-loading placeholder layout into itself when built, whether from XML or from
 * code, and keeps no state.
 */
package taldarel.application.tracking.calorieCounter.meal.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.taldarel.ptd.databinding.ViewCalorieCounterSearchLoadingBinding

/**
 * Placeholder from view_calorie_counter_search_loading, shown over the food item results while a
 * search runs.
 */
class CalorieCounterFoodItemSearchLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        // Attaching to this frame makes the inflated views its children, so the binding needn't be
        // kept.
        ViewCalorieCounterSearchLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
