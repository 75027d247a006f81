/*
 * Drives ScheduleViewModel against TestStandIn.server. Each test signs in through the real login
 * call, selects a day, then pumps the main looper until a callback or the stored state shows the
 * outcome. await turns a view model's completion callback into a Result. stored reads an event
 * back out of the server state, so tests check what was persisted and not only what the view model
 * shows. signInForSchedule must run before the view model is first used, because later calls read
 * the token and selected trainer it leaves.
 */
package taldarel.application.schedule

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import standin.TestStandIn
import standin.idleMainUntil
import taldarel.App
import taldarel.model.AdminForm
import taldarel.model.ScheduleEvent
import taldarel.model.Token
import taldarel.model.Trainer
import taldarel.networking.NetworkProvider
import taldarel.shared.helpers.Notification
import taldarel.store.JWTToken
import taldarel.store.UserPreferences

/** Signs in as the app does (the token kept in JWTToken) and picks the first of the user's trainers. */
fun signInForSchedule(email: String = "client@example.com", password: String = "client-pass", seed: JsonObject.() -> Unit = {}) {
    // Loads the server state with seed applied to it. Tests pass a seed to change the schedule
    // section before anything reads it.
    TestStandIn.load(seed)
    // login is enqueued, so it runs asynchronously; the callback sets this flag and idleMainUntil
    // waits on it, so the function never returns before the token is stored.
    var done = false
    NetworkProvider.ptdApi().login(email, password, "com.taldarel.ptd").enqueue(object : Callback<Token> {
        override fun onResponse(call: Call<Token>, response: Response<Token>) {
            JWTToken(App.appContext).token = response.body()?.token
            done = true
        }
        // Rethrows the error so a failed login fails the test instead of leaving done false.
        override fun onFailure(call: Call<Token>, t: Throwable) = throw t
    })
    idleMainUntil { done }
    // Trainer 1 is the one under which the seeded client's calls succeed;
    // anotherTrainersClientIsRefused shows that trainer 2 is refused.
    UserPreferences().selectedTrainer = Trainer(1, "Tara Trainer", null)
}

/**
 * Builds the date in the default time zone, with seconds and milliseconds zeroed so it compares
 * equal with dates read back from the server. For example, day(12, 7, 30) is day 12 at
 * 07:30:00.000.
 */
fun day(d: Int, hour: Int = 12, minute: Int = 0): Date = Calendar.getInstance().apply {
    set(2027, Calendar.JANUARY, d, hour, minute, 0); set(Calendar.MILLISECOND, 0)
}.time

@RunWith(RobolectricTestRunner::class)
class ScheduleViewModelTest {
    /**
     * Collects whatever the view model's callbacks hand over. The two-argument callback adds two
     * entries, and the last callback adds nothing.
     */
    private val opened = mutableListOf<Any>()
    /**
     * Lazy, so the view model is built on first use, which in every test comes after
     * signInForSchedule.
     */
    private val vm by lazy {
        ScheduleViewModel({ opened += it }, { w, e -> opened += w; opened += e }, { opened += it }, { opened += it }, {})
    }

    /**
     * Gives start a callback that stores the Result, then idles the main looper until it arrives.
     * The value that start returns is ignored.
     */
    private fun <T> await(start: ((Result<*>) -> Unit) -> T): Result<*> {
        var result: Result<*>? = null
        start { result = it }
        idleMainUntil { result != null }
        return result!!
    }

    private fun titles(events: List<ScheduleEvent>?) = events!!.map { it.title }

    /**
     * Finds the event with the given id in schedule.events of the server state, or returns null if
     * there is none.
     */
    private fun stored(id: Int) = TestStandIn.server.state.getAsJsonObject("schedule").getAsJsonArray("events")
        .map { it.asJsonObject }.firstOrNull { it["id"].asInt == id }

    @Test
    fun selectingADayShowsItsWeekByDayAndTheDaysEvents() {
        signInForSchedule()
        assertTrue(await { vm.select(day(13), it) }.isSuccess)

        assertEquals("Wednesday, 13 Jan 2027", vm.currentDate.value)
        assertEquals("11 Jan 2027 - 17 Jan 2027", vm.currentWeek.value)
        assertEquals(listOf("Starting assessment"), titles(vm.dayEvents.value))
        val week = vm.weekEvents.value!!
        // Only days that have events appear in the week, so 12, 14 and 16 are absent.
        assertEquals(listOf(11, 13, 15, 17), week.map { Calendar.getInstance().apply { time = it.first }.get(Calendar.DAY_OF_MONTH) })
        assertEquals(listOf("Leg day", "Drink 2L of water"), titles(week[0].second))
        assertEquals(true, vm.canMoveEvents.value)
        assertEquals(View.GONE, vm.loading.value)
    }

    @Test
    fun checkInTogglesOrSendsTheGivenStateAndTellsTheReminders() {
        signInForSchedule()
        await { vm.select(day(11), it) }
        var updates = 0
        LocalBroadcastManager.getInstance(App.appContext).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { updates++ }
        }, IntentFilter(Notification.scheduleEventsUpdated))
        val (workout, habit) = vm.dayEvents.value!!

        vm.checkin(workout)
        // The server write and the broadcast finish separately, so the wait covers both.
        idleMainUntil { stored(1)!!["checked_in_as"]?.takeIf { !it.isJsonNull }?.asString == "yes" && updates == 1 }
        assertEquals("yes", stored(1)!!["checked_in_as"].asString)
        // Reads the list again instead of reusing workout, because check-ins replace the list
        // entries. A second check-in with no state given toggles yes to no.
        vm.checkin(vm.dayEvents.value!!.first())
        idleMainUntil { stored(1)!!["checked_in_as"].asString == "no" }
        assertEquals("no", stored(1)!!["checked_in_as"].asString)

        // With false, the state already on the event is sent as it is, not toggled. Each of the
        // three check-ins broadcasts once, which brings updates to 3.
        habit.checked_in_as = "missed"
        vm.checkin(habit, false)
        // Waits until the list entry is a new object carrying the state, so the list was refreshed
        // after the save.
        idleMainUntil { updates == 3 && vm.dayEvents.value!![1].let { it !== habit && it.checked_in_as == "missed" } }
        assertEquals("missed", stored(2)!!["checked_in_as"].asString)
        assertEquals(3, updates)
        assertEquals("missed", vm.dayEvents.value!![1].checked_in_as)
    }

    @Test
    fun movingNeedsTheTrainersLeaveAndRefusalsKeepTheEvent() {
        signInForSchedule()
        await { vm.select(day(11), it) }
        assertTrue(await { vm.move(vm.dayEvents.value!!.first(), day(12, 7, 30), it) }.isSuccess)
        assertEquals(listOf("Drink 2L of water"), titles(vm.dayEvents.value))
        assertEquals("Tue Jan 12 2027 7:30:00 AM", stored(1)!!["date"].asString)

        // An empty clients_can_move_events array turns moving off. Signing in again reloads the
        // state with this change.
        signInForSchedule { getAsJsonObject("schedule").add("clients_can_move_events", JsonArray()) }
        await { vm.select(day(11), it) }
        assertEquals(false, vm.canMoveEvents.value)
        // The refused move leaves the event on its day, as the next line checks.
        assertTrue(await { vm.move(vm.dayEvents.value!!.first(), day(12), it) }.isFailure)
        assertEquals(listOf("Leg day", "Drink 2L of water"), titles(vm.dayEvents.value))
    }

    @Test
    fun aClientAddsAndDeletesOwnEventsButNotTheTrainers() {
        signInForSchedule()
        await { vm.select(day(16), it) }
        assertTrue(await { vm.addEvent(day(16, 9), "Park run", "5k", it) }.isSuccess)
        val added = vm.dayEvents.value!!.single()
        assertEquals("Park run" to "5k", added.title to added.note)
        // An empty title and note are refused.
        assertTrue(await { vm.addEvent(day(16, 9), "", "", it) }.isFailure)

        assertTrue(await { vm.delete(added, it) }.isSuccess)
        assertEquals(listOf<String>(), titles(vm.dayEvents.value))
        await { vm.select(day(17), it) }
        // The only event on day 17 is the trainer's, so deleting it fails and the list keeps it.
        assertTrue(await { vm.delete(vm.dayEvents.value!!.single(), it) }.isFailure)
        assertEquals(listOf("Read: eating out"), titles(vm.dayEvents.value))
    }

    @Test
    fun anotherTrainersClientIsRefused() {
        signInForSchedule()
        UserPreferences().selectedTrainer = Trainer(2, "Sam Second", null)
        assertTrue(await { vm.select(day(12), it) }.isFailure)
        assertEquals(listOf<String>(), titles(vm.dayEvents.value))
    }

    @Test
    fun theEventHandlerOpensTheLinkedFormAndReportsAFailedFetch() {
        signInForSchedule()
        await { vm.select(day(15), it) }
        val handler = ScheduleEventHandler()
        // didSelectForm hands the form to the view model's first callback, which puts it in
        // opened.
        handler.form(vm.dayEvents.value!!.single(), { vm.didSelectForm(it) }, {})
        idleMainUntil { opened.isNotEmpty() }
        val form = opened.single() as AdminForm
        assertEquals("Health questionnaire" to "https://forms.example/4", form.name to form.url)
        assertEquals(View.GONE, handler.loading.value)

        var failed = false
        // Id 99 gives a fetch that fails. loading turns VISIBLE at once, before the answer, and
        // goes back to GONE afterwards, and nothing more is added to opened.
        handler.assessment(vm.dayEvents.value!!.single().copy(id = 99), { opened += it }) { failed = true }
        assertEquals(View.VISIBLE, handler.loading.value)
        idleMainUntil { failed }
        assertEquals(true to View.GONE, failed to handler.loading.value)
        assertEquals(1, opened.size)
    }
}
