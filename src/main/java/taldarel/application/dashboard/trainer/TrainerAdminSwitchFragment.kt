/*
 * A dialog whose button asks the API for an admin login token and, on success, opens a browser
 * view of the portal with that token as a query parameter. The toolbar and texts are set in code.
 * Both callbacks check isAdded first, so a screen dismissed while the request runs neither starts
 * an activity nor shows a dialog.
 */
package taldarel.application.dashboard.trainer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.taldarel.ptd.databinding.FragmentTrainerAdminSwitchBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import taldarel.model.AdminToken
import taldarel.networking.NetworkProvider
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

/**
 * The trainer's switch to the web admin portal: Open admin fetches a login token (user/loginToken) and opens the
 * portal with it; Back (or the toolbar's close) dismisses it.
 */
class TrainerAdminSwitchFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTrainerAdminSwitchBinding.inflate(inflater, container, false)
        binding.toolbar.title = "Admin"
        // This uses AppCompat's own back-arrow drawable as the navigation icon.
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.textView25.text = "Admin portal"
        binding.textView27.text = "The web admin portal opens in your browser."
        binding.textView29.text = "Open admin signs you in there with this account."
        binding.openAdmin.setOnClickListener { openAdmin() }
        return binding.root
    }

    private fun openAdmin() {
        NetworkProvider.ptdApi().getAdminLoginToken().enqueue(object : Callback<AdminToken> {
            // an answer that comes after the screen is gone is dropped
            override fun onResponse(call: Call<AdminToken>, response: Response<AdminToken>) {
                if (!isAdded) return
                // A failed status, a missing body and a null token all go to onFailure with the
                // response message, so every unusable answer ends in the same error dialog.
                val token = response.body()?.token?.takeIf { response.isSuccessful } ?: return onFailure(call, Exception(response.message()))
                // ACTION_VIEW with a web URI lets the system choose the app that opens it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/?token=$token")))
            }

            override fun onFailure(call: Call<AdminToken>, t: Throwable) {
                // The error dialog gets no retry action, so the user taps Open admin again to
                // retry.
                if (isAdded) ErrorDialog.displayError(requireContext(), ErrorType.Loading)
            }
        })
    }
}
