/*
 * Keeps the latest activity from start or update and shows settings screens in it. Full pages
 * replace the main container and go on the back stack, while rating and feedback open as dialogs.
 * The profile reminder is decided from UserPreferences alone, without any request.
 */
package taldarel.coordinators

import androidx.fragment.app.FragmentActivity
import com.taldarel.ptd.R
import taldarel.application.settings.AppFeedbackFragment
import taldarel.application.settings.AppRatingFragment
import taldarel.application.settings.PrivacyPolicyFragment
import taldarel.application.settings.SettingsMenuFragment
import taldarel.application.settings.SettingsViewModel
import taldarel.model.UserType
import taldarel.store.UserPreferences

/**
 * The coordinator for the user's own settings and profile.
 */
object SettingsCoordinator : Coordinator {
    private lateinit var activity: FragmentActivity

    /** Built for each settings screen; logging out is the dashboard's. */
    val settingsViewModel: SettingsViewModel
        get() = SettingsViewModel(DashboardCoordinator::logout)

    override fun start(activity: FragmentActivity) {
        this.activity = activity
    }

    override fun update(activity: FragmentActivity) {
        this.activity = activity
    }

    /**
     * A client whose stored profile has no photo is reminded to add one; trainers never are.
     */
    fun shouldDisplayProfileReminder(): Boolean {
        val prefs = UserPreferences()
        // A client whose user_image is null or empty gets true; a client with no stored user gets
        // false.
        if (prefs.userType != UserType.client) return false
        val user = prefs.getCurrentUser() ?: return false
        return user.user_image.isNullOrEmpty()
    }

    /** The settings screen over the current one; back returns to it. */
    fun showSettings() {
        activity.supportFragmentManager.beginTransaction().replace(R.id.mainContainer, SettingsMenuFragment())
            .addToBackStack(null).commit()
    }

    fun showAppRating() {
        // Dialogs shown straight on the fragment manager add no back-stack entry.
        AppRatingFragment().show(activity.supportFragmentManager, "appRating")
    }

    fun showAppFeedback() {
        AppFeedbackFragment().show(activity.supportFragmentManager, "appFeedback")
    }

    fun showPrivacyPolicy() {
        activity.supportFragmentManager.beginTransaction().replace(R.id.mainContainer, PrivacyPolicyFragment())
            .addToBackStack(null).commit()
    }
}
