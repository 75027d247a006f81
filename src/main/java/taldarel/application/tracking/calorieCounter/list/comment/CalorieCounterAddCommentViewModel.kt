/*
 * Sends a comment to the server. It adds a new feedback entry when the view model has no entry and
 * edits the given entry otherwise. The trainer and client identifiers are read from
 * UserPreferences at call time; if they are null, no request is made and complete is never called.
 * Both paths enqueue a Retrofit call and report through complete, calling onDismiss first on
 * success.
 */
package taldarel.application.tracking.calorieCounter.list.comment

import androidx.lifecycle.ViewModel

import java.util.Date

import okhttp3.ResponseBody

import taldarel.model.CalorieCounterEntry
import taldarel.networking.NetworkProvider
import taldarel.networking.PtdAPI
import taldarel.shared.helpers.serverDate
import taldarel.store.UserPreferences

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * entry chooses between editing and adding. date is used only when adding. onDismiss runs just
 * before complete on a successful response.
 */
class CalorieCounterAddCommentViewModel(val entry: CalorieCounterEntry?, var date: Date?, var onDismiss:() -> Unit): ViewModel() {

    private val api: PtdAPI = NetworkProvider.ptdApi()

    fun saveFeedbackEntry(comment: String, complete: (Result<Boolean>) -> Unit) {
        val identifiers = UserPreferences().identifiers

        identifiers?.let {
            if(entry == null) {

                // When adding, the comment is posted against the given date converted with
                // serverDate. A null date falls back to the current moment from Date().
                api.calorieCounterAddFeedback(identifiers.trainer, identifiers.client, (date ?: Date()).serverDate(), comment)
                    .enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                            if(response.isSuccessful) {
                                onDismiss()
                                complete(Result.success(true))
                            } else {
                                // A non-success HTTP reply becomes a failure carrying the response
                                // message. Network and conversion errors reach onFailure instead.
                                complete(Result.failure(Exception(response.message())))
                            }
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            complete(Result.failure(t))
                        }
                    })
            } else {
                // When editing, the entry's own id and date_string are sent, so the date property
                // is ignored on this path.
                api.calorieCounterEditFeedback(identifiers.trainer, identifiers.client, entry.id, entry.date_string, comment)
                    .enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                            if(response.isSuccessful) {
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
