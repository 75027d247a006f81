/*
 * A password reset screen that shares the activity's LoginViewModel with LoginFragment. Send calls
 * resetPassword with the typed email. The screen disables the button while loading, shows the
 * address the link went to, and shows each error once.
 */
package taldarel.application.authentication.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.taldarel.ptd.databinding.FragmentForgotPasswordBinding
import taldarel.shared.ui.ErrorDialog

/**
 * Asks for the account's email and has the server send a reset link to it (user/resetPassword).
 */
class ForgotPasswordFragment : Fragment() {
    /**
     * Activity-scoped, so loading and error are the same LiveData objects the login form observes.
     */
    private val viewModel: LoginViewModel by activityViewModels()
    private lateinit var binding: FragmentForgotPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.send.setOnClickListener { viewModel.resetPassword(binding.email.text.toString()) }
        viewModel.loading.observe(viewLifecycleOwner) { binding.send.isEnabled = !it }
        viewModel.resetSentTo.observe(viewLifecycleOwner) {
            // A null value clears the message.
            binding.message.text = it?.let { email -> "A link to reset your password was sent to $email." }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Cleared before it is shown, so the same error is not shown again when a view is
            // recreated or when LoginFragment observes it.
            viewModel.error.value = null
            ErrorDialog.displayError(requireContext(), it)
        }
        return binding.root
    }
}
