/*
 * Shows one week of schedule events in a RecyclerView and passes the user's actions on them to
 * ScheduleViewModel. The adapter's callbacks do one of three things: check an event in, open
 * ScheduleEventDialogFragment for it, or start a date-then-time picker to move it. The dialog then
 * calls back into this fragment's public methods. The chosen event is kept in the `event` field,
 * which those callbacks and moveEvent read, so onSelectEvent, onSelectMoveEvent or onHabitCheckin
 * must set it first. Failed moves and deletes show an ErrorDialog whose retry repeats the same
 * call.
 */
package taldarel.application.schedule.week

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
import com.taldarel.ptd.databinding.FragmentScheduleWeekBinding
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

class ScheduleWeekFragment : Fragment() {

    /**
     * Nullable so that onPause and eventSelected can dismiss it whether or not a dialog was ever
     * shown. It refers only to the most recently created dialog.
     */
    private var eventDialog: ScheduleEventDialogFragment? = null
    private val eventClickHandler = ScheduleEventHandler()
    private lateinit var viewModel: ScheduleViewModel
    private lateinit var binding: FragmentScheduleWeekBinding
    private lateinit var scheduleListView: RecyclerView
    private lateinit var adapter: ScheduleWeekAdapter
    /**
     * Set by onSelectEvent, onSelectMoveEvent and onHabitCheckin. Because it is lateinit, reading
     * it before any of those has run throws.
     */
    private lateinit var event: ScheduleEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned in onCreate so that onCreateView, which runs later, can bind it to the layout.
        viewModel = ScheduleCoordinator.getScheduleViewModel()
        // loading holds a View visibility constant, so the handler shows and hides loading by
        // writing VISIBLE or GONE.
        eventClickHandler.displayLoading = {
            viewModel.loading.value = View.VISIBLE
        }
        eventClickHandler.hideLoading = {
            viewModel.loading.value = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_schedule_week,
            container,
            false
        )
        // Binding to the view's lifecycle rather than the fragment's stops LiveData updates once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireView succeeds here because onActivityCreated runs after onCreateView has returned
        // the root view.
        adapter = ScheduleWeekAdapter(requireContext())
        scheduleListView = requireView().findViewById(R.id.schedule_week_list_view)
        scheduleListView.layoutManager = LinearLayoutManager(context)
        scheduleListView.adapter = adapter
        adapter.didSelect = {
            onSelectEvent(it)
        }
        // Habit events go through the three-state cycle in onHabitCheckin. Every other type uses
        // the one-argument checkin.
        adapter.didToggleCheckin = {
            if (it.eventType == ScheduleEventType.Habit) {
                onHabitCheckin(it)
            } else {
                viewModel.checkin(it)
            }
        }
        adapter.didSelectMoveEvent = { event ->
            onSelectMoveEvent(event)
        }
    }

    /**
     * Closes any open event dialog whenever the fragment pauses.
     */
    override fun onPause() {
        eventDialog?.dismiss()
        super.onPause()
    }

    /**
     * Dismisses the open dialog first, then acts by event type. Assessment, FillForm and Program
     * go through the handler, which hands the loaded item to the view model; the trailing empty
     * lambda is the handler's second callback. Any other type except ViewCoaching does nothing.
     */
    private fun eventSelected(event: ScheduleEvent) {
        eventDialog?.dismiss()
        when (event.eventType) {
            ScheduleEventType.Assessment -> {
                eventClickHandler.assessment(event,
                    { assessment ->
                        viewModel.didSelectAssessment(assessment)
                    }) {}
            }
            ScheduleEventType.FillForm -> {
                eventClickHandler.form(event,
                    { form ->
                        viewModel.didSelectForm(form)
                    }) {}
            }
            ScheduleEventType.Program -> {
                eventClickHandler.workout(event,
                    { workout ->
                        viewModel.didSelectWorkout(workout, event)
                    }) {}
            }
            ScheduleEventType.ViewCoaching -> {
                // With no linked item, the method returns here with the dialog already dismissed
                // and nothing opened.
                val linkedItem = event.linked_item ?: return
                // A Doc sub-type carries its content inline as text under "body" in the linked
                // item's data, so url is null; a missing or non-String body becomes an empty
                // string. Any other sub-type uses the linked item's url and a null body.
                if (event.sub_type == AttachmentType.Doc.type) {
                    val body = linkedItem.data?.get("body") as? String ?: ""
                    val attachment = Attachment(
                        name = event.title,
                        type = event.sub_type,
                        url = null,
                        body = body
                    )
                    viewModel.didSelectAttachment(attachment)
                } else {
                    val attachment = Attachment(
                        name = event.title,
                        type = event.sub_type,
                        url = linkedItem.url,
                        body = null
                    )
                    viewModel.didSelectAttachment(attachment)
                }
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * The current date and time are the pickers' starting values. The date picker's callback opens
     * the time picker, and the time picker's callback calls moveEvent. The false argument selects
     * a 12-hour clock.
     */
    private fun pickDateTime() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        DatePickerDialog(
            requireContext(),
            R.style.DatePickerTheme,
            { _, year, month, day ->
                TimePickerDialog(
                    requireContext(),
                    R.style.DatePickerTheme,
                    { _, hh, mm ->
                        val newCalendar = Calendar.getInstance()
                        // Month is zero-based in both DatePickerDialog and Calendar, so it passes
                        // through unchanged. This overload leaves seconds and milliseconds as
                        // getInstance set them, so the new date keeps the current seconds.
                        newCalendar.set(year, month, day, hh, mm)
                        val newDate: Date = newCalendar.time
                        moveEvent(newDate)
                    },
                    hour,
                    minute,
                    false
                ).show()
            },
            year,
            month,
            day
        ).show()
    }

    /**
     * Updates the open dialog's date before the save finishes, then moves the stored event. On
     * failure, the error dialog's retry calls moveEvent again with the same date, and retries are
     * unlimited.
     */
    fun moveEvent(newDate: Date) {
        eventDialog?.updateEventDate(newDate)
        viewModel.move(event, newDate) {
            if (it.isFailure) {
                activity?.let { ErrorDialog.displayError(it, ErrorType.Saving) {
                    moveEvent(newDate)
                } }
            }
        }
    }

    // Habit check-in cycles Yes -> No -> Missed -> Yes
    private fun onHabitCheckin(event: ScheduleEvent) {
        // Mutates the passed event in place and keeps it as the selected event. For example, an
        // event checked in as No becomes Missed.type and is saved with checkin(event, false).
        // States outside the three listed are left unchanged and not saved.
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
            else -> {
                // do nothing
            }
        }
    }

    /**
     * For ResultsTracking, the handler first loads tracking data for the stored event, and the
     * broadcast carries both extras. Other types broadcast only trackingTypeData. Both use the
     * same action string, so a receiver tells them apart by whether resultTrackingData is present.
     */
    private fun onUpdateProgress(item: ScheduleEventLogbookType) {
        if (item == ScheduleEventLogbookType.ResultsTracking) {
            eventClickHandler.resultTracking(
                event, {
                    val messageIntent = Intent("didSelectTracking")
                    messageIntent.putExtra("trackingTypeData", item as java.io.Serializable)
                    messageIntent.putExtra("resultTrackingData", it as java.io.Serializable)
                    LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(
                        messageIntent
                    )
                },
                {}
            )
        } else {
            val intent = Intent("didSelectTracking")
            intent.putExtra("trackingTypeData", item as java.io.Serializable)
            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
        }
    }

    private fun onSelectEvent(event: ScheduleEvent) {
        this.event = event
        // canMoveEvents defaults to false when unset. The dialog gets this fragment's methods as
        // its callbacks, so its actions all apply to the event stored just above.
        eventDialog = ScheduleEventDialogFragment(
            event,
            viewModel.canMoveEvents.value ?: false,
            ::onSelectEventAction,
            ::onToggleCheckin,
            ::onSelectTrackingAction,
            ::onSelectMoveEvent,
            ::deleteEvent
        )
        eventDialog?.show(requireActivity().supportFragmentManager, "dialog")
    }

    fun onSelectEventAction() {
        eventSelected(event)
    }

    /**
     * Writes the dialog's chosen state into the stored event and saves it without the cycle used
     * for habits.
     */
    fun onToggleCheckin(checkin: CheckInState) {
        event.checked_in_as = checkin.type
        viewModel.checkin(event, false)
    }

    fun onSelectTrackingAction(data: ScheduleEventLogbookType) {
        onUpdateProgress(data)
    }

    /**
     * Storing the event here is what lets moveEvent, run after the pickers close, move this event.
     */
    fun onSelectMoveEvent(event: ScheduleEvent) {
        this.event = event
        pickDateTime()
    }

    fun deleteEvent() {
        deleteSelectedEvent(event)
    }

    /**
     * The retry passes the captured target rather than rereading `event`, so selecting another
     * event meanwhile does not change what a retry deletes.
     */
    private fun deleteSelectedEvent(target: ScheduleEvent) {
        viewModel.delete(target) {
            if (it.isFailure) {
                activity?.let { ErrorDialog.displayError(it, ErrorType.Delete) {
                    deleteSelectedEvent(target)
                } }
            }
        }
    }

}
