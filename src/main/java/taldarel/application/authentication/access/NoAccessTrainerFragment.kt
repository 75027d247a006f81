/*
 * Shows a dialog that cannot be cancelled; the only way out is its logout button. The button
 * dismisses the dialog and then calls the logout callback of the view model, which must be
 * supplied with setViewModel first.
 */
package taldarel.application.authentication.access

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.taldarel.ptd.databinding.FragmentNoAccessTrainerBinding
import taldarel.shared.ui.ErrorType

/**
 * Tells a trainer that their account gives no access to the app; its button logs out.
 */
class NoAccessTrainerFragment : DialogFragment() {
    /**
     * lateinit: setViewModel must run before the logout button is tapped, or the tap throws.
     */
    private lateinit var viewModel: NoAccessTrainerViewModel

    fun setViewModel(viewModel: NoAccessTrainerViewModel) {
        this.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps do nothing, so the user must log out.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNoAccessTrainerBinding.inflate(inflater, container, false)
        binding.trainerIntroHeading.text = ErrorType.InvalidSubscription.title
        binding.trainerIntroInfo.text = "Your account does not give you access to this app. Please log out and sign in with another account."
        binding.logout.setOnClickListener {
            // Dismissing first means the dialog is already closing when the logout callback runs.
            dismiss()
            viewModel.logout()
        }
        return binding.root
    }
}
