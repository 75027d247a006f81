/*
 * Runs MainActivity end to end as the signed-in client and drives the settings screens by clicks.
 * Results are checked in TestStandIn.server's state, in the scheduled alarms and in the views.
 * started loads the state, stores the client's token, profile and trainer, then builds the
 * activity. shown clicks a view in the fragment held in mainContainer and returns whichever
 * fragment is there once pending transactions have run. After each test the windows are closed and
 * LocalBroadcastManager's singleton is dropped, so receivers from one test's activity never hear
 * the next test's broadcasts.
 */
package taldarel.application.settings

import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.taldarel.ptd.BuildConfig
import com.taldarel.ptd.R
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Date
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import standin.TestStandIn
import standin.closeWindows
import standin.idleMainUntil
import taldarel.App
import taldarel.application.main.MainActivity
import taldarel.model.Trainer
import taldarel.model.User
import taldarel.shared.helpers.serverDateTime
import taldarel.store.JWTToken
import taldarel.store.UserPreferences

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @After
    fun closeTheWindows() = closeWindows()

    /**
     * start returns only the activity; theRatingDialogOutlivesARecreateAndStillSends uses started
     * to keep the controller, which it needs to recreate the activity.
     */
    private fun start(edit: JsonObject.() -> Unit = {}): MainActivity = started(edit).get()

    /** Signs in as the client, as MainActivityTest does, and opens the app. */
    private fun started(edit: JsonObject.() -> Unit = {}): ActivityController<MainActivity> {
        TestStandIn.load(edit)
        val user = TestStandIn.server.userById(10)!!
        JWTToken(App.appContext).token = TestStandIn.server.token(user)
        // The current user is the seeded profile JSON of user 10, read with Gson.
        UserPreferences().setCurrentUser(Gson().fromJson(user["profile"], User::class.java))
        UserPreferences().selectedTrainer = Trainer(1, "Tara Trainer", null)
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun shown(activity: MainActivity, tap: Int): View {
        activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!.requireView().findViewById<View>(tap).performClick()
        // Runs the transaction the click queued, so the lookup on the next line finds the new
        // fragment and not the one that was clicked.
        activity.supportFragmentManager.executePendingTransactions()
        return activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!.requireView()
    }

    /** Each MainActivity's notifications manager listens for good: later tests must not wake this test's. */
    @After
    fun forgetTheManagersReceivers() {
        // Sets the private static mInstance field to null through reflection, so the next
        // getInstance call builds a fresh manager with no receivers.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun remindersTurnOffAndTheLeadTimeMovesTheirAlarms() {
        // Lets reminders be scheduled as exact alarms, so their trigger times can be matched
        // exactly.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Rounds down to whole seconds, because the server date string carries no milliseconds,
        // then adds two hours. For example, 1,234,567 ms becomes 1,234,000 + 7,200,000.
        val at = System.currentTimeMillis() / 1000 * 1000 + 2 * 3600_000
        // Moves the first seeded event to that time, so it is in the future and gets a reminder.
        val activity = start { getAsJsonObject("schedule").getAsJsonArray("events")[0].asJsonObject.addProperty("date", Date(at).serverDateTime()) }
        val alarms = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // With the lead time the app starts with, the alarm fires at the event's own time.
        idleMainUntil { alarms.scheduledAlarms.any { it.triggerAtTime == at } }
        val settings = shown(activity, R.id.settings)

        // Turning the switch off cancels every scheduled alarm.
        settings.findViewById<View>(R.id.schedule_switch).performClick()
        idleMainUntil { alarms.scheduledAlarms.isEmpty() }
        assertEquals(0, alarms.scheduledAlarms.size)

        // Turns reminders back on first; otherwise there would be no alarm for the new lead time
        // to move.
        settings.findViewById<View>(R.id.schedule_switch).performClick()
        settings.findViewById<View>(R.id.alert_container).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        // Item 2 is the "15 minutes before" choice, so the alarm moves to at minus 900,000 ms and
        // none is left at at.
        idleMainUntil { alarms.scheduledAlarms.any { it.triggerAtTime == at - 15 * 60000 } }
        assertTrue(alarms.scheduledAlarms.none { it.triggerAtTime == at })
        assertEquals("15 minutes before", settings.findViewById<TextView>(R.id.alert_selected).text.toString())
    }

    @Test
    fun theProfileReminderLeadsToAPhotoUploadThatReachesTheProfile() {
        val activity = start()
        // Waits until the current user has an email, so the name and email views are filled from
        // it.
        idleMainUntil { UserPreferences().getCurrentUser()?.email != null }
        // Tapping the profile reminder opens the settings screen.
        val settings = shown(activity, R.id.profile_reminder)
        assertEquals("Cara Client", settings.findViewById<TextView>(R.id.settings_name).text.toString())
        assertEquals("client@example.com", settings.findViewById<TextView>(R.id.settings_email).text.toString())

        settings.findViewById<View>(R.id.profile_image).performClick()
        // Tapping the image starts an ACTION_GET_CONTENT pick for a result.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // Returns the temporary file as the picked photo. The upload has finished once the current
        // user has a user_image.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idleMainUntil { UserPreferences().getCurrentUser()?.user_image != null }

        val url = UserPreferences().getCurrentUser()!!.user_image!!
        // The URL kept locally matches the server profile, and fetching it returns the uploaded
        // bytes.
        assertEquals(url, TestStandIn.server.userById(10)!!["profile"].asJsonObject["user_image"].asString)
        assertArrayEquals(photo.readBytes(), URL(url).readBytes())
        activity.supportFragmentManager.popBackStackImmediate()
        val reminder = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!.requireView().findViewById<View>(R.id.profile_reminder)
        // Back on the previous screen, the reminder hides because the client now has a photo.
        idleMainUntil { reminder.visibility == View.GONE }
        assertEquals(View.GONE, reminder.visibility)
    }

    @Test
    fun aRatingAndFeedbackAreStoredAndLogOutReturnsToTheSignIn() {
        val activity = start()
        val settings = shown(activity, R.id.settings)
        // The version line shows the version name, then the version code in brackets.
        assertEquals("Version ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})", settings.findViewById<TextView>(R.id.version).text.toString())

        settings.findViewById<View>(R.id.appRating).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        // The rating and feedback dialogs are found by their fragment tags.
        val rating = (activity.supportFragmentManager.findFragmentByTag("appRating") as DialogFragment).requireView()
        rating.findViewById<RatingBar>(R.id.rating_bar).rating = 4f
        rating.findViewById<View>(R.id.rating_submit).performClick()
        // app_ratings is absent from the state until the first rating is stored.
        idleMainUntil { TestStandIn.server.state["app_ratings"] != null }

        settings.findViewById<View>(R.id.feedback_container).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        val feedback = (activity.supportFragmentManager.findFragmentByTag("appFeedback") as DialogFragment).requireView()
        feedback.findViewById<TextView>(R.id.feedback_text).text = "More stretching videos"
        feedback.findViewById<View>(R.id.feedback_send).performClick()
        idleMainUntil { TestStandIn.server.state["app_ratings"].asJsonArray.size() == 2 }

        val saved = TestStandIn.server.state["app_ratings"].asJsonArray.map { it.asJsonObject }
        // The rating is stored with empty feedback, and the feedback with rating 0. Both are under
        // user 10.
        assertEquals(listOf(4, 0), saved.map { it["rating"].asInt })
        assertEquals(listOf("", "More stretching videos"), saved.map { it["feedback"].asString })
        assertEquals(listOf(10, 10), saved.map { it["user_id"].asInt })
        assertEquals(BuildConfig.VERSION_NAME, saved[0]["app_version"].asString)

        settings.findViewById<View>(R.id.log_out_btn).performClick()
        // Logging out finishes the activity and clears the stored token.
        idleMainUntil { activity.isFinishing }
        assertEquals(null, JWTToken(App.appContext).token)
    }

    @Test
    fun thePrivacyPageComesFromTheStandInUnderTheScreensOwnBar() {
        val activity = start()
        shown(activity, R.id.settings)
        val privacy = shown(activity, R.id.privacy_container)
        // The privacy screen hides the activity's action bar.
        assertEquals(false, activity.supportActionBar?.isShowing)

        val url = shadowOf(privacy.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        assertEquals(TestStandIn.server.ptdUrl + "privacy", url)
        val page = URL(url).openConnection() as HttpURLConnection
        // The URL loaded in the WebView is ptdUrl followed by privacy, and fetching it succeeds.
        assertEquals(200, page.responseCode)
        assertTrue(page.inputStream.reader().readText().contains("Privacy policy"))
        activity.supportFragmentManager.popBackStackImmediate()
        activity.supportFragmentManager.popBackStackImmediate()
        // The bar shows again only after the looper has run on; the two pops before this leave the
        // privacy and settings screens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(true, activity.supportActionBar?.isShowing)
    }

    @Test
    fun theRatingDialogOutlivesARecreateAndStillSends() {
        val controller = started()
        shown(controller.get(), R.id.settings).findViewById<View>(R.id.appRating).performClick()
        controller.get().supportFragmentManager.executePendingTransactions()

        // After recreation the fragment manager restores the rating dialog under the same tag, and
        // its submit still sends.
        val activity = controller.recreate().get()
        val rating = (activity.supportFragmentManager.findFragmentByTag("appRating") as DialogFragment).requireView()
        rating.findViewById<RatingBar>(R.id.rating_bar).rating = 5f
        rating.findViewById<View>(R.id.rating_submit).performClick()
        // Sent, and closed once the answer came back
        idleMainUntil { activity.supportFragmentManager.findFragmentByTag("appRating") == null }
        assertEquals(5, TestStandIn.server.state["app_ratings"].asJsonArray[0].asJsonObject["rating"].asInt)
    }
}
