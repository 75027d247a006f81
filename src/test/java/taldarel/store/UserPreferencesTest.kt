/*
 * Robolectric tests of JWTToken and UserPreferences on the app context. The token's claims give
 * the user type, id and expiry date. The identifiers pair the token's id with the client a trainer
 * is viewing, or with the trainer a client has chosen. Stored settings are read back by a new
 * UserPreferences instance until reset clears them, since every instance goes through the same
 * storage. Tokens are built here from a header, the claims and a fixed third part, so only the
 * claims matter to these reads.
 */
package taldarel.store

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Base64
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import taldarel.App
import taldarel.model.FoodItem
import taldarel.model.Trainer
import taldarel.model.User
import taldarel.model.UserIdentifiers
import taldarel.model.UserType

@RunWith(RobolectricTestRunner::class)
class UserPreferencesTest {

    private fun jwt(claims: String): String {
        // URL-safe, unpadded, unwrapped Base64 matches the JWT segment format, so the token parses
        // as well formed.
        fun part(s: String) = Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("""{"alg":"HS256","typ":"JWT"}""") + "." + part(claims) + ".c2ln"
    }

    private fun signIn(type: String, id: Int) {
        // exp is the epoch second of noon on 2 January 2031 in the default zone, so expires
        // converts it back to that local date.
        JWTToken(App.appContext).token = jwt("""{"exp":${LocalDate.of(2031, 1, 2).atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()},"user_type":"$type","user_id":$id}""")
    }

    /**
     * Counts forceLogout broadcasts sent while block runs. LocalBroadcastManager delivers through
     * the main looper, so the looper is idled before unregistering, or the count would miss them.
     */
    private fun forceLogouts(block: () -> Unit): Int {
        var count = 0
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { count++ }
        }
        LocalBroadcastManager.getInstance(App.appContext).registerReceiver(receiver, IntentFilter("forceLogout"))
        block()
        ShadowLooper.idleMainLooper()
        LocalBroadcastManager.getInstance(App.appContext).unregisterReceiver(receiver)
        return count
    }

    @Test
    fun tokenClaimsGiveTypeIdAndExpiry() {
        val token = JWTToken(App.appContext)
        signIn("client", 42)
        assertEquals(UserType.client, token.userType)
        assertEquals(42, token.userId)
        assertEquals(LocalDate.of(2031, 1, 2), token.expires)

        // A string that does not parse as a JWT gives the unknown type and no expiry, and no
        // exception.
        token.token = "not.a-jwt"
        assertEquals(UserType.unknown, token.userType)
        assertNull(token.expires)

        token.token = null
        // A new JWTToken reading null shows that assigning null cleared the stored value.
        assertNull(JWTToken(App.appContext).token)
        assertNull(token.userId)
    }

    @Test
    fun trainerIdentifiersComeFromTokenAndViewedClient() {
        val prefs = UserPreferences()
        signIn("trainer", 7)
        assertEquals(UserType.trainer, prefs.userType)
        // A trainer who views no client has no full identifiers, and reading them sends exactly
        // one forceLogout broadcast.
        assertEquals(1, forceLogouts { assertNull(prefs.identifiers) })

        prefs.setTrainerViewingAsClient(User(31, "Ann Client", null))
        // With a client in view, the pair is the trainer's token id 7 and the client's id 31, and
        // no logout is sent.
        assertEquals(0, forceLogouts { assertEquals(UserIdentifiers(7, 31), prefs.identifiers) })
    }

    @Test
    fun clientIdentifiersComeFromTokenAndSelectedTrainer() {
        val prefs = UserPreferences()
        signIn("client", 31)
        assertNull(prefs.trainerId)

        prefs.selectedTrainer = Trainer(7, "Tom Trainer", null)
        // A fresh instance reads the trainer back, so selectedTrainer is stored and not only held
        // in memory.
        assertEquals(Trainer(7, "Tom Trainer", null), UserPreferences().selectedTrainer)
        // For a client, the pair is again trainer id 7 then client id 31, in the same order as for
        // a trainer.
        assertEquals(UserIdentifiers(7, 31), prefs.identifiers)
    }

    @Test
    fun storedSettingsReadBackAndResetClearsProfiles() {
        val prefs = UserPreferences()
        assertEquals(true, prefs.getScheduleEvents())
        assertEquals(-1, prefs.getResultsRightAxis())
        prefs.setScheduleEvents(false)
        prefs.setScheduleEventTime(3)
        prefs.setResultsRightAxis(2)
        prefs.calorieCounterTitles = listOf("Lunch", "Pre-training meal")
        prefs.calorieCounterFoodItems = listOf(FoodItem(1, "f", 2.0, "common", "rice", "", "", "", null, 200.0, null, null,
            null, null, null, null, null, null, "cup", 1.0, 100.0, 200.0, null))

        val again = UserPreferences()
        assertEquals(false, again.getScheduleEvents())
        assertEquals(3, again.getScheduleEventTime())
        assertEquals(2, again.getResultsRightAxis())
        assertEquals(listOf("Lunch", "Pre-training meal"), again.calorieCounterTitles)
        assertEquals(200.0, again.calorieCounterFoodItems!!.single().totalCalories, 1e-9)

        again.setCurrentUser(User(31, "Ann Client", null))
        again.selectedTrainer = Trainer(7, null, null)
        // reset on one instance clears what the first instance reads, because both read the same
        // storage.
        again.reset()
        assertNull(prefs.getCurrentUser())
        assertNull(prefs.selectedTrainer)
        assertNull(prefs.getTrainerViewingAsClient())
    }
}
