package taldarel.coordinators

import androidx.fragment.app.FragmentActivity
import taldarel.model.UserType
import taldarel.store.UserPreferences

/**
 * The coordinator for the user's own settings and profile.
 */
object SettingsCoordinator : Coordinator {
    private lateinit var activity: FragmentActivity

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
        if (prefs.userType != UserType.client) return false
        val user = prefs.getCurrentUser() ?: return false
        return user.user_image.isNullOrEmpty()
    }
}
