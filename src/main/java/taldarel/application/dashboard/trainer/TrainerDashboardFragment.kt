/*
 * Shows the logged-in trainer's name and photo from UserPreferences and routes taps to the client
 * picker, messenger, settings and admin switch. A local broadcast named userProfileUpdated re-runs
 * showProfile, so the header follows profile edits while the view exists. The receiver is
 * registered in onCreateView and unregistered in onDestroyView, pairing with each view. The view
 * model is built directly with the messenger's count flow and is refreshed on every resume.
 */
package taldarel.application.dashboard.trainer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.taldarel.ptd.databinding.FragmentTrainerDashboardBinding
import taldarel.coordinators.DashboardCoordinator
import taldarel.coordinators.MessengerCoordinator
import taldarel.coordinators.SettingsCoordinator
import taldarel.store.UserPreferences

/**
 * The trainer's own dashboard: their name and photo (following the stored profile; a tap opens the settings), the
 * client picker, the messenger, whose badge counts the unread messages (read again each time it resumes), and the
 * admin switch.
 */
class TrainerDashboardFragment : Fragment() {
    private lateinit var binding: FragmentTrainerDashboardBinding
    /**
     * The fragment builds this itself and passes the messenger's flow factory as a function
     * reference.
     */
    private val viewModel = TrainerDashboardViewModel(MessengerCoordinator::getUnopenedMsgCountFlow)
    private val profileUpdated = object : BroadcastReceiver() {
        // showProfile rereads preferences, so the broadcast's extras are not used.
        override fun onReceive(context: Context, intent: Intent) = showProfile()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTrainerDashboardBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.trainerClientSelect.setOnClickListener { DashboardCoordinator.showClientSelect() }
        binding.trainerMessenger.setOnClickListener { MessengerCoordinator.showTrainerMessenger() }
        binding.trainerProfileImage.setOnClickListener { SettingsCoordinator.showSettings() }
        // Each tap shows a new dialog instance, tagged adminSwitch in the child fragment manager.
        binding.trainerAdminSwitch.setOnClickListener { TrainerAdminSwitchFragment().show(childFragmentManager, "adminSwitch") }
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(profileUpdated, IntentFilter("userProfileUpdated"))
        // The header is filled once here, and later changes arrive through the broadcast.
        showProfile()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The unread count restarts on every resume, for example after returning from the
        // messenger.
        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(profileUpdated)
    }

    private fun showProfile() {
        val user = UserPreferences().getCurrentUser()
        binding.trainerName.text = user?.fullname
        // Glide is bound to the image view, so the load follows that view's lifecycle.
        Glide.with(binding.trainerProfileImage).load(user?.user_image).into(binding.trainerProfileImage)
    }
}
