package taldarel.application.messages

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

/** Loads the default seed and signs in through PtdAPI.login; a client gets trainer 1 selected, as the app does. */
fun signInToChat(email: String, password: String) {
    TestStandIn.load()
    var done = false
    NetworkProvider.ptdApi().login(email, password, "com.taldarel.ptd").enqueue(object : Callback<Token> {
        override fun onResponse(call: Call<Token>, response: Response<Token>) {
            JWTToken(App.appContext).token = response.body()?.token
            done = true
        }
        // A transport failure rethrows its cause instead of leaving done false.
        override fun onFailure(call: Call<Token>, t: Throwable) = throw t
    })
    idleMainUntil { done }
    // The choice rests on the password prefix alone: "client-pass" gets trainer 1 selected, while
    // "trainer-pass" leaves the selection untouched.
    if (!password.startsWith("trainer")) UserPreferences().selectedTrainer = Trainer(1, "Tara Trainer", null)
}
