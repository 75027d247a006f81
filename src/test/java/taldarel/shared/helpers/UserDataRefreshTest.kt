/*
 * Checks UserDataRefresh.refreshUserInfo for a signed-in user: whether the token is kept,
 * refreshed or leads to logout, how the profile and selected trainer are stored, and when an
 * update prompt fires. signIn seeds TestStandIn and stores the login token in JWTToken. refresh
 * records each callback that fires as a string and waits until logout, or until the app-version
 * request has been served.
 */
package taldarel.shared.helpers

import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import standin.TestStandIn
import standin.idleMainUntil
import taldarel.App
import taldarel.model.Token
import taldarel.model.Trainer
import taldarel.networking.NetworkProvider
import taldarel.store.JWTToken
import taldarel.store.UserPreferences

@RunWith(RobolectricTestRunner::class)
class UserDataRefreshTest {
    /**
     * Getters, so each read sees the stored state at that moment.
     */
    private val jwt get() = JWTToken(App.appContext)
    private val prefs get() = UserPreferences()

    /** Loads the seed and signs in as the app does: PtdAPI.login, the token kept in JWTToken. */
    private fun signIn(email: String, password: String = "client-pass", seed: JsonObject.() -> Unit = {}) {
        TestStandIn.load(seed)
        var done = false
        NetworkProvider.ptdApi().login(email, password, "com.taldarel.ptd").enqueue(object : Callback<Token> {
            override fun onResponse(call: Call<Token>, response: Response<Token>) {
                jwt.token = response.body()?.token
                done = true
            }
            override fun onFailure(call: Call<Token>, t: Throwable) = throw t
        })
        // Idles the main looper until the login callback has stored the token.
        idleMainUntil { done }
    }

    /** Runs the refresh to its end; gives the callbacks it made. */
    private fun refresh(): List<String> {
        val calls = mutableListOf<String>()
        // Cleared so the wait below sees only this refresh's requests.
        TestStandIn.server.served.clear()
        UserDataRefresh(prefs).apply {
            logout = { calls += "logout" }
            noValidTrainers = { calls += "noValidTrainers" }
            selectNewTrainer = { calls += "selectNewTrainer ${it.map { t -> t.trainer_id }}" }
            updateVersionPrompt = { calls += "update ${it.android_build}" }
        }.refreshUserInfo()
        // After the stop condition, 300 more ms of idling let later callbacks still run and be
        // recorded.
        idleMainUntil { "logout" in calls || TestStandIn.server.served.any { it.startsWith("GET /ptd/user/latestAndroidAppVersion") } }
        idleMainUntil(300) { false }
        return calls
    }

    @Test
    fun aTokenWithAYearLeftIsKeptAndTheProfileTrainerAndUpdateFollow() {
        signIn("client@example.com")
        val token = jwt.token

        // Only the update prompt fires, carrying the served build 272.
        assertEquals(listOf("update 272"), refresh())
        assertEquals(token, jwt.token)
        assertEquals("Cara Client", prefs.getCurrentUser()?.fullname)
        assertEquals(1, prefs.selectedTrainer?.trainer_id)

        signIn("trainer@example.com", "trainer-pass")
        refresh()
        // A trainer's refresh leaves the stored selected trainer at 1.
        assertEquals(1, prefs.selectedTrainer?.trainer_id)
    }

    @Test
    fun aTokenWithFewerThanElevenMonthsLeftIsRefreshedBeforeTheProfile() {
        // A token with 300 days left is under eleven months, so refresh asks for a new one.
        signIn("client@example.com") { addProperty("token_days", 300) }
        val token = jwt.token

        assertEquals(listOf("update 272"), refresh())
        // A new token is stored, still for user 10.
        assertNotEquals(token, jwt.token)
        assertEquals(10, jwt.userId)
        assertEquals("Cara Client", prefs.getCurrentUser()?.fullname)
    }

    @Test
    fun aRefusedRefreshOrNoTokenLogsOut() {
        signIn("client@example.com") { addProperty("token_days", 300) }
        // With its last 4 characters replaced, the token is refused when refresh asks for a new
        // one.
        jwt.token = jwt.token!!.dropLast(4) + "AAAA"

        assertEquals(listOf("logout"), refresh())
        // Logout also clears the stored current user.
        assertNull(prefs.getCurrentUser())

        jwt.token = null
        assertEquals(listOf("logout"), refresh())
    }

    @Test
    fun severalTrainersAskForANewOneOnlyWhenTheStoredOneIsGone() {
        signIn("two.trainers@example.com")
        prefs.selectedTrainer = Trainer(99, "Former Trainer", null)
        // Stored trainer 99 is not among the user's trainers 1 and 2, so the user is asked to
        // choose from both.
        assertEquals(listOf("selectNewTrainer [1, 2]", "update 272"), refresh())

        prefs.selectedTrainer = Trainer(2, "Sam Second", null)
        // A stored trainer that is still listed is kept without asking.
        assertEquals(listOf("update 272"), refresh())
        assertEquals(2, prefs.selectedTrainer?.trainer_id)
    }

    @Test
    fun noTrainersTellsTheUser() {
        signIn("no.trainer@example.com")

        assertEquals(listOf("noValidTrainers", "update 272"), refresh())
        // No trainer is selected, yet refresh still goes on to the version check.
        assertNull(prefs.selectedTrainer)
    }

    @Test
    fun noUpdatePromptForTheCurrentBuildOrADisabledOne() {
        signIn("client@example.com") { getAsJsonObject("app_version").addProperty("android_build", 271) }
        // With the served build at 271, no prompt is given.
        assertEquals(listOf<String>(), refresh())

        signIn("client@example.com") { getAsJsonObject("app_version").addProperty("enabled", false) }
        // Nor is one given when the served version is disabled.
        assertEquals(listOf<String>(), refresh())
    }
}
