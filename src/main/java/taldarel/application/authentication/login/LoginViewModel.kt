/*
 * Runs sign-in and password reset as Retrofit calls and reports the results through LiveData the
 * screens observe. Each method checks its input, sets loading, enqueues the call, and in both
 * callbacks clears loading before setting signedIn, resetSentTo or error. Retrofit on Android
 * delivers callbacks on the main thread, which is what allows value to be assigned directly.
 */
package taldarel.application.authentication.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import taldarel.App
import taldarel.model.Token
import taldarel.networking.NetworkProvider
import taldarel.shared.ui.ErrorType
import taldarel.store.JWTToken

/**
 * Sign-in and password reset, shared by the authentication screens. A successful login stores the
 * token and sets signedIn; a refused or failed call sets error.
 */
class LoginViewModel : ViewModel() {
    private val api = NetworkProvider.ptdApi()

    val loading = MutableLiveData(false)
    val error = MutableLiveData<ErrorType?>()
    val signedIn = MutableLiveData(false)
    /** The email a reset link was sent to. */
    val resetSentTo = MutableLiveData<String?>()

    fun login(email: String, password: String) {
        // A blank email or empty password fails without any call; a password made only of spaces
        // still goes out.
        if (email.isBlank() || password.isEmpty()) {
            error.value = ErrorType.LoginValidation
            return
        }
        loading.value = true
        // The app's package name is sent along with the credentials.
        api.login(email.trim(), password, App.appContext.packageName).enqueue(object : Callback<Token> {
            override fun onResponse(call: Call<Token>, response: Response<Token>) {
                loading.value = false
                val token = response.body()?.token
                // A successful status with a missing or empty token counts as a failed login, the
                // same as a refusal.
                if (response.isSuccessful && !token.isNullOrEmpty()) {
                    // The token is stored before signedIn changes, so the next launch finds it.
                    JWTToken(App.appContext).token = token
                    signedIn.value = true
                } else {
                    error.value = ErrorType.Login
                }
            }

            override fun onFailure(call: Call<Token>, t: Throwable) {
                loading.value = false
                error.value = ErrorType.Network
            }
        })
    }

    fun resetPassword(email: String) {
        if (email.isBlank()) {
            error.value = ErrorType.UserNotFound
            return
        }
        loading.value = true
        api.resetPassword(email.trim()).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                loading.value = false
                if (response.isSuccessful) {
                    // The trimmed address is shown, the same value that was sent.
                    resetSentTo.value = email.trim()
                } else {
                    // A 404 shows as an unknown user; any other error status shows the general
                    // error.
                    error.value = if (response.code() == 404) ErrorType.UserNotFound else ErrorType.General
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                loading.value = false
                error.value = ErrorType.Network
            }
        })
    }
}
