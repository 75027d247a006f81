/*
 * Inflates the loading placeholder layout into itself when built, whether from XML or from code,
 * and keeps no state.
 */
package taldarel.application.tracking.calorieCounter.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.taldarel.ptd.databinding.ViewCalorieCounterLoadingBinding

/**
 * Placeholder from view_calorie_counter_loading, shown over the day's meals while they load.
 */
class CalorieCounterLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        // Attaching to this frame makes the inflated views its children, so the binding needn't be
        // kept.
        ViewCalorieCounterLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
