/*
 * Shared by the tracking view models, so each PtdAPI call gets the stored trainer and client
 * identifiers and a single Result-shaped reply.
 */
package taldarel.application.tracking

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import taldarel.model.UserIdentifiers
import taldarel.store.UserPreferences

/**
 * Runs a PtdAPI call for the stored trainer and client and reports, on the main thread, success with the body,
 * or failure with the HTTP status message or transport error. With no stored identifiers nothing is sent and
 * complete gets a failure.
 */
internal fun <T> enqueueForUser(complete: (Result<T?>) -> Unit, call: (UserIdentifiers) -> Call<T>) {
    // Without stored identifiers, complete runs at once, before this function returns.
    val ids = UserPreferences().identifiers ?: return complete(Result.failure(Exception("No user selected")))
    call(ids).enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // A successful reply may still carry a null body, hence Result<T?>.
            if (response.isSuccessful) complete(Result.success(response.body()))
            else complete(Result.failure(Exception(response.message())))
        }

        override fun onFailure(call: Call<T>, t: Throwable) = complete(Result.failure(t))
    })
}
