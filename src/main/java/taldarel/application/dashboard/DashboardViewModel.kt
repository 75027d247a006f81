/*
 * Holds the dashboard screen's state as LiveData and exposes the coordinator's navigation
 * callbacks directly. refresh reads the user type and viewed client from UserPreferences, updates
 * the flags and may enter the switch interlude. It then restarts collection of the
 * unopened-message flow and requests the dashboard for the stored identifiers and the current
 * date-time. The Retrofit callback clears loading and switchingTo on both outcomes and sets
 * failed; only a successful response replaces dashboard.
 */
package taldarel.application.dashboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import taldarel.model.AdminForm
import taldarel.model.Assessment
import taldarel.model.Attachment
import taldarel.model.Dashboard
import taldarel.model.ScheduleEvent
import taldarel.model.User
import taldarel.model.UserType
import taldarel.model.Workout
import taldarel.networking.NetworkProvider
import taldarel.shared.helpers.serverDateTime
import taldarel.store.UserPreferences

/**
 * The dashboard of the client (or of the client a trainer views the app as): loads it for now
 * (user/trainer/{trainer}/client/{client}/dashboard), follows the unopened-message count, and
 * hands the user's choices to the coordinator's callbacks. A trainer viewing no client gets no
 * dashboard, only the client picker.
 */
class DashboardViewModel(
    app: Application,
    private val unopenedMsgCount: () -> Flow<Int>,
    private val shouldDisplayProfileReminder: () -> Boolean,
    val showForm: (AdminForm) -> Unit,
    val showWorkout: (Workout, ScheduleEvent) -> Unit,
    val showAssessment: (Assessment) -> Unit,
    val showAttachment: (Attachment) -> Unit,
    private val showTrainerProfile: (String?) -> Unit,
    val showClientSelect: () -> Unit,
    val exitTrainerViewingAsClient: () -> Unit,
    val logout: () -> Unit
) : AndroidViewModel(app) {
    private val api = NetworkProvider.ptdApi()
    private val prefs = UserPreferences()

    /**
     * Set when a trainer has just picked a client: the next refresh shows the switch interlude
     * until that client's dashboard arrives.
     */
    var displayClientSwitchInterlude = false

    val loading = MutableLiveData(false)
    val failed = MutableLiveData(false)
    val dashboard = MutableLiveData<Dashboard?>()
    val unreadMessageCount = MutableLiveData(0)
    val profileReminder = MutableLiveData(false)
    /** The client being switched to while the interlude shows, else null. */
    val switchingTo = MutableLiveData<User?>()
    val isTrainer = MutableLiveData(false)
    val viewingClient = MutableLiveData<User?>()

    /** The one unread-count read under way: a refresh replaces it, so no late answer overwrites a newer one. */
    private var unreadCountRead: Job? = null

    fun refresh() {
        val trainer = prefs.userType == UserType.trainer
        val client = prefs.getTrainerViewingAsClient()
        isTrainer.value = trainer
        viewingClient.value = client
        profileReminder.value = shouldDisplayProfileReminder()
        // The flag is reset before it is used, so only the first refresh after a client pick shows
        // the interlude. The old dashboard is cleared so it does not show under the new client.
        if (displayClientSwitchInterlude) {
            displayClientSwitchInterlude = false
            switchingTo.value = client
            dashboard.value = null
        }
        // A trainer with no viewed client stops here, with no count collection and no request.
        if (trainer && client == null) {
            dashboard.value = null
            return
        }
        // The previous collection is cancelled before a new one starts in viewModelScope, so only
        // one collector writes unreadMessageCount.
        unreadCountRead?.cancel()
        unreadCountRead = viewModelScope.launch {
            unopenedMsgCount().collect { unreadMessageCount.value = it }
        }
        // Without stored identifiers no request is made and loading is left untouched.
        val ids = prefs.identifiers ?: return
        loading.value = true
        // The device's current time is sent in the serverDateTime helper's format.
        api.getDashboard(ids.trainer, ids.client, Date().serverDateTime()).enqueue(object : Callback<Dashboard> {
            override fun onResponse(call: Call<Dashboard>, response: Response<Dashboard>) {
                loading.value = false
                // The interlude ends on any answer, so a failure does not leave the switch screen
                // showing.
                switchingTo.value = null
                failed.value = !response.isSuccessful
                // A successful response with no body sets dashboard to null, which the fragment
                // shows as empty lists.
                if (response.isSuccessful) dashboard.value = response.body()
            }

            override fun onFailure(call: Call<Dashboard>, t: Throwable) {
                loading.value = false
                switchingTo.value = null
                failed.value = true
            }
        })
    }

    fun showTrainerProfile() {
        // The bio comes from the last loaded dashboard, or is null if none has loaded.
        showTrainerProfile(dashboard.value?.trainer_bio)
    }
}
