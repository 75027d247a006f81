/*
 * A star-rating dialog: Submit posts the whole-star count with empty text through the settings
 * view model held by SettingsCoordinator. It closes on success and shows a saving error on
 * failure, staying open. The later button closes the dialog without saving.
 */
package taldarel.application.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentAppRatingBinding
import taldarel.coordinators.SettingsCoordinator
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

/**
 * Asks for a star rating of the app and sends it (user/saveInAppRating); Not now closes it.
 */
class AppRatingFragment : DialogFragment() {
    private val viewModel = SettingsCoordinator.settingsViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FragmentAppRatingBinding.inflate(inflater, container, false).root
        val stars = root.findViewById<RatingBar>(R.id.rating_bar)
        root.findViewById<Button>(R.id.rating_later).setOnClickListener { dismiss() }
        root.findViewById<Button>(R.id.rating_submit).setOnClickListener {
            // With less than one star, which includes nothing chosen, the tap is ignored.
            if (stars.rating < 1) return@setOnClickListener
            // toInt truncates, so a rating of 3.5 is sent as 3, and the empty string means no
            // written feedback.
            viewModel.saveRating(stars.rating.toInt(), "") { result ->
                result.onSuccess { dismiss() }.onFailure { activity?.let { ErrorDialog.displayError(it, ErrorType.Saving) } }
            }
        }
        return root
    }
}
