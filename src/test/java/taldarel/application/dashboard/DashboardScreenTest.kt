/*
 * Runs the client dashboard end to end under Robolectric. Each test signs in through
 * InitialActivity's login form and then builds MainActivity from the intent that the sign-in
 * started. Before each test, seed reloads TestStandIn's JSON state, adds the test data, clears the
 * stored token and empties the log of served requests. The tests then poll the main looper with
 * idleMainUntil until the views are filled, and check the trainer name, the item rows, the unread
 * badge, scheduled alarms or download requests. A test whose last action leaves a refresh running
 * waits for the request that mentions latestAndroidAppVersion, so that refresh finishes inside the
 * same test.
 */
package taldarel.application.dashboard

import android.app.AlarmManager
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.taldarel.ptd.R
import java.net.URL
import java.time.Duration
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import standin.TestStandIn
import standin.closeWindows
import standin.idleMainUntil
import taldarel.App
import taldarel.InitialActivity
import taldarel.application.main.MainActivity
import taldarel.shared.helpers.serverDateTime
import taldarel.store.JWTToken

/**
 * A fixed small phone configuration, so that laid-out lists get a definite height and the height
 * checks in the first test have something to measure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class DashboardScreenTest {
    @After
    fun closeTheWindows() = closeWindows()

    @Before
    fun seed() {
        // Edits the freshly loaded state before any activity starts, so every sign-in in this
        // class sees the same data.
        TestStandIn.load {
            // Dashboards are keyed by user id as a string, so client 10's entry is "10" rather
            // than a number.
            val boards = getAsJsonObject("dashboards").getAsJsonObject("clients")
            boards.getAsJsonObject("10").add("assessments", JsonParser.parseString(
                """[{"name":"Fitness test","date":null,"url":null,"instructions":null,"attachments":[]}]"""))
            // Theo trains with Sam alone here, and has a dashboard of his own
            getAsJsonArray("users").map { it.asJsonObject }.first { it["user_id"].asInt == 11 }
                .add("trainer_ids", JsonArray().apply { add(2) })
            // A dashboard of user 11's own, holding one unsigned form. The first test expects this
            // form to be the only row the second user sees.
            boards.add("11", JsonParser.parseString("""{"forms":[{"name":"Theo's intake","url":null,"signed":false}]}"""))
        }
        // With no stored token, no earlier sign-in carries over, and signIn has to go through the
        // login form.
        JWTToken(App.appContext).token = null
        // Emptying the log makes the latestAndroidAppVersion counts below start at zero for each
        // test; the badge test expects exactly two.
        TestStandIn.server.served.clear()
    }

    /**
     * Fills the login form with the given email and the shared client password, taps login and
     * waits until InitialActivity is finishing. It then builds MainActivity from the intent that
     * InitialActivity started, so the activity gets whatever extras the sign-in passed along. The
     * controller is returned so that callers can pause, resume or recreate.
     */
    private fun signIn(email: String): ActivityController<MainActivity> {
        val initial = Robolectric.buildActivity(InitialActivity::class.java).setup().get()
        initial.findViewById<EditText>(R.id.username).setText(email)
        initial.findViewById<EditText>(R.id.password).setText("client-pass")
        initial.findViewById<Button>(R.id.login).performClick()
        idleMainUntil { initial.isFinishing }
        // nextStartedActivity takes the intent off the shadow's queue, so each signIn consumes its
        // own start.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(initial).nextStartedActivity).setup()
    }

    /**
     * Idles 100 ms of main-looper time so that pending list updates are laid out, then reads each
     * attached child of the list as text. Rows that are not attached are missing, and every child
     * is cast to TextView.
     */
    private fun MainActivity.rows(): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val list = findViewById<RecyclerView>(R.id.items_list)
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    /**
     * Returns null while the badge is hidden, so "no unread messages" reads as null instead of a
     * leftover count.
     */
    private fun MainActivity.badge() = findViewById<TextView>(R.id.msg_badge).takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    @Test
    fun afterSignInTheDashboardShowsTheTrainerAndItemsAndTheNextUserSeesOnlyTheirs() {
        val main = signIn("client@example.com").get()
        // Waits for both the rows and the badge, so the dashboard load and the unread count have
        // both arrived.
        idleMainUntil { main.rows().isNotEmpty() && main.badge() != null }

        assertEquals("Tara Trainer", main.findViewById<TextView>(R.id.trainer_name).text.toString())
        // The message argument prints the rows that were actually shown if the check fails.
        assertTrue(main.rows().toString(), "Assessment: Fitness test" in main.rows() && "Form: Health questionnaire" in main.rows())
        // Both lists must have a non-zero laid-out height on this screen, not just hold data.
        assertTrue(main.findViewById<View>(R.id.items_list).height > 0 && main.findViewById<View>(R.id.widgets_list).height > 0)

        // Logout has to finish MainActivity before the second sign-in starts, in the same process.
        main.findViewById<View>(R.id.logout).performClick()
        idleMainUntil { main.isFinishing }
        // User 11's only trainer is trainer 2, so the second trainer's name and user 11's
        // dashboard are expected here.
        val next = signIn("two.trainers@example.com").get()
        idleMainUntil { next.findViewById<TextView>(R.id.trainer_name).text.isNotEmpty() && next.rows().isNotEmpty() }

        assertEquals("Sam Second", next.findViewById<TextView>(R.id.trainer_name).text.toString())
        // Exactly one row shows the previous user's items were dropped and not merged into the
        // list.
        assertEquals(listOf("Form: Theo's intake"), next.rows())
    }

    @Test
    fun theTrainersProfileAndAFormComeBackAfterARecreate() {
        val controller = signIn("client@example.com")
        var main = controller.get()
        idleMainUntil { main.findViewById<TextView>(R.id.trainer_name).text.isNotEmpty() && main.rows().isNotEmpty() }
        // The tap opens the trainer profile dialog. Committing pending transactions before the
        // recreate makes the fragment manager save the dialog.
        main.findViewById<View>(R.id.trainer_name).performClick()
        main.supportFragmentManager.executePendingTransactions()
        // recreate destroys the activity and builds a new one, so main must be read again. The
        // profile dialog is found afterwards by its tag.
        main = controller.recreate().get()
        val profile = main.supportFragmentManager.findFragmentByTag("trainerProfile") as androidx.fragment.app.DialogFragment
        assertEquals("Tara has coached strength and conditioning for ten years.",
            profile.requireView().findViewById<TextView>(R.id.trainer_profile_bio).text.toString())

        // Popping the back stack removes the profile dialog, so the form row can be tapped.
        main.supportFragmentManager.popBackStackImmediate()
        idleMainUntil { "Form: Health questionnaire" in main.rows() }
        val list = main.findViewById<RecyclerView>(R.id.items_list)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == "Form: Health questionnaire" }.performClick()
        // Commits the navigation to the form before the recreate, so the restored container holds
        // a FormFragment whose action-bar title is the form's name.
        main.supportFragmentManager.executePendingTransactions()
        main = controller.recreate().get()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.mainContainer) is taldarel.application.forms.detail.FormFragment)
        assertEquals("Health questionnaire", main.supportActionBar?.title)
    }

    @Test
    fun theUnreadBadgeIsReadAgainWhenTheDashboardRefreshes() {
        val controller = signIn("client@example.com")
        idleMainUntil { controller.get().badge() != null }
        // Marks every message in every channel as seen by user 10 directly in the server state,
        // without the app taking part. The ?. skips channels that have no messages array.
        TestStandIn.server.state.getAsJsonArray("messenger_channels").forEach { channel ->
            channel.asJsonObject.getAsJsonArray("messages")?.forEach { (it as JsonObject).getAsJsonArray("seenBy").add(10) }
        }

        // Pausing and resuming triggers a refresh. The badge can only clear if the unread count is
        // fetched again rather than kept from before.
        controller.pause().resume()
        idleMainUntil { controller.get().badge() == null }
        assertEquals(null, controller.get().badge())
        // the refresh on resume ends here, not in the next test
        idleMainUntil { TestStandIn.server.served.count { "latestAndroidAppVersion" in it } == 2 }
    }

    @Test
    fun remindersAreScheduledRightAfterTheSignIn() {
        // Without this permission, exact alarms may not be schedulable, and the reminder check
        // below would have nothing to find.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Cuts the current time to whole seconds and adds two hours (7,200,000 ms). For example,
        // 1,234,567 ms becomes 1,234,000 and then 8,434,000. The alarm check is an exact equality.
        val at = System.currentTimeMillis() / 1000 * 1000 + 2 * 3600_000
        // The first seeded event is moved to `at`, written in the server's date format.
        TestStandIn.server.state.getAsJsonObject("schedule").getAsJsonArray("events")[0].asJsonObject.addProperty("date", Date(at).serverDateTime())
        val main = signIn("client@example.com").get()
        val alarms = shadowOf(main.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The reminder fires at the event's own time, with no offset; a single alarm at exactly
        // `at` passes.
        idleMainUntil { alarms.scheduledAlarms.any { it.triggerAtTime == at } }

        assertTrue(alarms.scheduledAlarms.any { it.triggerAtTime == at })
        // the sign-in refresh ends here, not in the next test
        idleMainUntil { TestStandIn.server.served.any { "latestAndroidAppVersion" in it } }
    }

    @Test
    fun theUpdatePromptDownloadsTheFileTheBackendServes() {
        val main = signIn("client@example.com").get()
        // Allows package installs, so the update prompt's positive button can go on to a download.
        shadowOf(main.packageManager).setCanRequestPackageInstalls(true)
        // The latest AlertDialog that is showing is taken to be the update prompt that the sign-in
        // refresh raises.
        idleMainUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work queued by the click so the download request gets enqueued.
        shadowOf(Looper.getMainLooper()).idle()

        val downloads = shadowOf(main.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // The prompt enqueues exactly one download.
        assertEquals(1, downloads.requestCount)
        val url = shadowOf(downloads.getRequest(0)).uri.toString()
        // The download URL has to lie under the server base URL with its "ptd/" suffix removed.
        assertTrue(url, url.startsWith(TestStandIn.server.ptdUrl.removeSuffix("ptd/")))
        // Fetches the URL from the server for real and expects a 200 status with a non-empty body,
        // so the file the prompt points to is actually served.
        val connection = URL(url).openConnection() as java.net.HttpURLConnection
        assertEquals(200, connection.responseCode)
        assertFalse(connection.inputStream.readBytes().isEmpty())
    }
}
