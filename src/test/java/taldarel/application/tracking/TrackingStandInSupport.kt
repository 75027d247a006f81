/*
 * Signs tests in through the app's own login call against the seeded server. It also turns
 * callback-style app calls into plain return values by idling the main looper until the callback
 * has run.
 */
package taldarel.application.tracking

import com.google.gson.JsonObject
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

/** Loads the seed and signs in as the seeded client (id 10) with trainer 1 selected, as the app does. */
fun signInTrackingClient(seed: JsonObject.() -> Unit = {}) {
    TestStandIn.load(seed)
    var done = false
    // The token from the response is stored before done is set. A failed call rethrows its error
    // from the callback.
    NetworkProvider.ptdApi().login("client@example.com", "client-pass", "com.taldarel.ptd").enqueue(object : Callback<Token> {
        override fun onResponse(call: Call<Token>, response: Response<Token>) {
            JWTToken(App.appContext).token = response.body()?.token
            done = true
        }
        override fun onFailure(call: Call<Token>, t: Throwable) = throw t
    })
    idleMainUntil { done }
    UserPreferences().selectedTrainer = Trainer(1, "Tara Trainer", null)
}

/** Runs an app call that reports through a callback, and waits on the main looper for what it reports. */
fun <T> awaitCallback(call: ((T) -> Unit) -> Unit): T {
    // NONE marks "no answer yet", so a callback that reports null still counts as answered.
    var answer: Any? = NONE
    call { answer = it }
    idleMainUntil { answer !== NONE }
    // Fails with "no answer" if the wait ended before the callback ran.
    check(answer !== NONE) { "no answer" }
    @Suppress("UNCHECKED_CAST")
    return answer as T
}

private val NONE = Any()
