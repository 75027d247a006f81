/*
 * Only inflates the ContentTrainerDashboardBinding layout and returns its root. Everything the tab
 * shows comes from the navigation host declared in that layout, not from code in this class.
 */
package taldarel.application.dashboard.trainer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.taldarel.ptd.databinding.ContentTrainerDashboardBinding

/**
 * The home tab of a trainer viewing no client: its layout holds the trainer dashboard's navigation (dashboard,
 * messenger channels, chat) in nav_host_fragment_content_trainer_dashboard, where MessengerCoordinator navigates.
 */
class TrainerDashboardNavHostFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ContentTrainerDashboardBinding.inflate(inflater, container, false).root
}
