/*
 * Builds a dialog whose heading and body text come from ErrorType.InvalidSubscription, so they
 * match that error's wording wherever else it is shown.
 */
package taldarel.application.authentication.access

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.taldarel.ptd.databinding.FragmentNoAccessClientBinding
import taldarel.shared.ui.ErrorType

/**
 * Tells a client that no trainer gives them access to the app any more. Back dismisses it.
 */
class NoAccessClientFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // There is no view model or button here, and the dialog stays cancelable, so Back is the
        // way out.
        val binding = FragmentNoAccessClientBinding.inflate(inflater, container, false)
        binding.trainerIntroHeading.text = ErrorType.InvalidSubscription.title
        binding.trainerIntroInfo.text = ErrorType.InvalidSubscription.label
        return binding.root
    }
}
