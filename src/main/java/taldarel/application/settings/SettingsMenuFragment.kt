/*
 * Builds the settings screen from the shared SettingsViewModel and from UserPreferences. The
 * profile fields follow the view model's user and uploading LiveData, while the reminder settings
 * are read from and written straight to the preferences. Rating, feedback and privacy taps go to
 * SettingsCoordinator, and log out calls the view model's logout lambda. onResume hides the
 * activity's action bar and re-checks whether notifications are allowed, and onPause shows the bar
 * again, so the two must stay paired.
 */
package taldarel.application.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.taldarel.ptd.databinding.FragmentSettingsMenuBinding
import taldarel.coordinators.SettingsCoordinator
import taldarel.model.AlertTime
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType
import taldarel.store.UserPreferences

/**
 * The user's settings: name, email and photo (tap to pick a new one), schedule reminders on or off and how long
 * before an event they come, rating, feedback, privacy policy, the app version and log out. While the phone has
 * notifications off for the app, the reminder settings are blocked and an alert says so.
 */
class SettingsMenuFragment : Fragment() {
    private lateinit var binding: FragmentSettingsMenuBinding
    private val viewModel = SettingsCoordinator.settingsViewModel
    private val prefs = UserPreferences()
    /**
     * Registered while the fragment is constructed, because activity result launchers must be
     * registered before the fragment is created. A cancelled pick yields a null uri, and then
     * nothing is sent.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        // On failure an error dialog appears, but only if the fragment is still attached to an
        // activity when the upload ends.
        viewModel.uploadProfileImage(requireContext(), uri) { result ->
            result.onFailure { activity?.let { ErrorDialog.displayError(it, ErrorType.Saving) } }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsMenuBinding.inflate(inflater, container, false)
        binding.toolbar.title = "Settings"
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        viewModel.user.observe(viewLifecycleOwner) { user ->
            binding.settingsName.text = user?.fullname
            binding.settingsEmail.text = user?.email
            Glide.with(binding.profileImage).load(user?.user_image).into(binding.profileImage)
        }
        // Dims the photo to 40% opacity while an upload runs and restores it once uploading turns
        // false.
        viewModel.uploading.observe(viewLifecycleOwner) { binding.profileImage.alpha = if (it) 0.4f else 1f }
        binding.profileImage.setOnClickListener { pickPhoto.launch("image/*") }
        binding.version.text = viewModel.version

        // The stored value is applied before the listener is attached, so restoring it doesn't
        // write it back to the preferences.
        binding.scheduleSwitch.isChecked = prefs.getScheduleEvents()
        binding.scheduleSwitch.setOnCheckedChangeListener { _, on -> prefs.setScheduleEvents(on) }
        binding.alertSelected.text = AlertTime.alertTimeForId(prefs.getScheduleEventTime()).label()
        binding.alertContainer.setOnClickListener { pickAlertTime() }

        binding.appRating.setOnClickListener { SettingsCoordinator.showAppRating() }
        binding.feedbackContainer.setOnClickListener { SettingsCoordinator.showAppFeedback() }
        binding.privacyContainer.setOnClickListener { SettingsCoordinator.showPrivacyPolicy() }
        binding.logOutBtn.setOnClickListener { viewModel.logout() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The screen's own toolbar is its bar while it shows
        (activity as AppCompatActivity).supportActionBar?.hide()
        // Checked on every resume, so coming back from the system's notification settings updates
        // both the alert and the blocker over the reminder settings.
        val notificationsOff = !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        binding.disabledAlert.visibility = if (notificationsOff) View.VISIBLE else View.GONE
        binding.contentBlocker.visibility = if (notificationsOff) View.VISIBLE else View.GONE
    }

    override fun onPause() {
        super.onPause()
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    private fun pickAlertTime() {
        val times = AlertTime.values()
        // indexOf gives -1 when the stored time isn't among values(), and then no row starts
        // checked.
        val current = times.indexOf(AlertTime.alertTimeForId(prefs.getScheduleEventTime()))
        AlertDialog.Builder(requireContext())
            .setTitle("Remind me")
            .setSingleChoiceItems(times.map { it.label() }.toTypedArray(), current) { dialog, which ->
                prefs.setScheduleEventTime(times[which].id)
                binding.alertSelected.text = times[which].label()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Labels shared by the dialog and the summary row. Any other entry is named from its mins, so
     * an entry with mins = 30 reads "30 minutes before".
     */
    private fun AlertTime.label() = when (this) {
        AlertTime.atTime -> "At time of event"
        AlertTime.oneHour -> "1 hour before"
        AlertTime.oneDay -> "1 day before"
        else -> "$mins minutes before"
    }
}
