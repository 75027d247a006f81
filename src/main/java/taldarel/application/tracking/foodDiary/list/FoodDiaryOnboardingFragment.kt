/*
 * The food diary's introduction as a full-screen dialog. OK saves the acknowledgement to the user
 * preferences, then dismisses.
 */
package taldarel.application.tracking.foodDiary.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentFoodDiaryOnboardingBinding

import taldarel.store.UserPreferences

/**
 * Shown over the food diary until the user acknowledges it; OK records that in the preferences,
 * which FoodDiaryFragment reads before asking for it again.
 */
class FoodDiaryOnboardingFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, which still works because the dialog is built later.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFoodDiaryOnboardingBinding.inflate(inflater, container, false)
        binding.onboardingOk.setOnClickListener {
            // Saved before dismissing, so the flag is set whenever OK is tapped.
            UserPreferences().setFoodDiaryOnboarding(true)
            dismiss()
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = FoodDiaryOnboardingFragment().apply { arguments = Bundle() }
    }
}
