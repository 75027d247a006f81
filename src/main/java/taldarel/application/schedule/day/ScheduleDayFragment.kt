/*
 * Shows one day's schedule events in a RecyclerView and routes what the user does with them.
 * Tapping an event opens a ScheduleEventDialogFragment whose callbacks lead back into this
 * fragment. A check-in toggle either goes straight to the view model or, for habits, cycles the
 * state locally first. Moving an event runs a date picker, then a time picker, then a view model
 * move. The `event` field holds the event last selected, cycled or chosen for moving, and the
 * dialog callbacks act on it, so it must be set before they run.
 */
package taldarel.application.schedule.day

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentScheduleDayBinding
import java.util.Calendar
import java.util.Date
import taldarel.application.schedule.ScheduleEventDialogFragment
import taldarel.application.schedule.ScheduleEventHandler
import taldarel.application.schedule.ScheduleViewModel
import taldarel.coordinators.ScheduleCoordinator
import taldarel.model.Attachment
import taldarel.model.AttachmentType
import taldarel.model.CheckInState
import taldarel.model.ScheduleEvent
import taldarel.model.ScheduleEventLogbookType
import taldarel.model.ScheduleEventType
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

class ScheduleDayFragment: Fragment() {

    private lateinit var viewModel: ScheduleViewModel
    private lateinit var scheduleListView: RecyclerView
    /**
     * Its displayLoading and hideLoading hooks are assigned in onCreate, so this handler shows and
     * hides progress only through the view model's loading value.
     */
    private val eventClickHandler: ScheduleEventHandler = ScheduleEventHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model has to be assigned here, before onCreateView binds it to the layout;
        // reading the lateinit field earlier would throw.
        viewModel = ScheduleCoordinator.getScheduleViewModel()

        eventClickHandler.displayLoading = {
            viewModel.loading.value = View.VISIBLE
        }

        eventClickHandler.hideLoading = {
            viewModel.loading.value = View.GONE
        }
    }

    private lateinit var binding: FragmentScheduleDayBinding

    private lateinit var adapter: ScheduleDayAdapter
    /**
     * Reading this before onSelectEvent, onHabitCheckin or onSelectMoveEvent sets it throws
     * UninitializedPropertyAccessException, so every dialog callback depends on one of those
     * having run first.
     */
    private lateinit var event: ScheduleEvent
    /**
     * Kept so the dialog can be dismissed on pause or when an action starts, and so moveEvent can
     * push the new date into it.
     */
    private var eventDialog: ScheduleEventDialogFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_schedule_day,
            container,
            false
        )
        // Using the view lifecycle stops the binding's observers when the view is destroyed, even
        // while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        adapter = ScheduleDayAdapter(requireContext())

        // The list is looked up with requireView, so this setup must run after onCreateView has
        // returned a view.
        scheduleListView = requireView().findViewById(R.id.schedule_day_list_view)
        scheduleListView.layoutManager = LinearLayoutManager(context)
        scheduleListView.adapter = adapter

        adapter.didSelect = {
            onSelectEvent(it)
        }
        // Habit events cycle through three states here; every other type goes to viewModel.checkin
        // with its default arguments.
        adapter.didToggleCheckin = {
            if (it.eventType == ScheduleEventType.Habit) {
                onHabitCheckin(it)
            } else {
                viewModel.checkin(it)
            }
        }
        adapter.didSelectMoveEvent = {
            onSelectMoveEvent(it)
        }
    }

    override fun onPause() {
        eventDialog?.dismiss()
        super.onPause()
    }

    /**
     * Dismisses any open dialog, then dispatches on event type. Each handler gets a success lambda
     * that forwards to the view model and an empty second lambda, and types not listed do nothing.
     */
    private fun eventSelected(event: ScheduleEvent) {
        eventDialog?.dismiss()
        when (event.eventType) {
            ScheduleEventType.Assessment -> eventClickHandler.assessment(
                event, {
                viewModel.didSelectAssessment(it)
            }, {})
            ScheduleEventType.FillForm -> eventClickHandler.form(event, {
                viewModel.didSelectForm(it)
            }, {})
            ScheduleEventType.Program -> {
                eventClickHandler.workout(event, {
                    viewModel.didSelectWorkout(it, event)
                }, {})
            }
            // Nothing happens when linked_item is null. For a Doc sub_type the body comes from the
            // "body" key of the linked data, becoming an empty string when that value is missing
            // or not a String; other sub_types pass the linked url with no body.
            ScheduleEventType.ViewCoaching -> event.linked_item?.let {
                if (event.sub_type == AttachmentType.Doc.type) {
                    val text = it.data?.get("body") as? String
                    val attachment = Attachment(
                        name = event.title,
                        type = event.sub_type,
                        url = null,
                        body = text ?: ""
                    )
                    viewModel.didSelectAttachment(attachment)
                } else {
                    val attachment = Attachment(
                        name = event.title,
                        type = event.sub_type,
                        url = it.url,
                        body = null
                    )
                    viewModel.didSelectAttachment(attachment)
                }
            }
            else -> {}
        }
    }

    /**
     * Both pickers open at the current local date and time, and the time picker opens only after a
     * date is chosen. The time picker uses 12-hour mode. The month is zero-based in Calendar and
     * in the date picker alike, so it is passed straight through. Seconds and milliseconds keep
     * the values from Calendar.getInstance.
     */
    private fun pickDateTime() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        DatePickerDialog(requireContext(), R.style.DatePickerTheme, { _, year_, monthOfYear, dayOfMonth ->
            TimePickerDialog(requireContext(), R.style.DatePickerTheme, { _, hourOfDay, minute_ ->
                val date = Calendar.getInstance()
                date.set(year_, monthOfYear, dayOfMonth, hourOfDay, minute_)
                moveEvent(date.time)
            }, hour, minute, false).show()
        }, year, month, day).show()
    }

    /**
     * The dialog shows the new date before the save result arrives. Retry calls moveEvent again
     * with the same date, but it reads `event` as it stands at retry time.
     */
    internal fun moveEvent(date: Date) {
        eventDialog?.updateEventDate(date)
        viewModel.move(event, date) { result ->
            if (result.isFailure) {
                activity?.let { ErrorDialog.displayError(it, ErrorType.Saving) { moveEvent(date) } }
            }
        }
    }

    // Cycles a habit's check-in state: Yes -> No -> Missed -> Yes
    private fun onHabitCheckin(event: ScheduleEvent) {
        // Any state other than Yes, No or Missed leaves the event unchanged and sends nothing.
        this.event = event
        when (event.checkedIn) {
            CheckInState.Yes -> {
                this.event.checked_in_as = CheckInState.No.type
                viewModel.checkin(this.event, false)
            }
            CheckInState.No -> {
                this.event.checked_in_as = CheckInState.Missed.type
                viewModel.checkin(this.event, false)
            }
            CheckInState.Missed -> {
                this.event.checked_in_as = CheckInState.Yes.type
                viewModel.checkin(this.event, false)
            }
            else -> {}
        }
    }

    /**
     * Sends a local "didSelectTracking" broadcast carrying the logbook type. For ResultsTracking
     * the handler runs first, and the broadcast with "resultTrackingData" goes out only from its
     * success callback.
     */
    private fun onUpdateProgress(item: ScheduleEventLogbookType) {
        if (item == ScheduleEventLogbookType.ResultsTracking) {
            eventClickHandler.resultTracking(
                event,
                {
                    Intent("didSelectTracking").apply {
                        putExtra("trackingTypeData", item)
                        putExtra("resultTrackingData", it)
                        LocalBroadcastManager.getInstance(requireActivity())
                            .sendBroadcast(this)
                    }
                },
                { }
            )
        } else {
            Intent("didSelectTracking").apply {
                putExtra("trackingTypeData", item)
                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(this)
            }
        }
    }

    private fun onSelectEvent(event: ScheduleEvent) {
        this.event = event
        // When the LiveData has no value yet, moving counts as not allowed.
        val canMove = viewModel.canMoveEvents.value ?: false
        // The dialog receives method references, so each of its actions runs against the `event`
        // field set just above.
        eventDialog = ScheduleEventDialogFragment(
            event,
            canMove,
            this::onSelectEventAction,
            this::onToggleCheckin,
            this::onSelectTrackingAction,
            this::onSelectMoveEvent,
            this::deleteEvent
        )
        eventDialog?.show(requireActivity().supportFragmentManager, "dialog")
    }

    internal fun onSelectEventAction() {
        eventSelected(event)
    }

    internal fun onToggleCheckin(checkin: CheckInState) {
        // Writes the state picked in the dialog straight into the selected event, then saves it
        // with false, as the habit cycle does.
        event.checked_in_as = checkin.type
        viewModel.checkin(event, false)
    }

    internal fun onSelectTrackingAction(item: ScheduleEventLogbookType) {
        onUpdateProgress(item)
    }

    internal fun onSelectMoveEvent(event: ScheduleEvent) {
        this.event = event
        pickDateTime()
    }

    internal fun deleteEvent() {
        deleteSelectedEvent(this.event)
    }

    /**
     * Retry uses the captured parameter, so it deletes the same event even if `event` has changed
     * since.
     */
    private fun deleteSelectedEvent(event: ScheduleEvent) {
        viewModel.delete(event) { result ->
            if (result.isFailure) {
                activity?.let { ErrorDialog.displayError(it, ErrorType.Delete) { deleteSelectedEvent(event) } }
            }
        }
    }
}
