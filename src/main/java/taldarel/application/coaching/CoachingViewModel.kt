package taldarel.application.coaching

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import taldarel.model.Attachment
import taldarel.networking.NetworkProvider
import taldarel.store.UserPreferences

/**
 * The coaching tab: the client's coaching documents, PDFs, spreadsheets and videos, fetched in that order into one
 * list; a tap opens the item.
 */
class CoachingViewModel(private val openAttachment: (Attachment) -> Unit) : ViewModel() {
    var loading = MutableLiveData(View.GONE)

    fun fetchItems(complete: (Result<List<Attachment>>) -> Unit) {
        val identifiers = UserPreferences().identifiers ?: return
        val api = NetworkProvider.ptdApi()
        val calls = listOf(
            api.getCoachingDocs(identifiers.trainer, identifiers.client),
            api.getCoachingPdfs(identifiers.trainer, identifiers.client),
            api.getCoachingSpreadsheets(identifiers.trainer, identifiers.client),
            api.getCoachingVideos(identifiers.trainer, identifiers.client)
        )
        loading.value = View.VISIBLE
        fetchNext(calls, emptyList(), complete)
    }

    private fun fetchNext(calls: List<Call<List<Attachment>>>, found: List<Attachment>, complete: (Result<List<Attachment>>) -> Unit) {
        if (calls.isEmpty()) {
            loading.value = View.GONE
            complete(Result.success(found))
            return
        }
        calls.first().enqueue(object : Callback<List<Attachment>> {
            override fun onResponse(call: Call<List<Attachment>>, response: Response<List<Attachment>>) {
                if (response.isSuccessful) {
                    fetchNext(calls.drop(1), found + (response.body() ?: emptyList()), complete)
                } else {
                    onFailure(call, Exception(response.message()))
                }
            }

            override fun onFailure(call: Call<List<Attachment>>, t: Throwable) {
                loading.value = View.GONE
                complete(Result.failure(t))
            }
        })
    }

    fun didSelect(attachment: Attachment) = openAttachment(attachment)
}
