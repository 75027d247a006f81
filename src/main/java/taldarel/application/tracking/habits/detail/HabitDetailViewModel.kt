/*
 * Holds a habit's scheduled events as LiveData and derives its per-state counts and percentages
 * from them. A check-in is sent to the server first. Only a successful reply updates the matching
 * event's state, which in turn redraws any observers.
 */
package taldarel.application.tracking.habits.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import taldarel.application.tracking.enqueueForUser
import taldarel.model.CheckInState
import taldarel.model.Habit
import taldarel.model.ScheduleEvent
import taldarel.networking.NetworkProvider

/**
 * A habit's scheduled check-ins and its yes/no/missed totals; checking in is saved on the server first.
 */
class HabitDetailViewModel(val habit: Habit) : ViewModel() {
    private val api = NetworkProvider.ptdApi()

    /**
     * Starts from the habit's events and changes only after a successful check-in.
     */
    val events = MutableLiveData(habit.events)

    /** How many check-ins are in the state. */
    fun total(state: CheckInState): Int = events.value.orEmpty().count { it.checkedIn == state }

    /** The state's share of the yes, no and missed check-ins, in whole percent (0 when there are none). */
    fun percent(state: CheckInState): Int {
        // Open check-ins aren't counted. For example, 3 yes, 1 no and 0 missed give yes 75% and no
        // 25%.
        val all = total(CheckInState.Yes) + total(CheckInState.No) + total(CheckInState.Missed)
        return if (all == 0) 0 else Math.round(total(state) * 100f / all)
    }

    fun checkIn(event: ScheduleEvent, state: CheckInState, complete: (Result<*>) -> Unit) {
        // The request runs with the trainer and client from it. On success, only the event whose
        // id matches the saved event_id takes the new state. complete runs whether the save
        // succeeds or fails.
        enqueueForUser({ result ->
            result.onSuccess { saved ->
                events.value = events.value.orEmpty().map {
                    if (saved != null && it.id == saved.event_id) it.copy(checked_in_as = saved.checked_in_as) else it
                }
            }
            complete(result)
        }) { api.habitCheckIn(it.trainer, it.client, event.id.toString(), state.type) }
    }
}
