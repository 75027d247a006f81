/*
 * Holds the settings screen's state and its network calls. user starts from the profile in
 * UserPreferences and is reloaded from there after a successful photo upload, so the stored
 * profile and the LiveData agree. uploading is true exactly while a photo request is in flight.
 * Both calls report through a complete callback with a Result; Retrofit on Android delivers these
 * callbacks on the main thread, where LiveData values may be set.
 */
package taldarel.application.settings

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldarel.ptd.BuildConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import taldarel.model.User
import taldarel.model.UserImageResponse
import taldarel.networking.NetworkProvider
import taldarel.store.UserPreferences

/**
 * The user's own settings: the stored profile, the profile photo upload (user/settings) and the in-app rating
 * and feedback (user/saveInAppRating). Logging out is the dashboard's.
 */
class SettingsViewModel(val logout: () -> Unit) : ViewModel() {
    private val api = NetworkProvider.ptdApi()
    private val prefs = UserPreferences()

    val user = MutableLiveData<User?>(prefs.getCurrentUser())
    val uploading = MutableLiveData(false)
    /**
     * Shown on the settings screen as the version name followed by the version code in
     * parentheses.
     */
    val version = "Version ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"

    /** Sends the picked photo; on success the stored profile (and so the dashboard's reminder) gets its URL. */
    fun uploadProfileImage(context: Context, uri: Uri, complete: (Result<Unit>) -> Unit) {
        // The whole picked file is read into memory. If the resolver can't open the uri, complete
        // gets a failure and no request is made.
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: return complete(Result.failure(Exception("No photo")))
        // Sent as the form field user_image with a fixed file name and the image/jpeg type,
        // whatever format was picked.
        val part = MultipartBody.Part.createFormData("user_image", "profile.jpg", bytes.toRequestBody("image/jpeg".toMediaType()))
        uploading.value = true
        api.uploadProfileImage(part).enqueue(object : Callback<UserImageResponse> {
            override fun onResponse(call: Call<UserImageResponse>, response: Response<UserImageResponse>) {
                uploading.value = false
                val url = response.body()?.user_image
                val current = prefs.getCurrentUser()
                // A failed status, a body without user_image, or no stored user each count as a
                // failure, reported with the HTTP status message.
                if (!response.isSuccessful || url == null || current == null) {
                    return complete(Result.failure(Exception(response.message())))
                }
                prefs.setCurrentUser(current.copy(user_image = url))
                // Read back from the preferences so observers see exactly what was stored.
                user.value = prefs.getCurrentUser()
                complete(Result.success(Unit))
            }

            override fun onFailure(call: Call<UserImageResponse>, t: Throwable) {
                uploading.value = false
                complete(Result.failure(t))
            }
        })
    }

    /** A rating of 0 is feedback without stars. */
    fun saveRating(rating: Int, feedback: String, complete: (Result<Unit>) -> Unit) {
        // Sends the rating, the feedback, a fixed true and the app's version name. Success needs
        // only a 2xx status; the body is ignored.
        api.saveInAppRating(rating, feedback, true, BuildConfig.VERSION_NAME).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                complete(if (response.isSuccessful) Result.success(Unit) else Result.failure(Exception(response.message())))
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                complete(Result.failure(t))
            }
        })
    }
}
