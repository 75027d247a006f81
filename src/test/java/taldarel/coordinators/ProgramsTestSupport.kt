/*
 * Holds helpers shared by the coordinator tests. signInAs loads the seed data and signs in through
 * the API. await and awaitAny turn a callback-style fetch into a returned Result by idling the
 * main looper until the callback has run.
 */
package taldarel.coordinators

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

/** Loads the seed, signs in through PtdAPI.login (token kept in JWTToken) and selects the trainer, as the app does. */
fun signInAs(email: String, trainer: Int?, password: String = "client-pass") {
    TestStandIn.load()
    var done = false
    // The package name goes as login's third argument. The call is enqueued, so the response
    // arrives on the main looper that idleMainUntil drives.
    NetworkProvider.ptdApi().login(email, password, "com.taldarel.ptd").enqueue(object : Callback<Token> {
        override fun onResponse(call: Call<Token>, response: Response<Token>) {
            JWTToken(App.appContext).token = response.body()?.token
            done = true
        }
        // Throwing from onFailure makes a failed login fail the calling test instead of leaving
        // idleMainUntil waiting for done.
        override fun onFailure(call: Call<Token>, t: Throwable) = throw t
    })
    idleMainUntil { done }
    // A null trainer leaves the stored trainer selection unchanged.
    if (trainer != null) UserPreferences().selectedTrainer = Trainer(trainer, null, null)
}

/** Runs fetch (which calls back with a Result) to its answer. */
fun <T> await(fetch: ((Result<T>) -> Unit) -> Unit): Result<T> {
    var result: Result<T>? = null
    // The callback only records the result. idleMainUntil then runs queued main-thread work until
    // the result is set, so the non-null assertion on return holds.
    fetch { result = it }
    idleMainUntil { result != null }
    return result!!
}

/** The same for a fetch that calls back with a Result of any type. */
fun awaitAny(fetch: ((Result<*>) -> Unit) -> Unit): Result<*> {
    var result: Result<*>? = null
    // This works the same as await, but with a star-projected Result so that callbacks of any
    // result type fit.
    fetch { result = it }
    idleMainUntil { result != null }
    return result!!
}
