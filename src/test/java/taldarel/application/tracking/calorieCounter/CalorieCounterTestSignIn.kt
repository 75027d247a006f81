/*
 * Sets up the calorie counter tests by seeding TestStandIn, signing in through the real login call
 * and starting the calorie counter coordinator in a bare activity. The login answers
 * asynchronously. The main looper is therefore idled until the callback has stored the token, and
 * only then are the selected trainer set and the coordinator started. The trainer id is a
 * parameter, so a test can pick one that the server refuses for this client.
 */
package taldarel.application.tracking.calorieCounter

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import standin.TestStandIn
import standin.idleMainUntil
import taldarel.App
import taldarel.coordinators.CalorieCounterCoordinator
import taldarel.model.Token
import taldarel.model.Trainer
import taldarel.networking.NetworkProvider
import taldarel.store.JWTToken
import taldarel.store.UserPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The seeded calorie counter day (its week holds the seed's one entry, a banana breakfast). */
val seedDay: Date = SimpleDateFormat("E d MMM yy", Locale.ENGLISH).parse("Mon 14 Dec 26")!!

/**
 * Loads the seed, signs in as client@example.com as the app does (PtdAPI.login, the token in JWTToken, trainer 1
 * selected) and starts the calorie counter's coordinator in a fresh activity.
 */
fun signInCalorieCounterClient(trainer: Int = 1, seed: JsonObject.() -> Unit = {}): AppCompatActivity {
    // The seed block edits the JSON state before it is loaded, so extra meals exist before the
    // first request is made.
    TestStandIn.load(seed)
    var done = false
    NetworkProvider.ptdApi().login("client@example.com", "client-pass", "com.taldarel.ptd").enqueue(object : Callback<Token> {
        override fun onResponse(call: Call<Token>, response: Response<Token>) {
            // A response without a body stores a null token.
            JWTToken(App.appContext).token = response.body()?.token
            done = true
        }
        // A failed login throws from the callback rather than leaving done false and the wait
        // below spinning.
        override fun onFailure(call: Call<Token>, t: Throwable) = throw t
    })
    // This runs main-looper tasks until the callback has set done, so the token is in place before
    // anything uses it.
    idleMainUntil { done }
    UserPreferences().selectedTrainer = Trainer(trainer, "Tara Trainer", null)
    // setup() takes the activity through its creation lifecycle before the coordinator is handed
    // it.
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    CalorieCounterCoordinator.start(activity)
    return activity
}
