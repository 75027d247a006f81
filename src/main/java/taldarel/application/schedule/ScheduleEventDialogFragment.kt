package taldarel.application.schedule

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentScheduleEventDialogBinding
import java.util.Date
import taldarel.application.schedule.day.ScheduleDayAdapter
import taldarel.model.CheckInState
import taldarel.model.ScheduleEvent
import taldarel.model.ScheduleEventLogbookType
import taldarel.model.ScheduleEventType
import taldarel.shared.helpers.longDateTime
import taldarel.shared.helpers.strServerDateTime

/**
 * An event's details: open its content, check in (complete or skip for a habit), update the
 * logbook it names, change its date when events can be moved, or delete it if the client added it.
 */
class ScheduleEventDialogFragment(
    private val event: ScheduleEvent,
    private val canMove: Boolean,
    private val onAction: () -> Unit,
    private val onToggleCheckin: (CheckInState) -> Unit,
    private val onTracking: (ScheduleEventLogbookType) -> Unit,
    private val onMove: (ScheduleEvent) -> Unit,
    private val onDelete: () -> Unit
) : DialogFragment() {

    private var binding: FragmentScheduleEventDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentScheduleEventDialogBinding.inflate(inflater, container, false)
        binding = b
        b.eventTitle.text = event.title
        b.eventNotes.text = event.note
        b.eventNotes.visibility = if (event.note.isNullOrEmpty()) View.GONE else View.VISIBLE
        b.icon.setImageResource(ScheduleDayAdapter.iconFor(event.eventType))
        event.date.strServerDateTime()?.let { updateEventDate(it) }
        b.close.setOnClickListener { dismiss() }

        b.eventDateEdit.visibility = if (canMove) View.VISIBLE else View.GONE
        b.eventDateEdit.setOnClickListener { onMove(event) }

        val action = when (event.eventType) {
            ScheduleEventType.Program -> "Start Workout"
            ScheduleEventType.Assessment -> "View Assessment"
            ScheduleEventType.FillForm -> "Fill In Form"
            ScheduleEventType.ViewCoaching -> "View"
            else -> null
        }
        b.actionBtn1.visibility = if (action == null) View.GONE else View.VISIBLE
        b.actionBtn1.text = action
        b.actionBtn1.setOnClickListener { onAction() }
        val logbook = ScheduleEventLogbookType.values().firstOrNull { it.name.equals(event.sub_type, true) }
        b.actionBtn2.visibility = if (logbook == null) View.GONE else View.VISIBLE
        b.actionBtn2.text = "Update Progress"
        b.actionBtn2.setOnClickListener { logbook?.let(onTracking) }
        b.actionBtn3.visibility = if (event.added_by_client == true) View.VISIBLE else View.GONE
        b.actionBtn3.text = "Delete Event"
        b.actionBtn3.setOnClickListener {
            AlertDialog.Builder(context)
                .setTitle("Delete Event?")
                .setPositiveButton("Delete") { _, _ ->
                    dismiss()
                    onDelete()
                }
                .setNeutralButton("Cancel") { _, _ -> }
                .create().show()
        }
        b.actionBtn4.visibility = View.GONE

        val habit = event.eventType == ScheduleEventType.Habit
        b.habitBtns.visibility = if (habit) View.VISIBLE else View.GONE
        b.checkinBtn.visibility = if (habit) View.GONE else View.VISIBLE
        b.habitCompleteBtn.setOnClickListener { checkin(CheckInState.Yes) }
        b.habitSkipBtn.setOnClickListener { checkin(CheckInState.No) }
        b.checkinBtn.setOnClickListener { checkin(if (event.checkedIn == CheckInState.Yes) CheckInState.No else CheckInState.Yes) }
        showCheckin()
        return b.root
    }

    private fun checkin(state: CheckInState) {
        onToggleCheckin(state)
        showCheckin()
    }

    private fun showCheckin() {
        val b = binding ?: return
        val done = event.checkedIn == CheckInState.Yes
        b.checkinBtnText.text = if (done) "Checked In" else "Check In"
        b.checkinBtnTick.visibility = if (done) View.VISIBLE else View.INVISIBLE
        b.habitCompleteBtn.isSelected = done
        b.habitSkipBtn.isSelected = event.checkedIn == CheckInState.No
    }

    fun updateEventDate(date: Date) {
        binding?.eventDate?.text = date.longDateTime()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
