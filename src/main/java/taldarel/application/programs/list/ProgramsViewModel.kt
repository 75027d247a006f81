package taldarel.application.programs.list

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import taldarel.model.Attachment
import taldarel.model.ProgramListItem
import taldarel.networking.NetworkProvider
import taldarel.store.UserPreferences

/**
 * The client's programs: fetched from the API (all, or those a search finds), a tap opens a program, its attachment
 * button its attachments.
 */
class ProgramsViewModel(
    private val showProgram: (ProgramListItem) -> Unit,
    private val showAttachments: (List<Attachment>) -> Unit
) : ViewModel() {
    var loading = MutableLiveData(View.GONE)

    fun fetchItems(complete: (Result<List<ProgramListItem>>) -> Unit) = search("", complete)

    /** The programs whose name (or a workout's title) holds the query; a blank query lists them all. */
    fun search(query: String, complete: (Result<List<ProgramListItem>>) -> Unit) {
        val identifiers = UserPreferences().identifiers ?: return
        val api = NetworkProvider.ptdApi()
        val call = if (query.isBlank()) api.getPrograms(identifiers.trainer, identifiers.client)
            else api.programSearch(identifiers.trainer, identifiers.client, query.trim(), "1")
        loading.value = View.VISIBLE
        call.enqueue(object : Callback<List<ProgramListItem>> {
            override fun onResponse(call: Call<List<ProgramListItem>>, response: Response<List<ProgramListItem>>) {
                loading.value = View.GONE
                if (response.isSuccessful) {
                    complete(Result.success(response.body() ?: emptyList()))
                } else {
                    complete(Result.failure(Exception(response.message())))
                }
            }

            override fun onFailure(call: Call<List<ProgramListItem>>, t: Throwable) {
                loading.value = View.GONE
                complete(Result.failure(t))
            }
        })
    }

    fun didSelectProgram(item: ProgramListItem) = showProgram(item)

    fun didSelectAttachments(item: ProgramListItem) = showAttachments(item.attachments ?: emptyList())
}
