/*
 * A dialog whose Send button posts the trimmed text as a rating of 0 through the settings view
 * model held by SettingsCoordinator. Success closes the dialog, while failure leaves it open and
 * shows a saving error so the user can try again.
 */
package taldarel.application.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentAppFeedbackBinding
import taldarel.coordinators.SettingsCoordinator
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

/**
 * Sends the user's written feedback on the app (user/saveInAppRating, without stars).
 */
class AppFeedbackFragment : DialogFragment() {
    private val viewModel = SettingsCoordinator.settingsViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FragmentAppFeedbackBinding.inflate(inflater, container, false).root
        val text = root.findViewById<EditText>(R.id.feedback_text)
        root.findViewById<Button>(R.id.feedback_send).setOnClickListener {
            // Blank or whitespace-only text does nothing and gives the user no message.
            if (text.text.isBlank()) return@setOnClickListener
            // 0 is sent for no stars. On failure, the error shows only while the fragment still
            // has an activity; once it is detached, nothing is shown.
            viewModel.saveRating(0, text.text.toString().trim()) { result ->
                result.onSuccess { dismiss() }.onFailure { activity?.let { ErrorDialog.displayError(it, ErrorType.Saving) } }
            }
        }
        return root
    }
}
