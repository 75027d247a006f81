/*
 * Checks the client and trainer pickers and the profile-photo reminder. Each test signs in by
 * writing a token, made by TestStandIn.server for a seeded user id, straight into JWTToken without
 * calling login. The @Before reload gives every test the same seeded users for ids 1, 10 and 11.
 * The pickers' results are checked through UserPreferences, where they leave them.
 */
package taldarel.application.settings

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.TestStandIn
import standin.idleMainUntil
import taldarel.App
import taldarel.application.settings.clientSelect.ClientSelectViewModel
import taldarel.application.settings.trainerSelect.TrainerSelectViewModel
import taldarel.coordinators.SettingsCoordinator
import taldarel.model.Trainer
import taldarel.model.User
import taldarel.store.JWTToken
import taldarel.store.UserPreferences

@RunWith(RobolectricTestRunner::class)
class SettingsPickersTest {
    /**
     * A getter, so each use builds a new UserPreferences.
     */
    private val prefs get() = UserPreferences()

    @Before
    fun seed() = TestStandIn.load()

    private fun signIn(userId: Int) {
        JWTToken(App.appContext).token = TestStandIn.server.token(TestStandIn.server.userById(userId)!!)
    }

    @Test
    fun aTrainerPicksAClientFromTheListOrBySearchingTheirName() {
        signIn(1)
        var picked = 0
        val vm = ClientSelectViewModel { picked++ }
        // The client list loads asynchronously, and loading turning GONE marks the end.
        idleMainUntil { vm.loading.value == View.GONE }

        assertEquals(listOf("Cara Client", "Theo Two"), vm.listItems.value!!.map { it.fullname })
        // A leading space and lower case still match. An empty query gives no results rather than
        // the whole list.
        vm.search(" two")
        assertEquals(listOf("Theo Two"), vm.results.value!!.map { it.fullname })
        vm.search("")
        assertEquals(listOf<User>(), vm.results.value)

        vm.select(vm.listItems.value!![0])
        assertEquals(1, picked)
        // Picking the first client stores its id, 10, both as the client viewed by the trainer and
        // in identifiers.
        assertEquals(10, prefs.getTrainerViewingAsClient()?.client_id)
        assertEquals(10, prefs.identifiers?.client)
    }

    @Test
    fun aClientCannotListClients() {
        signIn(10)
        val vm = ClientSelectViewModel { }
        // User 10 is a client, so listing clients fails: the list stays empty and loading is
        // hidden.
        idleMainUntil { vm.failed.value == true }
        assertEquals(listOf<User>(), vm.listItems.value)
        assertEquals(View.GONE, vm.loading.value)
    }

    @Test
    fun aClientsPickedTrainerScopesTheirCalls() {
        signIn(11)
        var reloaded = false
        // The trainer is passed in directly, so the list can be empty. The reload callback has
        // already run when select returns, because the check follows without waiting.
        TrainerSelectViewModel(listOf()) { reloaded = true }.select(Trainer(2, "Sam Second", null))
        assertTrue(reloaded)
        assertEquals(2, prefs.identifiers?.trainer)
    }

    @Test
    fun onlyAClientWithoutAPhotoIsRemindedToAddOne() {
        signIn(10)
        prefs.setCurrentUser(User(10, "Cara Client", null))
        assertTrue(SettingsCoordinator.shouldDisplayProfileReminder())
        prefs.setCurrentUser(User(10, "Cara Client", null, "http://127.0.0.1/cara.png"))
        assertFalse(SettingsCoordinator.shouldDisplayProfileReminder())

        signIn(1)
        // A trainer without a photo is not reminded, so the reminder is for clients only.
        prefs.setCurrentUser(User(null, "Tara Trainer", null))
        assertFalse(SettingsCoordinator.shouldDisplayProfileReminder())
    }
}
