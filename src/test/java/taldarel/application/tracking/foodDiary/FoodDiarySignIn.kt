/*
 * Shared setup for the food diary tests. It seeds TestStandIn, logs in through the real API call
 * with the given credentials, stores the token and the selected trainer, then starts and updates
 * the food diary coordinator in a fresh activity. day parses a server-format date string into a
 * Date. select chooses a day on the diary view model and idles until loading ends.
 */
package taldarel.application.tracking.foodDiary

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import standin.TestStandIn
import standin.idleMainUntil
import taldarel.App
import taldarel.application.tracking.foodDiary.list.FoodDiaryViewModel
import taldarel.coordinators.FoodDiaryCoordinator
import taldarel.model.Token
import taldarel.model.Trainer
import taldarel.networking.NetworkProvider
import taldarel.shared.helpers.strServerDate
import taldarel.store.JWTToken
import taldarel.store.UserPreferences

/** Loads the seed, signs in as the app does and selects the trainer; starts the coordinator in a new activity. */
fun foodDiarySignIn(email: String = "client@example.com", password: String = "client-pass", trainer: Int = 1,
                    seed: JsonObject.() -> Unit = {}): AppCompatActivity {
    TestStandIn.load(seed)
    var done = false
    // The login is queued, and its callback runs on the main looper.
    NetworkProvider.ptdApi().login(email, password, "com.taldarel.ptd").enqueue(object : Callback<Token> {
        override fun onResponse(call: Call<Token>, response: Response<Token>) {
            JWTToken(App.appContext).token = response.body()?.token
            done = true
        }
        // A failed login throws instead of leaving done false.
        override fun onFailure(call: Call<Token>, t: Throwable) = throw t
    })
    // This idles until the token is stored, so the coordinator never starts without it.
    idleMainUntil { done }
    UserPreferences().selectedTrainer = Trainer(trainer, "Tara Trainer", null)
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    // The coordinator is a process-wide object: drop the diary view model an earlier test left (as showFoodDiary does).
    FoodDiaryCoordinator::class.java.getDeclaredField("foodDiaryVM").apply { isAccessible = true }.set(null, null)
    FoodDiaryCoordinator.start(activity)
    // update is called on the same activity right after start, before the test reads the
    // coordinator's view model.
    FoodDiaryCoordinator.update(activity)
    return activity
}

/**
 * The !! makes a string that does not parse fail here rather than as a null further on.
 */
fun day(serverDate: String) = serverDate.strServerDate()!!

/** Selects the day and waits until its week is loaded (or the loading error shows). */
fun FoodDiaryViewModel.select(serverDate: String) {
    setCurrentDate(day(serverDate))
    // Only loading is checked, so for a day whose week is already loaded this returns at once with
    // no request.
    idleMainUntil { loading.value == View.GONE }
}
