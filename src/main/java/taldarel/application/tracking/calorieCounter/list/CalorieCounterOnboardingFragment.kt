/*
 * A full-screen dialog that introduces the calorie counter and, on OK, stores in the user
 * preferences that the user has seen it, then closes.
 */
package taldarel.application.tracking.calorieCounter.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentCalorieCounterOnboardingBinding

import taldarel.store.UserPreferences

/**
 * The calorie counter's introduction, shown until the user acknowledges it once.
 */
class CalorieCounterOnboardingFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before the dialog is built, so the full-screen theme applies.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCalorieCounterOnboardingBinding.inflate(inflater, container, false)
        binding.onboardingOk.setOnClickListener {
            // The flag is saved before dismissing, so an OK always records the acknowledgement
            // even though the dialog then goes away.
            UserPreferences().setCalorieCounterOnboarding(true)
            dismiss()
        }
        return binding.root
    }

    companion object {
        /**
         * Builds the dialog with no arguments, since it reads none.
         */
        @JvmStatic
        fun newInstance() = CalorieCounterOnboardingFragment()
    }
}
