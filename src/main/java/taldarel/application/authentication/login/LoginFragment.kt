/*
 * Sends the typed username and password to the shared LoginViewModel and reflects its loading and
 * error state. Forgot password replaces this fragment in the authentication container and adds the
 * change to the back stack, so Back returns to the form.
 */
package taldarel.application.authentication.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentLoginBinding
import taldarel.shared.ui.ErrorDialog

/**
 * The sign-in form. It shares the activity's LoginViewModel, which the activity watches for the
 * sign-in; forgot password opens ForgotPasswordFragment over it.
 */
class LoginFragment : Fragment() {
    private val viewModel: LoginViewModel by activityViewModels()
    private lateinit var binding: FragmentLoginBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        binding.login.setOnClickListener {
            // The password goes through exactly as typed; only the email is trimmed in login.
            viewModel.login(binding.username.text.toString(), binding.password.text.toString())
        }
        binding.forgotPasswordBtn.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.authentication_container, ForgotPasswordFragment())
                .addToBackStack(null)
                .commit()
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.loading.visibility = if (it) View.VISIBLE else View.GONE
            // Login is disabled while a call runs, so one tap sends one request.
            binding.login.isEnabled = !it
        }
        viewModel.error.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Setting it back to null means each error shows once, even after the view is
            // recreated.
            viewModel.error.value = null
            ErrorDialog.displayError(requireContext(), it)
        }
        return binding.root
    }
}
