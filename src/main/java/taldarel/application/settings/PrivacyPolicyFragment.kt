/*
 * Shows the privacy policy page in a WebView under the screen's own toolbar, whose back arrow pops
 * this fragment off the back stack. The activity's action bar is hidden on resume and shown again
 * on pause, so the two bars never appear together and the screens underneath get their bar back.
 */
package taldarel.application.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.taldarel.ptd.databinding.FragmentPrivacyPolicyBinding
import taldarel.networking.NetworkProvider

/**
 * The privacy policy page (privacy, beside PtdAPI) in a web view.
 */
class PrivacyPolicyFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
        binding.toolbar.title = "Privacy policy"
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        // The URL comes from NetworkProvider, and the WebView loads it again each time the view is
        // created.
        binding.webview.loadUrl(NetworkProvider.privacyPolicyUrl())
        return binding.root
    }

    // The screen's own toolbar is its bar while it shows
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onPause() {
        super.onPause()
        (activity as AppCompatActivity).supportActionBar?.show()
    }
}
