/*
 * Places the dashboard in the activity's main container and builds the ViewModels the dashboard
 * and client picker use, wiring their callbacks back to its own navigation methods. start must run
 * before anything that touches activity. It records the activity, starts the messenger and
 * settings coordinators, drops the cached dashboard ViewModel and shows the dashboard. Client
 * selection, logout and leaving client view come back here from ViewModel callbacks and either
 * refresh the dashboard or send a local "didLogout" broadcast.
 */
package taldarel.coordinators

import android.content.Intent
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import com.taldarel.ptd.R
import taldarel.App
import taldarel.application.assessments.detail.AssessmentViewModel
import taldarel.application.assessments.instructions.AssessmentInstructionsViewModel
import taldarel.application.assessments.video.AssessmentVideoViewModel
import taldarel.application.attachments.AttachmentsViewModel
import taldarel.application.dashboard.DashboardFragment
import taldarel.application.dashboard.DashboardViewModel
import taldarel.application.dashboard.trainer.TrainerDashboardNavHostFragment
import taldarel.application.dashboard.trainer.TrainerProfileFragment
import taldarel.application.forms.detail.FormViewModel
import taldarel.application.settings.clientSelect.ClientSelectFragment
import taldarel.application.settings.clientSelect.ClientSelectViewModel
import taldarel.model.UserType
import taldarel.store.JWTToken

object DashboardCoordinator : EventCoordinator() {
    /**
     * EventCoordinator's activity is private, so this object keeps its own reference, set in start
     * and update. Any show or broadcast method called before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: FragmentActivity

    private val sharedPreferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(App.appContext)

    private var settingsCoordinator = SettingsCoordinator
    private var messengerCoordinator = MessengerCoordinator

    /**
     * Each read calls create, so it returns a new ClientSelectViewModel bound to clientSelected
     * rather than a cached one.
     */
    val clientSelectViewModel: ClientSelectViewModel
        get() = create(ClientSelectViewModel::class.java)

    /**
     * The first call builds through create, which reads activity, so it fails if start has not
     * run.
     */
    fun getDashboardViewModel(): DashboardViewModel {
        if (dashboardVM == null) {
            dashboardVM = create(DashboardViewModel::class.java)
        }
        // The cached instance is reused until start replaces it, so later create calls do not
        // rebuild the dashboard ViewModel or its callbacks.
        return checkNotNull(dashboardVM)
    }

    private var dashboardVM: DashboardViewModel? = null
    /**
     * Holds the client dashboard fragment and is null while the trainer dashboard is shown.
     * clientSelected uses that to choose between showing a dashboard and refreshing one.
     */
    private var dashboard: DashboardFragment? = null

    override fun start(activity: FragmentActivity) {
        super.start(activity)
        DashboardCoordinator.activity = activity
        messengerCoordinator.start(activity)
        settingsCoordinator.start(activity)
        // Cleared so the next getDashboardViewModel call builds a new ViewModel from the current
        // activity's application.
        dashboardVM = null
        showDashboard()
    }

    /**
     * Unlike start, this neither resets the ViewModel nor replaces the fragment. It only rebinds
     * the activity here, in both child coordinators and, last, in super, which also renews prefs.
     */
    override fun update(activity: FragmentActivity) {
        DashboardCoordinator.activity = activity
        messengerCoordinator.update(activity)
        settingsCoordinator.update(activity)
        super.update(activity)
    }

    private fun showDashboard() {
        // A trainer viewing no client gets the trainer dashboard: the client picker and messenger.
        // As the primary navigation fragment, its nav host takes Back (a chat back to the
        // channels, then to the dashboard) before the activity does.
        if (prefs.userType == UserType.trainer && prefs.getTrainerViewingAsClient() == null) {
            dashboard = null
            val navHost = TrainerDashboardNavHostFragment()
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.mainContainer, navHost).setPrimaryNavigationFragment(navHost).commit()
            return
        }
        dashboard = DashboardFragment.newInstance()
        if (dashboard != null) {
            activity.supportFragmentManager.beginTransaction().replace(R.id.mainContainer, dashboard!!)
                .commit()
        }
    }

    /**
     * DialogFragment.show adds the dialog on this back-stacked transaction, so Back dismisses it
     * before leaving the dashboard.
     */
    fun showTrainerProfile(bio: String?) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.addToBackStack(null)
        val trainerProfileDialog = TrainerProfileFragment(bio)
        trainerProfileDialog.show(transaction, "trainerProfile")
    }

    /**
     * Added without a container or tag, so the dashboard stays in place underneath; Back pops the
     * picker.
     */
    fun showClientSelect() {
        activity.supportFragmentManager.beginTransaction().add(ClientSelectFragment(), null)
            .addToBackStack(null).commit()
    }

    /**
     * The flag is set before userUpdated so the dashboard can show the switch interlude on that
     * refresh. From the trainer dashboard, the client's dashboard replaces it and shows the
     * interlude as it first loads.
     */
    fun clientSelected() {
        getDashboardViewModel().displayClientSwitchInterlude = true
        if (dashboard == null) showDashboard() else dashboard?.userUpdated()
    }

    /**
     * Does nothing while the trainer dashboard is shown, because dashboard is then null.
     */
    fun reloadDashboard() {
        dashboard?.userUpdated()
    }

    /**
     * Sends the same didLogout action as logout but keeps the rest of prefs and the saved token.
     */
    fun exitTrainerViewingAsClient() {
        prefs.setTrainerViewingAsClient(null)
        val intent = Intent("didLogout")
        LocalBroadcastManager.getInstance(activity)
            .sendBroadcast(intent)
    }

    /**
     * Prefs and the stored JWT are cleared before the broadcast, so receivers of didLogout see the
     * signed-out state.
     */
    fun logout() {
        prefs.reset()
        val token = JWTToken(App.appContext)
        token.token = null
        val intent = Intent("didLogout")
        LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(intent)
    }

    /**
     * DashboardViewModel is built by hand with the messenger and settings lookups and this
     * object's navigation methods as callbacks. ClientSelectViewModel gets clientSelected. The
     * form, assessment, attachment and video classes are passed to EventCoordinator.create, and
     * any other class throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            AssessmentViewModel::class.java -> super.create(modelClass)
            AssessmentInstructionsViewModel::class.java -> super.create(modelClass)
            AttachmentsViewModel::class.java -> super.create(modelClass)
            AssessmentVideoViewModel::class.java -> super.create(modelClass)
            FormViewModel::class.java -> super.create(modelClass)
            DashboardViewModel::class.java -> {
                DashboardViewModel(
                    activity.application,
                    messengerCoordinator::getUnopenedMsgCountFlow,
                    settingsCoordinator::shouldDisplayProfileReminder,
                    this::showForm,
                    this::showWorkout,
                    this::showAssessment,
                    this::showAttachment,
                    this::showTrainerProfile,
                    this::showClientSelect,
                    this::exitTrainerViewingAsClient,
                    this::logout
                ).apply {
                    return this as T
                }
            }
            ClientSelectViewModel::class.java -> ClientSelectViewModel(this::clientSelected).apply {
                return this as T
            }
            else ->
                throw IllegalArgumentException("No ViewModel registered for $modelClass")
        } as T
    }
}
