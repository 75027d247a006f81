/*
 * Only inflates its layout and wires the OK button; it holds no state.
 */
package taldarel.application.tracking.calorieCounter.dishes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentCalorieCounterDishesOnboardingBinding

/**
 * What dishes are, opened from the dishes screens' "About" button; OK closes it.
 */
class CalorieCounterDishesOnboardingFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle only has to run before the dialog is built, which comes after onCreate, so
        // calling it ahead of super.onCreate works.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCalorieCounterDishesOnboardingBinding.inflate(inflater, container, false)
        binding.dishesOnboardingOk.setOnClickListener { dismiss() }
        return binding.root
    }
}
