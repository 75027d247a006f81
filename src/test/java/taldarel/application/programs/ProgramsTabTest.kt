/*
 * Drives MainActivity's programs tab under Robolectric, starting each test from a freshly
 * signed-in app. The tests cover searching, opening a program and going back, recreating the
 * activity with dialogs open, and a WorkoutActivity's timers and result form. openProgramsTab
 * builds the activity and selects the tab before every test. The helpers lay RecyclerViews out at
 * a fixed size so their rows exist, find rows by their text, and poll with idleMainUntil until the
 * app has caught up. advance moves the clock for the timer test, and assertions read either the
 * views or the JSON state that TestStandIn.server kept from the app's requests.
 */
package taldarel.application.programs

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.databinding.DataBindingUtil
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentWorkoutBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.TestStandIn
import standin.closeWindows
import standin.idleMainUntil
import taldarel.application.main.MainActivity
import taldarel.application.main.MainActivityTest
import taldarel.application.workout.WorkoutActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The programs tab from the signed-in app's start: search, a program and back, a workout's timers and results. */
@RunWith(RobolectricTestRunner::class)
class ProgramsTabTest {
    @After
    fun closeTheWindows() = closeWindows()

    /**
     * Kept so a test can call recreate(); main is then reassigned, because the old activity
     * instance is destroyed by the recreate.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    private lateinit var main: MainActivity

    @Before
    fun openProgramsTab() {
        // Signing in comes before the activity is built, so setup() starts the app as a signed-in
        // user.
        MainActivityTest().signIn()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_programs
    }

    /** Lays the view out (as a frame would), so lists bind their rows and pagers add their pages. */
    private fun <V : View> V.laidOut(): V = apply {
        // Robolectric draws no frames on its own, so a RecyclerView has no attached rows until it
        // is measured and laid out. The fixed 1000 by 3000 px size is tall enough to bind every
        // row these tests look at.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 3000)
    }

    /**
     * Only the rows attached after layout are returned, that is, those that fit in the 3000 px
     * height, in adapter order.
     */
    private fun RecyclerView.rows(): List<View> = laidOut().children.toList()

    /**
     * Collects every TextView's text depth first, so a card yields all of its labels, for example
     * both its title and its footer.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> children.flatMap { it.texts() }.toList()
        else -> emptyList()
    }

    /** Waits for the list with this id to show a row with the text, and taps it. */
    private fun FragmentActivity.tap(list: Int, text: String) {
        // The found row is captured outside the lambda because idleMainUntil's predicate only
        // returns a Boolean. The list is laid out again on each poll, so rows that arrive later
        // from the server are still found, and the ?. calls let polling go on while the list does
        // not exist yet.
        var row: View? = null
        idleMainUntil { row = findViewById<RecyclerView>(list)?.rows()?.firstOrNull { text in it.texts() }; row != null }
        row!!.performClick()
    }

    /**
     * Only each row's programTitle text is kept, so the result compares directly with a list of
     * program names.
     */
    private fun shownPrograms() = main.findViewById<RecyclerView>(R.id.programs_list_view).rows().map { it.text(R.id.programTitle) }

    /**
     * Robolectric does not launch started activities, so this takes the Intent that MainActivity
     * started for "Day A" and builds WorkoutActivity from it, with its extras. It then switches to
     * the card view.
     */
    private fun openWorkoutCards(): WorkoutActivity {
        main.tap(R.id.programs_list_view, "Strength block")
        main.tap(R.id.program_list_view, "Day A")
        val workout = Robolectric.buildActivity(WorkoutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        workout.findViewById<View>(R.id.button_card_view).performClick()
        // The pager only adds its pages when laid out, so it is laid out on every poll until the
        // cards list exists.
        idleMainUntil { workout.findViewById<View>(R.id.workoutViewPager)?.laidOut(); workout.findViewById<View>(R.id.workout_cards_view) != null }
        return workout
    }

    /**
     * Polls until a fragment with the tag is added. The cast throws if that fragment is not a
     * DialogFragment, and requireView throws if it has no view.
     */
    private fun FragmentActivity.dialog(tag: String): View {
        idleMainUntil { supportFragmentManager.findFragmentByTag(tag) != null }
        return (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The timer bar's title and time, its bindings run as the next frame would run them. */
    private fun bar(workout: WorkoutActivity) = DataBindingUtil.getBinding<FragmentWorkoutBinding>(workout.findViewById(R.id.frameLayout7))!!
        .apply { executePendingBindings() }.let { listOf(it.textView16.text.toString(), it.textView17.text.toString()) }

    /** Moves the clock on, then runs what is due; frames stay paused (something on screen animates without end). */
    private fun advance(millis: Long) {
        // With frames paused, idle() runs only the messages that are due by the new time, instead
        // of following an endless chain of animation frames.
        ShadowChoreographer.setPaused(true)
        // Under Robolectric, SystemClock.sleep moves the fake clock forward rather than blocking
        // the thread.
        SystemClock.sleep(millis)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSearchListsTheProgramsWhoseNameOrWorkoutHoldsIt() {
        // Both seeded programs must be shown first, so the query filters a finished first load.
        idleMainUntil { shownPrograms().size == 2 }
        // With submit set to false, only the query text changes, so the narrowing to one program
        // follows the text change alone.
        main.findViewById<SearchView>(R.id.programs_search).setQuery("rower", false)
        idleMainUntil { shownPrograms().size == 1 }
        assertEquals(listOf("Conditioning"), shownPrograms())
    }

    @Test
    fun backFromAProgramReturnsToTheList() {
        main.tap(R.id.programs_list_view, "Strength block")
        idleMainUntil { main.findViewById<View>(R.id.program_list_view) != null }
        // Back should pop the program fragment rather than finish MainActivity; the three checks
        // below confirm the list is back, the program list is gone and the activity is still
        // alive.
        main.onBackPressedDispatcher.onBackPressed()
        idleMainUntil { main.findViewById<View>(R.id.programs_list_view) != null }
        assertFalse(main.isFinishing)
        assertEquals(null, main.findViewById<View>(R.id.program_list_view))
    }

    @Test
    fun theProgramsAttachmentsAndTheOpenDocumentComeBackAfterARecreate() {
        main.tap(R.id.programs_list_view, "Strength block")
        // The attachments button becomes VISIBLE only once the program has loaded, so clicking
        // earlier would hit a hidden view.
        idleMainUntil { main.findViewById<View?>(R.id.program_attachments)?.visibility == View.VISIBLE }
        main.findViewById<View>(R.id.program_attachments).performClick()
        // Opening the first attachment shows the "text-doc" dialog, and the next line waits until
        // it is added.
        main.dialog("assessmentAttachments").findViewById<RecyclerView>(R.id.assessment_attachments).rows().first().performClick()
        main.dialog("text-doc")
        // Both dialogs must come back from the saved fragment state of the rebuilt activity;
        // nothing in the test reopens them.
        main = controller.recreate().get()
        assertEquals(listOf("Program notes"), main.dialog("assessmentAttachments").findViewById<RecyclerView>(R.id.assessment_attachments).rows().map { it.text(R.id.menuItemTitle) })
        assertEquals("Program notes", main.dialog("text-doc").findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
    }

    @Test
    fun theTimerCountsDownAndTheStopwatchUpWhileTheBarShowsTheLastStartedThenTheOneStillRunning() {
        val workout = openWorkoutCards()
        workout.findViewById<View>(R.id.workout_timer_button).performClick()
        val timers = workout.dialog("timer")
        timers.findViewById<View>(R.id.timer_start).performClick()
        advance(5000)
        // Five seconds after its start, the countdown reads 00:00:55.
        assertEquals("00:00:55", timers.text(R.id.timer_time))
        assertEquals(listOf("Timer", "00:00:55"), bar(workout))

        timers.findViewById<View>(R.id.stopwatch_start).performClick()
        advance(2500)
        // The bar follows the last timer started, so it switches to the stopwatch, which reads
        // 00:02.50 in minutes, seconds and hundredths after 2500 ms.
        assertEquals(listOf("Stopwatch", "00:02.50"), bar(workout))
        // The bar's button acts on what the bar shows, here the stopwatch. The checks below show
        // the stopwatch stopped at 00:02.50 while the countdown, 8.5 s after its start, kept
        // running.
        workout.findViewById<View>(R.id.workout_timer_stop_start).performClick()
        advance(1000)
        assertEquals("00:02.50", timers.text(R.id.stopwatch_time))
        assertEquals("Start", timers.text(R.id.stopwatch_start))
        // With the stopwatch stopped, the bar falls back to the timer that is still running.
        assertEquals(listOf("Timer", "00:00:52"), bar(workout))
        assertEquals("00:00:52", timers.text(R.id.timer_time))
    }

    @Test
    fun anAddedSetGoesOutDatedTodayShowsAsTheLastAndPrefillsTheNext() {
        val workout = openWorkoutCards()
        workout.tap(R.id.workout_cards_view, "Back squat")
        val card = workout.findViewById<RecyclerView>(R.id.workout_cards_view).rows()[0]
        card.findViewById<View>(R.id.exercise_results_btn).performClick()
        var form = workout.dialog("resultAdd")
        // The rows are read again on each call, because form is reassigned to the reopened dialog
        // further down.
        val fields = { form.findViewById<RecyclerView>(R.id.recyclerView).rows().map { it.findViewById<TextView>(R.id.formElementValue) } }
        // Field 0 holds the date (see the last check); field 1 takes the weight and field 2 the
        // reps.
        fields()[1].text = "65"
        fields()[2].text = "8"
        // performIdentifierAction triggers the save menu item the way a tap on it would.
        form.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0)
        idleMainUntil { workout.supportFragmentManager.findFragmentByTag("resultAdd") == null }

        // This matches the app's date text, for example "Mon 14 Dec 26", formatted in English
        // whatever the device locale is.
        val today = SimpleDateFormat("E d MMM yy", Locale.ENGLISH).format(Date())
        // The new record is read at index 1, after the record that comes before it in the seeded
        // state.
        val posted = TestStandIn.server.state.getAsJsonArray("exercise_results")[0].asJsonObject.getAsJsonArray("records")[1].asJsonObject
        assertEquals(today, posted["date"].asString)
        // Each recordset entry pairs a column id with its value: 31 carries the weight 65 and 32
        // the reps 8.
        assertEquals(listOf("31" to "65", "32" to "8"), posted.getAsJsonArray("recordset").map { it.asJsonObject["recordset_id"].asString to it.asJsonObject["record"].asString })
        val shown = workout.findViewById<RecyclerView>(R.id.workout_cards_view).rows()
            .first { it.text(R.id.workout_card_footer_last_result) == "Last: $today - Weight 65, Reps 8" }

        shown.findViewById<View>(R.id.exercise_results_btn).performClick()
        form = workout.dialog("resultAdd")
        // The reopened form is prefilled with today's date and the last set's 65 and 8, and its
        // fourth field stays empty.
        assertEquals(listOf(today, "65", "8", ""), fields().map { it.text.toString() })
    }

    @Test
    fun theCardsSetIsTheSetNowDueAndTheFirstSetMovesItOnAlsoReopened() {
        val workout = openWorkoutCards()
        workout.tap(R.id.workout_cards_view, "Back squat")
        // This takes the activity as a parameter because the workout is reopened later as a
        // different instance.
        val card = { w: WorkoutActivity -> w.findViewById<RecyclerView>(R.id.workout_cards_view).rows()[0] }
        assertEquals("SET 1 OF 3", card(workout).text(R.id.workout_card_current_set))
        card(workout).findViewById<View>(R.id.exercise_results_btn).performClick()
        val form = workout.dialog("resultAdd")
        // Only the weight is entered, and that is enough to move the card on to the next set.
        form.findViewById<RecyclerView>(R.id.recyclerView).rows()[1].findViewById<TextView>(R.id.formElementValue).text = "65"
        form.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0)
        idleMainUntil { workout.supportFragmentManager.findFragmentByTag("resultAdd") == null }
        assertEquals("SET 2 OF 3", card(workout).text(R.id.workout_card_current_set))

        workout.finish()
        // Back from the program returns to the programs list, so openWorkoutCards can tap
        // "Strength block" again.
        main.onBackPressedDispatcher.onBackPressed()
        val reopened = openWorkoutCards()
        reopened.tap(R.id.workout_cards_view, "Back squat")
        assertEquals("SET 2 OF 3", card(reopened).text(R.id.workout_card_current_set))
        val listRow = reopened.findViewById<RecyclerView>(R.id.workout_list_view).rows().first { "Back squat" in it.texts() }
        // The list row counts the sets done, so one saved set reads "1 of 3 sets" while the card
        // shows set 2.
        assertEquals("1 of 3 sets", listRow.text(R.id.workout_card_footer_sets))
    }

    @Test
    fun aSearchThatFailsOnceTheTabIsLeftIsDropped() {
        idleMainUntil { shownPrograms().size == 2 }
        // The stand-in fails the next search, whose answer lands after the schedule tab replaced the programs.
        TestStandIn.server.state.addProperty("programs", "none")
        // The log is cleared, so only requests made from here on are checked below.
        TestStandIn.server.served.clear()
        main.findViewById<SearchView>(R.id.programs_search).setQuery("rower", false)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_schedule
        // Running the transaction at once means the schedule tab has replaced the programs before
        // the failed answer arrives.
        main.supportFragmentManager.executePendingTransactions()
        idleMainUntil { TestStandIn.server.served.any { "/programs " in it } }
        // The condition never holds, so this keeps the main looper running for its whole limit and
        // lets the app handle the failed answer.
        idleMainUntil(300) { false }
        // Each served entry ends with its status code, for example "... 500" gives 500. The
        // trailing space in "/programs " keeps longer paths out, so exactly one programs request,
        // the failed one, is expected.
        assertEquals(listOf(500), TestStandIn.server.served.filter { "/programs " in it }.map { it.substringAfterLast(' ').toInt() })
        assertFalse(main.isFinishing)
    }

    @Test
    fun aResultColumnNumberedOneIsSentAsASet() {
        // Back squat's weight column numbered 1, the notes field's own tag
        TestStandIn.server.state.getAsJsonArray("exercise_results")[0].asJsonObject.getAsJsonArray("columns")[1].asJsonObject.addProperty("id", "1")
        val workout = openWorkoutCards()
        workout.tap(R.id.workout_cards_view, "Back squat")
        workout.findViewById<RecyclerView>(R.id.workout_cards_view).rows()[0].findViewById<View>(R.id.exercise_results_btn).performClick()
        val form = workout.dialog("resultAdd")
        val fields = form.findViewById<RecyclerView>(R.id.recyclerView).rows().map { it.findViewById<TextView>(R.id.formElementValue) }
        fields[1].text = "65"
        fields[2].text = "8"
        form.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0)
        idleMainUntil { workout.supportFragmentManager.findFragmentByTag("resultAdd") == null }

        val posted = TestStandIn.server.state.getAsJsonArray("exercise_results")[0].asJsonObject.getAsJsonArray("records").last().asJsonObject
        // Sorted because the order of the recordset is not fixed. The column numbered 1 is sent as
        // a set beside 32.
        assertEquals(listOf("1", "32"), posted.getAsJsonArray("recordset").map { it.asJsonObject["recordset_id"].asString }.sorted())
        // Notes stays empty, so the value 65 went into the set and not into the notes field.
        assertEquals("", posted["notes"].asString)
    }
}
