package taldarel.application.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentPrivacyPolicyBinding

/**
 * The privacy policy page (the string resource privacy_policy_url) in a web view.
 */
class PrivacyPolicyFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
        binding.toolbar.title = "Privacy policy"
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        binding.webview.loadUrl(getString(R.string.privacy_policy_url))
        return binding.root
    }
}
