/*
 * Tests DashboardViewModel on its own, without a screen. The stored token decides who is signed
 * in, and UserPreferences holds the chosen trainer or the client a trainer is viewing. Every
 * navigation callback given to the constructor appends a line to opened, so a test can assert what
 * the view model asked to open and in what order. refresh starts a load, and loaded waits for it
 * to end.
 */
package taldarel.application.dashboard

import com.google.gson.Gson
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.TestStandIn
import standin.idleMainUntil
import taldarel.App
import taldarel.model.DashboardWidget
import taldarel.model.Trainer
import taldarel.model.User
import taldarel.store.JWTToken
import taldarel.store.UserPreferences

@RunWith(RobolectricTestRunner::class)
class DashboardViewModelTest {
    /**
     * A getter, so every use builds a new UserPreferences rather than sharing one instance.
     */
    private val prefs get() = UserPreferences()
    /**
     * Navigation callbacks append here in call order; a new list is made for each test instance.
     */
    private val opened = mutableListOf<String>()

    @Before
    fun seed() {
        TestStandIn.load()
        TestStandIn.server.served.clear()
    }

    private fun signIn(userId: Int) {
        val user = TestStandIn.server.userById(userId)!!
        JWTToken(App.appContext).token = TestStandIn.server.token(user)
    }

    /**
     * The unread-count source always emits 3, and the reminder flag follows the parameter, so both
     * stay fixed within a test.
     */
    private fun viewModel(reminder: Boolean = false) = DashboardViewModel(
        App.appContext as android.app.Application, { flowOf(3) }, { reminder },
        { opened += "form ${it.name}" }, { w, e -> opened += "workout ${w.number} event ${e.id}" },
        { opened += "assessment" }, { opened += "attachment ${it.name}" }, { opened += "profile $it" },
        { opened += "clientSelect" }, { opened += "exit" }, { opened += "logout" })

    private fun loaded(vm: DashboardViewModel) {
        vm.refresh()
        // Checking served as well keeps the wait from ending on a loading value that is already
        // false before the request goes out.
        idleMainUntil { vm.loading.value == false && TestStandIn.server.served.isNotEmpty() }
    }

    @Test
    fun aClientSeesTheWeeksCountsTodaysWorkoutsAndWhatTheTrainerShared() {
        signIn(10)
        prefs.selectedTrainer = Trainer(1, "Tara Trainer", null)
        val vm = viewModel()
        loaded(vm)

        // A dashboard must be present after a successful load.
        val board = vm.dashboard.value!!
        // The check-ins lie eight days away, outside this week.
        assertEquals(listOf(DashboardWidget("workout", 1, 1, 1)), board.widgets)
        // Today's workouts come in number order 1, 2, 3.
        assertEquals(listOf(1, 2, 3), board.workouts!!.map { it.workout.number })
        assertEquals(listOf("Health questionnaire"), board.forms!!.map { it.name })
        // The 3 is what the unread-count flow passed to the constructor emits.
        assertEquals(3, vm.unreadMessageCount.value)

        vm.showTrainerProfile()
        val leg = board.workouts!!.first()
        vm.showWorkout(leg.workout, leg.event)
        // The profile callback receives the trainer's bio text, and the workout callback receives
        // the first leg's workout number and event id, in the order they were called.
        assertEquals(listOf("profile Tara has coached strength and conditioning for ten years.", "workout 1 event 101"), opened)
    }

    @Test
    fun aTrainerViewingNoClientAsksForNothing() {
        signIn(1)
        val vm = viewModel()
        // Not waited on: with no client selected, a trainer's refresh must return without loading
        // anything.
        vm.refresh()

        assertEquals(true, vm.isTrainer.value)
        assertNull(vm.dashboard.value)
        // Not a single request went to the server.
        assertTrue(TestStandIn.server.served.isEmpty())
    }

    @Test
    fun switchingClientShowsTheInterludeUntilTheirDashboardArrives() {
        signIn(1)
        val client = Gson().fromJson(TestStandIn.server.userById(11)!!["profile"], User::class.java)
        // Trainer 1 views user 11's profile as a client.
        prefs.setTrainerViewingAsClient(client)
        val vm = viewModel()
        // Asks for the interlude on the next refresh.
        vm.displayClientSwitchInterlude = true
        vm.refresh()

        // The client's name is set right after refresh, before the load has finished.
        assertEquals("Theo Two", vm.switchingTo.value?.fullname)
        idleMainUntil { vm.loading.value == false }
        assertNull(vm.switchingTo.value)
        // The flag is consumed by the load, so a later refresh shows no interlude.
        assertFalse(vm.displayClientSwitchInterlude)
        assertEquals(false, vm.failed.value)
        // Theo's dashboard in the default state has no widgets, which still counts as a successful
        // load.
        assertEquals(listOf<Any>(), vm.dashboard.value!!.widgets)
    }

    @Test
    fun anotherTrainersClientIsRefused() {
        signIn(2)
        // Trainer 2 asks for client 10's dashboard, which the server refuses.
        prefs.setTrainerViewingAsClient(Gson().fromJson(TestStandIn.server.userById(10)!!["profile"], User::class.java))
        val vm = viewModel()
        loaded(vm)

        // A refusal sets failed and leaves the dashboard null rather than showing stale data.
        assertEquals(true, vm.failed.value)
        assertNull(vm.dashboard.value)
    }
}
