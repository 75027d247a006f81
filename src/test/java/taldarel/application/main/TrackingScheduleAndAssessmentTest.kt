/*
 * Drives MainActivity's tracking and schedule tabs without the login screen. open loads the state,
 * stores a token and user preferences directly, builds the activity and selects a bottom-nav tab.
 * Screens are reached through the fragment in mainContainer, and dialogs through their fragment
 * tags. texts lays a view out at a fixed size and flattens its tree, so tap, field and the checks
 * can find any text in it. The tests fill dialogs for results, assessments and events and check
 * what the app wrote into TestStandIn's server state. A seed lambda edits that state before the
 * activity starts, and a prefs lambda can override the stored preferences.
 */
package taldarel.application.main

import android.app.AlarmManager
import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.taldarel.ptd.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import standin.TestStandIn
import standin.closeWindows
import standin.idleMainUntil
import taldarel.App
import taldarel.application.forms.detail.FormFragment
import taldarel.application.schedule.ScheduleViewModel
import taldarel.coordinators.ScheduleCoordinator
import taldarel.model.Trainer
import taldarel.model.User
import taldarel.shared.helpers.serverDateTime
import taldarel.shared.ui.ErrorType
import taldarel.store.JWTToken
import taldarel.store.UserPreferences

/** Results tracking, a trainer's tracking menu, an assessment's save and a client event's delete, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class TrackingScheduleAndAssessmentTest {
    @After
    fun closeTheWindows() = closeWindows()

    /**
     * The controller is kept so tests can recreate the activity. activity is reassigned after each
     * recreate because the helpers read it.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    /**
     * Parses the stored user's profile JSON into User; the !! fails at once if no user has that
     * id.
     */
    private fun profile(id: Int) = Gson().fromJson(TestStandIn.server.userById(id)!!["profile"], User::class.java)

    /** Signs in as user id (as MainActivityTest does) and opens the tab. */
    private fun open(id: Int, tab: Int, seed: JsonObject.() -> Unit = {}, prefs: UserPreferences.() -> Unit = {}) {
        TestStandIn.load(seed)
        JWTToken(App.appContext).token = TestStandIn.server.token(TestStandIn.server.userById(id)!!)
        UserPreferences().apply { setCurrentUser(profile(id)); selectedTrainer = Trainer(1, "Tara Trainer", null) }.prefs()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // Setting the selected item navigates to the tab. Executing pending transactions commits
        // it, so screen() finds the new fragment at once.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = tab
        activity.supportFragmentManager.executePendingTransactions()
    }

    /**
     * Throws if mainContainer holds no fragment or that fragment has no view.
     */
    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!.requireView()

    /**
     * Null when no fragment has the tag, which the tests use to tell that a dialog has closed.
     */
    private fun dialog(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun View.texts(): List<TextView> {
        // A fixed 1080 × 6000 pixel layout, tall enough that lists create views for many rows
        // before the tree is searched.
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(6000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        // A depth-first walk that includes the root itself; views that are not groups contribute
        // only themselves.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: listOf())
        return all(this).filterIsInstance<TextView>()
    }

    /** Waits for a text that contains text, then taps what holds it. */
    private fun tap(root: () -> View, text: String) {
        var hit: View? = null
        idleMainUntil { hit = root().texts().firstOrNull { text in it.text }; hit != null }
        generateSequence(hit) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /**
     * Assumes a form element's title and its EditText share a parent. The title must match
     * exactly.
     */
    private fun View.field(title: String) =
        (texts().first { it.id == R.id.formElementTitle && it.text == title }.parent as View).findViewById<EditText>(R.id.formElementValue)

    /**
     * Writes the tag into Notes, so the stored note shows which dialog saved. It triggers the
     * toolbar's save action and waits until the dialog is gone, which means the save closed it.
     */
    private fun save(tag: String) {
        idleMainUntil { dialog(tag)?.view != null }
        dialog(tag)!!.requireView().field("Notes").setText(tag)
        dialog(tag)!!.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0)
        idleMainUntil { dialog(tag) == null }
    }

    /**
     * User 10's results tracking entry at index 1, whose first column the second test's seed
     * treats as the 5k run's time. The array is read afresh on each call.
     */
    private fun runDays() = TestStandIn.server.state.getAsJsonObject("tracking").getAsJsonObject("10")
        .getAsJsonArray("results_tracking")[1].asJsonObject.getAsJsonArray("results")

    @Test
    fun anAddedResultKeepsTheServersDateSoItsEditSaves() {
        open(10, R.id.navigation_tracking)
        tap(::screen, "Result Tracking")
        tap(::screen, "5k run")
        idleMainUntil { screen().findViewById<View?>(R.id.result_tracking_add_btn) != null }
        screen().findViewById<View>(R.id.result_tracking_add_btn).performClick()
        save("addResult")
        // The date format the server stores: abbreviated weekday, day, abbreviated month and
        // two-digit year, in US locale.
        val today = SimpleDateFormat("E d MMM yy", Locale.US).format(Date())
        // single() also checks that the add created exactly one day.
        assertEquals(today, runDays().single().asJsonObject["date"].asString)

        // Tapping the new result's "Time:" label opens its edit dialog.
        tap(::screen, "Time:")
        save("editResult")
        val day = runDays().single().asJsonObject
        // After the edit there is still one day with the same date and one set carrying the new
        // note, so the edit replaced the set rather than adding one.
        assertEquals(today to "editResult", day["date"].asString to day.getAsJsonArray("sets").single().asJsonObject["note"].asString)
    }

    @Test
    fun aColumnNumberedOneSavesItsValueBesideTheNotes() {
        // The 5k run's time column numbered 1, the notes field's own tag
        open(10, R.id.navigation_tracking, seed = {
            getAsJsonObject("tracking").getAsJsonObject("10").getAsJsonArray("results_tracking")[1].asJsonObject
                .getAsJsonArray("columns")[0].asJsonObject.addProperty("id", "1")
        })
        tap(::screen, "Result Tracking")
        tap(::screen, "5k run")
        idleMainUntil { screen().findViewById<View?>(R.id.result_tracking_add_btn) != null }
        screen().findViewById<View>(R.id.result_tracking_add_btn).performClick()
        idleMainUntil { dialog("addResult")?.view != null }
        // Fills the time column as well as the notes, so both values have to be saved side by
        // side.
        dialog("addResult")!!.requireView().field("Time").setText("0h 25m 0s")
        save("addResult")
        val set = { runDays().single().asJsonObject.getAsJsonArray("sets").single().asJsonObject }
        val record = { set().getAsJsonArray("records").single().asJsonObject }
        // The note comes from Notes and the record keeps the seeded column id "1", so the column's
        // value is not taken for the notes field or lost.
        assertEquals(listOf("addResult", "1", "0h 25m 0s"), listOf(set()["note"].asString, record()["recordset_id"].asString, record()["record"].asString))

        // and its edit keeps it beside the notes
        tap(::screen, "Time:")
        idleMainUntil { dialog("editResult")?.view != null }
        dialog("editResult")!!.requireView().field("Time").setText("0h 24m 0s")
        save("editResult")
        // After the edit there is still a single set with a single record, now holding the new
        // values.
        assertEquals(listOf("editResult", "1", "0h 24m 0s"), listOf(set()["note"].asString, record()["recordset_id"].asString, record()["record"].asString))
    }

    @Test
    fun aBackDatedResultTakesItsPlaceAmongTheDays() {
        open(10, R.id.navigation_tracking)
        tap(::screen, "Result Tracking")
        tap(::screen, "Body measurements")
        idleMainUntil { screen().findViewById<View?>(R.id.result_tracking_add_btn) != null }
        screen().findViewById<View>(R.id.result_tracking_add_btn).performClick()
        idleMainUntil { dialog("addResult")?.view != null }
        // The date's wheels turned to 2 Dec 2026, before the seeded 7 Dec.
        val date = dialog("addResult")!!.requireView().texts().first { it.id == R.id.formElementTitle && it.text == "Date" }.parent as View
        // Tapping the value opens the wheel date picker inside the same form element.
        date.findViewById<View>(R.id.formElementValue).performClick()
        date.findViewById<NumberPicker>(R.id.wheel_date_picker_year).value = 2026
        date.findViewById<NumberPicker>(R.id.wheel_date_picker_month).value = 12
        val day = date.findViewById<NumberPicker>(R.id.wheel_date_picker_day).apply { value = 2 }
        // NumberPicker.setValue does not call its listener, so the change from 1 to 2 is sent by
        // hand for the form to take up the chosen date.
        shadowOf(day).onValueChangeListener.onValueChange(day, 1, 2)
        save("addResult")
        val days = { screen().texts().filter { it.id == R.id.result_tracking_section_title }.map { it.text.toString() } }
        idleMainUntil { days().size == 2 }
        // Sections are ordered latest first, so the back-dated day sits after the seeded one.
        assertEquals(listOf("Mon 7 Dec 26", "Wed 2 Dec 26"), days())
    }

    @Test
    fun aTrainerViewingAClientSeesTheClientsTrackingRows() {
        // Signs in as trainer 1 and stores client 10 as the client being viewed, before the
        // activity starts.
        open(1, R.id.navigation_tracking, prefs = { setTrainerViewingAsClient(profile(10)) })
        idleMainUntil { screen().texts().any { it.id == R.id.menuItemTitle } }
        // The exact menu, in order: the eight tracking items that a trainer viewing a client sees.
        assertEquals(listOf("Food Diary", "Calorie Counter", "Progress Photos", "Result Tracking", "Habits", "Meal Adherence",
            "Forms", "Assessments"), screen().texts().filter { it.id == R.id.menuItemTitle }.map { it.text.toString() })
        tap(::screen, "Result Tracking")
        idleMainUntil { screen().texts().any { it.text == "Body measurements" } }
        assertTrue(screen().texts().any { it.text == "Body measurements" })
    }

    @Test
    fun anAssessmentSavesThroughItsSheetsScript() {
        open(10, R.id.navigation_tracking)
        tap(::screen, "Assessments")
        tap(::screen, "Fitness test")
        idleMainUntil { dialog("assessment")?.view != null }
        val modal = dialog("assessment")!!.requireView()
        val sheet = shadowOf(modal.findViewById<WebView>(R.id.assessment_webview))
        // Fires the page-load callbacks, so the fragment's handling of a loaded page runs.
        sheet.performSuccessfulPageLoadClientCallbacks()
        assertEquals(View.GONE, modal.findViewById<View>(R.id.assessment_date_select).visibility)
        // Save does not post the form itself. It evaluates the exact script checked next in the
        // page and waits for the page's reply.
        modal.findViewById<View>(R.id.form_save).performClick()
        assertEquals("PTD.appAPI.saveForm()", sheet.lastEvaluatedJavascript)
        (sheet.getJavascriptInterface("androidApp") as FormFragment.JSObject).postMessage("""{"saved":true,"event":"formSaved"}""")
        // The formSaved message, posted through the androidApp interface as the page would send
        // it, is what closes the dialog.
        idleMainUntil { dialog("assessment") == null }
        assertEquals(null, dialog("assessment"))
    }

    @Test
    fun anOpenAssessmentAndANewEventComeBackAfterARecreateAndTheEventSaves() {
        open(10, R.id.navigation_tracking)
        tap(::screen, "Assessments")
        tap(::screen, "Fitness test")
        idleMainUntil { dialog("assessment")?.view != null }
        // The recreate returns a new activity. Reassigning it keeps dialog() and the other helpers
        // pointed at the live fragment manager.
        activity = controller.recreate().get()
        // The restored dialog shows the same assessment's title.
        assertEquals("Fitness test", dialog("assessment")!!.requireView().findViewById<Toolbar>(R.id.toolbar).title)
        activity.supportFragmentManager.popBackStackImmediate()

        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_schedule
        idleMainUntil { activity.findViewById<View?>(R.id.schedule_add_event_btn) != null }
        activity.findViewById<View>(R.id.schedule_add_event_btn).performClick()
        idleMainUntil { dialog("addEvent")?.view != null }
        // Recreating while the add-event dialog is open; the dialog has to come back with a view
        // before it can be filled.
        activity = controller.recreate().get()
        idleMainUntil { dialog("addEvent")?.view != null }
        dialog("addEvent")!!.requireView().field("Title").setText("Stretch")
        dialog("addEvent")!!.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0)
        idleMainUntil { dialog("addEvent") == null }
        val events = TestStandIn.server.state.getAsJsonObject("schedule").getAsJsonArray("events").map { it.asJsonObject }
        // Exactly one event with the title: the restored dialog saves once and does not post
        // twice.
        assertEquals(1, events.count { it["title"].asString == "Stretch" })
    }

    @Test
    fun aClientsOwnEventIsDeletedFromItsDialogWithItsReminder() {
        // A local extension reads the events from any state object, so the same code works on the
        // seed receiver and on the live state.
        fun JsonObject.events() = getAsJsonObject("schedule").getAsJsonArray("events").map { it.asJsonObject }
        fun events() = TestStandIn.server.state.events()
        // Request codes of the scheduled alarms' PendingIntents. The test expects a reminder's
        // code to be its event id.
        val reminders = { shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.map { shadowOf(it.operation).requestCode } }
        // The client's own event 6 is moved to the end of the day the schedule shows, so it gets a reminder.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // 86,399,000 ms is 23 h 59 min 59 s. setScheduleEvents(true) is stored before start,
        // alongside the exact-alarm permission above.
        open(10, R.id.navigation_schedule, seed = {
            this.events().first { it["id"].asInt == 6 }.addProperty("date",
                Date(ScheduleViewModel.dayOf(ScheduleCoordinator.getScheduleViewModel().selectedDate).time + 86_399_000).serverDateTime())
        }, prefs = { setScheduleEvents(true) })
        // The reminder for event 6 has to exist first, so its later absence shows the delete
        // cancelled it.
        idleMainUntil { 6 in reminders() }
        tap(::screen, "Check-in call")
        idleMainUntil { dialog("dialog")?.view != null }
        // action_btn_3 starts the delete, and the positive button of the alert that follows
        // confirms it.
        dialog("dialog")!!.requireView().findViewById<View>(R.id.action_btn_3).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits for both the server state and the screen, so the list has refreshed as well as the
        // event being gone.
        idleMainUntil { events().none { it["id"].asInt == 6 } && screen().texts().none { "Check-in call" in it.text } }
        assertEquals(listOf<Int>(), events().filter { it["id"].asInt == 6 }.map { it["id"].asInt })
        assertEquals(null, dialog("dialog"))
        idleMainUntil { 6 !in reminders() }
        assertEquals(listOf<Int>(), reminders().filter { it == 6 })
    }

    @Test
    fun aFailedDeleteRetriedAfterAnotherEventWasOpenedDeletesTheEventItWasFor() {
        // Reads the live events array on every call, since the test removes and puts back entries.
        val stored = { TestStandIn.server.state.getAsJsonObject("schedule").getAsJsonArray("events") }
        // The client's own event 6 and a copy of it, 8 "Swim", both on the day the schedule shows.
        open(10, R.id.navigation_schedule, seed = {
            val events = getAsJsonObject("schedule").getAsJsonArray("events")
            val own = events.map { it.asJsonObject }.first { it["id"].asInt == 6 }
            own.addProperty("date", Date(ScheduleViewModel.dayOf(ScheduleCoordinator.getScheduleViewModel().selectedDate).time + 86_399_000).serverDateTime())
            events.add(own.deepCopy().apply { addProperty("id", 8); addProperty("title", "Swim") })
        })
        idleMainUntil { screen().texts().any { it.text == "Swim" } }
        // The stand-in loses Swim for a while, so its first delete fails.
        val swim = stored().first { it.asJsonObject["id"].asInt == 8 }.also { stored().remove(it) }
        tap(::screen, "Swim")
        idleMainUntil { dialog("dialog")?.view != null }
        dialog("dialog")!!.requireView().findViewById<View>(R.id.action_btn_3).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The delete's error, not the update prompt that the start's refresh may show about then
        val deleteError = { ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>()
            .lastOrNull { it.findViewById<TextView>(android.R.id.message)?.text.toString() == ErrorType.Delete.label } }
        // Poll until the delete error is shown, then keep that dialog to retry from after another
        // event has been opened.
        idleMainUntil { deleteError() != null }
        val error = deleteError()!!

        // Opening event 6's dialog between the failure and the retry is the case under test. The
        // dialog is then dismissed without acting.
        tap(::screen, "Check-in call")
        idleMainUntil { dialog("dialog")?.view != null }
        dialog("dialog")!!.dismiss()
        // Puts event 8 back so the retry can succeed.
        stored().add(swim)
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val ids = { stored().map { it.asJsonObject["id"].asInt } }
        idleMainUntil { 8 !in ids() }
        // The ids must be exactly 1 to 7 in order: 8 is gone, and event 6, whose dialog was opened
        // last, is kept.
        assertEquals((1..7).toList(), ids())
    }
}
