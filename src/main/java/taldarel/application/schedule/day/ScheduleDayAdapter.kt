/*
 * Binds schedule events to rows. Each bind fills the title, the formatted time, the type icon and
 * the check-in icon, and wires taps to the three callbacks with that row's event. Owners set the
 * callbacks, then set items and canMoveEvents either directly or through the bindEvents
 * data-binding adapter. Any change to either property rebinds every row. The adapter keeps no
 * check-in state of its own, so a toggled check-in only shows once a new items list is assigned.
 */
package taldarel.application.schedule.day

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.ListCellScheduleItemBinding
import taldarel.model.CheckInState
import taldarel.model.ScheduleEvent
import taldarel.model.ScheduleEventType
import taldarel.shared.helpers.longTime
import taldarel.shared.helpers.strServerDateTime

/**
 * The rows of a list of schedule events: a tap on the row selects it, the check-in button (or the
 * check-in action behind the row) toggles its check-in, the move action moves it when allowed.
 */
class ScheduleDayAdapter(private val context: Context) : RecyclerView.Adapter<ScheduleDayAdapter.ViewHolder>() {

    var items: List<ScheduleEvent> = listOf()
        set(value) {
            field = value
            // Every assignment, even of an equal list, redraws all rows, because nothing compares
            // the old list with the new one.
            notifyDataSetChanged()
        }
    var canMoveEvents = false
        set(value) {
            field = value
            // Rebinds all rows so that each row's move icon follows the new value.
            notifyDataSetChanged()
        }
    var didSelect: (ScheduleEvent) -> Unit = {}
    var didToggleCheckin: (ScheduleEvent) -> Unit = {}
    var didSelectMoveEvent: (ScheduleEvent) -> Unit = {}

    class ViewHolder(val binding: ListCellScheduleItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListCellScheduleItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = items[position]
        with(holder.binding) {
            scheduleItemTitle.text = event.title
            // When strServerDateTime gives null, the ?. makes the text null, and the TextView
            // shows it empty.
            scheduleItemDate.text = event.date.strServerDateTime()?.longTime()
            typeIcon.setImageResource(iconFor(event.eventType))
            checkinBtn.setImageResource(checkinIcon(event.checkedIn))
            // Hidden again on every bind so that a recycled row never keeps a progress indicator
            // from the event it showed before.
            progressCheckin.visibility = View.GONE
            moveIcon.visibility = if (canMoveEvents) View.VISIBLE else View.GONE
            // The listeners are set anew on each bind and capture this position's event, so a
            // recycled holder never reports the event it held earlier.
            linearLayout11.setOnClickListener { didSelect(event) }
            checkinBtn.setOnClickListener { didToggleCheckin(event) }
            // Here checkinIcon is the binding's view, not the companion function of the same name,
            // and tapping it toggles the check-in just as checkinBtn does.
            checkinIcon.setOnClickListener { didToggleCheckin(event) }
            moveIcon.setOnClickListener { didSelectMoveEvent(event) }
        }
    }

    companion object {
        /**
         * This when has no else, so adding a ScheduleEventType fails to compile until the new type
         * gets an icon here.
         */
        fun iconFor(type: ScheduleEventType) = when (type) {
            ScheduleEventType.Program -> R.drawable.icon_workout
            ScheduleEventType.Assessment -> R.drawable.icon_assessment
            ScheduleEventType.FillForm -> R.drawable.icon_text
            ScheduleEventType.ViewCoaching -> R.drawable.icon_pdf
            ScheduleEventType.Habit -> R.drawable.icon_habits
            ScheduleEventType.Other -> R.drawable.icon_event
        }

        /**
         * Yes shows a ticked box, Missed shows the delete icon, and every other state shows an
         * empty box.
         */
        fun checkinIcon(state: CheckInState) = when (state) {
            CheckInState.Yes -> android.R.drawable.checkbox_on_background
            CheckInState.Missed -> android.R.drawable.ic_delete
            else -> android.R.drawable.checkbox_off_background
        }

        /**
         * With requireAll = false a layout may set either attribute alone. The missing one arrives
         * as null, so canMove becomes false and events becomes an empty list. Nothing happens
         * until the RecyclerView holds a ScheduleDayAdapter. canMoveEvents is set first and both
         * setters rebind, so one call rebinds the rows twice.
         */
        @BindingAdapter(value = ["events", "canMoveEvents"], requireAll = false)
        @JvmStatic fun bindEvents(view: RecyclerView, events: List<ScheduleEvent>?, canMove: Boolean?) {
            val adapter = view.adapter as? ScheduleDayAdapter ?: return
            adapter.canMoveEvents = canMove == true
            adapter.items = events ?: listOf()
        }
    }
}
