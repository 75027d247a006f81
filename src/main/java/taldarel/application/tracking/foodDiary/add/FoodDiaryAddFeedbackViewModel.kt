/*
 * Saves a day's feedback text to the server. It sends an add request when no entry was supplied
 * and an edit request otherwise. saveFeedbackEntry reads the trainer and client identifiers from
 * UserPreferences and enqueues the matching Retrofit call. It reports the outcome through the
 * complete callback. A successful HTTP response runs onDismiss first and then completes with
 * success(true).
 */
package taldarel.application.tracking.foodDiary.add

import androidx.lifecycle.ViewModel
import java.util.Date
import okhttp3.ResponseBody
import taldarel.model.FoodDiaryEntry
import taldarel.networking.NetworkProvider
import taldarel.networking.PtdAPI
import taldarel.shared.helpers.serverDate
import taldarel.store.UserPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A null entry selects add mode. date is used only when adding. onDismiss runs after every
 * successful save.
 */
class FoodDiaryAddFeedbackViewModel(
    val entry: FoodDiaryEntry?,
    var date: Date?,
    var onDismiss: () -> Unit
): ViewModel() {

    private val api = NetworkProvider.ptdApi()

    fun saveFeedbackEntry(comment: String, complete: (Result<Boolean>) -> Unit) {

        val ids = UserPreferences().identifiers

        // Without identifiers neither request is sent and complete is never invoked.
        if (ids != null) {

            if (entry == null) {
                api.foodDiaryAddFeedback(
                    trainer = ids.trainer,
                    client = ids.client,
                    date = (date ?: Date()).serverDate(),
                    description = comment
                ).enqueue(object : Callback<ResponseBody> {

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (response.isSuccessful) {
                            onDismiss()
                            complete(Result.success(true))
                        } else {
                            // Non-2xx responses become a failure carrying the response's HTTP
                            // status message.
                            complete(Result.failure(Exception(response.message())))
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        // Transport or conversion errors are passed on unchanged.
                        complete(Result.failure(t))
                    }

                })
            } else {
                // Editing reuses the entry's own id and stored date_string, so the date property
                // has no effect here.
                api.foodDiaryEditFeedback(
                    trainer = ids.trainer,
                    client = ids.client,
                    entryId = entry.id,
                    date = entry.date_string,
                    description = comment
                ).enqueue(object : Callback<ResponseBody> {

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (response.isSuccessful) {
                            onDismiss()
                            complete(Result.success(true))
                        } else {
                            complete(Result.failure(Exception(response.message())))
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        complete(Result.failure(t))
                    }

                })
            }

        }

    }

}
