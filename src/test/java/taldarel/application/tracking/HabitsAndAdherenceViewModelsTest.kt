package taldarel.application.tracking

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import taldarel.application.tracking.adherenceChart.AdherenceChartViewModel
import taldarel.application.tracking.habits.detail.HabitDetailViewModel
import taldarel.application.tracking.habits.list.HabitsListViewModel
import taldarel.model.CheckInState
import taldarel.model.Habit
import taldarel.shared.helpers.strServerDate

@RunWith(RobolectricTestRunner::class)
class HabitsAndAdherenceViewModelsTest {
    private fun habits(): List<Habit> = awaitCallback<Result<List<Habit>?>> { HabitsListViewModel {}.fetchItems(it) }.getOrThrow()!!

    @Test
    fun habitsListAndTheEmptyViewFollowTheServer() {
        signInTrackingClient()
        val vm = HabitsListViewModel {}
        assertEquals(listOf("Drink 2L of water", "Walk 10,000 steps"), awaitCallback<Result<List<Habit>?>> { vm.fetchItems(it) }.getOrThrow()!!.map { it.title })
        assertEquals(View.GONE, vm.displayEmpty.value)

        signInTrackingClient { getAsJsonObject("tracking").getAsJsonObject("10").remove("habits") }
        awaitCallback<Result<List<Habit>?>> { vm.fetchItems(it) }
        assertEquals(View.VISIBLE, vm.displayEmpty.value)
    }

    @Test
    fun checkingInUpdatesTheHabitsTotalsAndIsKeptOnTheServer() {
        signInTrackingClient()
        val vm = HabitDetailViewModel(habits().first())
        assertEquals(listOf(1, 1, 1), listOf(CheckInState.Yes, CheckInState.No, CheckInState.Missed).map { vm.total(it) })
        assertEquals(33, vm.percent(CheckInState.Yes))

        val open = vm.events.value!!.last()
        assertTrue(awaitCallback<Result<*>> { vm.checkIn(open, CheckInState.Yes, it) }.isSuccess)
        assertEquals(2, vm.total(CheckInState.Yes))
        assertEquals(50, vm.percent(CheckInState.Yes))
        assertEquals("yes", habits().first().events.last().checked_in_as)

        // No state is not a check-in: the server refuses it and nothing changes.
        assertTrue(awaitCallback<Result<*>> { vm.checkIn(open, CheckInState.None, it) }.isFailure)
        assertEquals(2, vm.total(CheckInState.Yes))
        assertEquals(0, HabitDetailViewModel(habits()[1]).percent(CheckInState.Yes))
    }

    @Test
    fun adherenceChartShowsEachSectionOfTheDayAndSavesANewState() {
        signInTrackingClient()
        val vm = AdherenceChartViewModel()
        vm.date = "Mon 7 Dec 26".strServerDate()!!
        awaitCallback<Result<*>> { vm.fetchItems(it) }
        assertEquals(View.GONE, vm.loading.value)
        assertEquals(listOf("Breakfast" to "compliant", "Lunch" to null, "Dinner" to null, "Snacks" to null),
            vm.items.value!!.map { it.section to it.state })

        assertTrue(awaitCallback<Result<*>> { vm.setState(vm.items.value!![1], "missed", it) }.isSuccess)
        assertEquals("missed", vm.items.value!![1].state)
        assertTrue(awaitCallback<Result<*>> { vm.setState(vm.items.value!![2], "skipped", it) }.isFailure)
        assertEquals(null, vm.items.value!![2].state)

        awaitCallback<Result<*>> { vm.changeDay(1, it) }
        assertEquals(listOf(null, null, null, null), vm.items.value!!.map { it.state })
        awaitCallback<Result<*>> { vm.changeDay(-1, it) }
        assertEquals(listOf("compliant", "missed", null, null), vm.items.value!!.map { it.state })
    }
}
