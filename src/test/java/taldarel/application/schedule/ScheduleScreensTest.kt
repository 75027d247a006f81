/*
 * Tests the schedule screens in isolation on a bare FragmentActivity: the event dialog's buttons
 * and callbacks, the week list's sections and row taps, and the add-event form's validation and
 * save. Views are laid out by hand so that lists bind rows. Only the add-event test signs in,
 * because only it reaches the server through the view model.
 */
package taldarel.application.schedule

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.ListCellScheduleItemBinding
import com.taldarel.ptd.databinding.ListCellScheduleListSectionBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.TestStandIn
import standin.idleMainUntil
import taldarel.application.schedule.week.ScheduleWeekAdapter
import taldarel.model.CheckInState
import taldarel.model.ScheduleEvent
import taldarel.model.ScheduleEventLogbookType

@RunWith(RobolectricTestRunner::class)
class ScheduleScreensTest {
    /**
     * Built on first use, so a test that never shows a view never creates it.
     */
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }
    /**
     * Its constructor callbacks are all no-ops; the add-event test reads only its dayEvents
     * LiveData.
     */
    private val vm by lazy { ScheduleViewModel({}, { _, _ -> }, {}, {}, {}) }

    /**
     * Every event is id 1 on the same Monday at 7:00 AM with the note "A note"; only type,
     * sub-type and check-in state vary.
     */
    private fun event(type: String, subType: String? = null, checkedIn: String? = null) =
        ScheduleEvent(1, "Title", "Mon Jan 11 2027 7:00:00 AM", type, subType, checkedIn, null, "A note")

    private fun show(fragment: androidx.fragment.app.DialogFragment): View {
        fragment.show(activity.supportFragmentManager, "dialog")
        // Idling the main looper runs the queued show transaction, so requireView has a view to
        // return.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.requireView()
    }

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun theEventDialogOffersWhatTheEventAllows() {
        val calls = mutableListOf<Any>()
        val habit = event("habit", checkedIn = "no")
        val view = show(ScheduleEventDialogFragment(habit, false, { calls += "open" }, {
            // The check-in callback writes the new state back onto the event, so the dialog's next
            // toggle sees it and flips the other way.
            habit.checked_in_as = it.type; calls += it
        }, { calls += it }, { calls += "move" }, {}))
        // A habit shows only its habit buttons; check-in, date edit and the first action button
        // are gone.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.habit_btns).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.checkin_btn).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.event_date_edit).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.action_btn_1).visibility)
        view.click(R.id.habit_complete_btn)
        // Completing the habit reports CheckInState.Yes through the check-in callback and nothing
        // else.
        assertEquals(listOf<Any>(CheckInState.Yes), calls)

        calls.clear()
        val workout = event("program", subType = "resultsTracking")
        val dialog = ScheduleEventDialogFragment(workout, true, { calls += "open" }, {
            workout.checked_in_as = it.type; calls += it
        }, { calls += it }, { calls += "move" }, {})
        val second = show(dialog)
        // A results-tracking program event labels its first action "Start Workout".
        assertEquals("Start Workout", second.findViewById<Button>(R.id.action_btn_1).text)
        second.click(R.id.action_btn_1)
        second.click(R.id.action_btn_2)
        second.click(R.id.checkin_btn)
        assertEquals("Checked In", second.findViewById<TextView>(R.id.checkin_btn_text).text)
        // The second tap toggles back, giving Yes and then No in the recorded calls.
        second.click(R.id.checkin_btn)
        second.click(R.id.event_date_edit)
        // The calls are recorded in tap order: open, then the logbook type from the second button,
        // the two check-in states, and move.
        assertEquals(listOf("open", ScheduleEventLogbookType.ResultsTracking, CheckInState.Yes, CheckInState.No, "move"), calls)
        dialog.updateEventDate(day(12, 8, 15))
        // After the date is updated, the dialog shows weekday, day, month and 12-hour time.
        assertEquals("Tue 12 Jan, 8:15 AM", second.findViewById<TextView>(R.id.event_date).text.toString())
    }

    @Test
    fun theWeekListShowsEachDayWithItsRowsAndPassesTheirTaps() {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val picked = mutableListOf<String>()
        list.adapter = ScheduleWeekAdapter(activity).apply {
            didSelect = { picked += "select ${it.id}" }
            didToggleCheckin = { picked += "checkin ${it.id}" }
            didSelectMoveEvent = { picked += "move ${it.id}" }
        }
        val monday = ScheduleViewModel.dayOf(day(11))
        // One section is bound: Monday with a single checked-in program event.
        ScheduleWeekAdapter.bindSections(list, listOf(monday to listOf(event("program", checkedIn = "yes"))), false)
        // Both measure specs are 0, i.e. UNSPECIFIED, so the list sizes itself to its content
        // before layout creates the child rows.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)

        // The first child is the day's section, and its nested list holds the event rows.
        val section = ListCellScheduleListSectionBinding.bind(list.getChildAt(0))
        assertEquals("Monday 11 Jan", section.scheduleSectionHeading.text)
        // The nested list is laid out on its own, or it would have no row children to bind.
        section.scheduleSectionList.measure(0, 0); section.scheduleSectionList.layout(0, 0, 1000, 1000)
        val row = ListCellScheduleItemBinding.bind(section.scheduleSectionList.getChildAt(0))
        assertEquals("Title" to "7:00 AM", row.scheduleItemTitle.text to row.scheduleItemDate.text)
        // The move icon is hidden here, yet performClick still reaches its listener, as the picked
        // list shows.
        assertEquals(View.GONE, row.moveIcon.visibility)
        row.linearLayout11.performClick()
        row.checkinBtn.performClick()
        row.moveIcon.performClick()
        assertEquals(listOf("select 1", "checkin 1", "move 1"), picked)
    }

    @Test
    fun theAddEventScreenNeedsATitleThenSavesAndCloses() {
        signInForSchedule()
        var selected: Result<*>? = null
        vm.select(day(16)) { selected = it }
        idleMainUntil { selected != null }
        val screen = ScheduleAddEventFragment(vm)
        val view = show(screen)
        val form = view.findViewById<RecyclerView>(R.id.recyclerView)
        form.measure(0, 0); form.layout(0, 0, 1000, 2000)
        // Cleared after setup, so the assertion below sees only requests made by save().
        TestStandIn.server.served.clear()

        screen.save()
        // Saving with an empty title sends no request at all and shows the error instead.
        assertEquals(listOf<String>(), TestStandIn.server.served.toList())

        val title = form.getChildAt(0)
        assertEquals("Title is required", title.findViewById<TextView>(R.id.formElementError).text)
        title.findViewById<EditText>(R.id.formElementValue).setText("Park run")
        // Child 2 is the field whose value ends up as the event's note.
        form.getChildAt(2).findViewById<EditText>(R.id.formElementValue).setText("5k")
        screen.save()
        // A successful save dismisses the screen, so waiting for it to be removed also waits for
        // the server round trip.
        idleMainUntil { !screen.isAdded }
        assertTrue(!screen.isAdded)
        // The selected day's events now hold exactly the new event, so the day list was refreshed
        // after saving.
        assertEquals(listOf("Park run"), vm.dayEvents.value!!.map { it.title })
        assertEquals("5k", vm.dayEvents.value!!.single().note)
    }
}
