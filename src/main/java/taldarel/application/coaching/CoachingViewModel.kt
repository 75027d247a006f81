/*
 * Fetches coaching data for the stored trainer and client and returns results as Kotlin Results
 * through callbacks. fetchItems chains four list calls through fetchNext, which runs one call,
 * appends its body and continues with the rest. This keeps loading visible until the last call or
 * the first failure. fetchFolders and search use the same fetch wrapper. search and
 * didSelectFolder both store guideFiles before calling openGuideFiles, so the file screen reads
 * the new list.
 */
package taldarel.application.coaching

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import taldarel.model.Attachment
import taldarel.model.GuidesFolder
import taldarel.networking.NetworkProvider
import taldarel.store.UserPreferences

/**
 * The coaching tab: a menu of the messenger, the trainer's guides (folders of files, and a search over
 * them) and the client's coaching documents, PDFs, spreadsheets and videos, fetched in that order into
 * one list; a tap opens the item.
 */
class CoachingViewModel(private val openAttachment: (Attachment) -> Unit, private val openMessenger: () -> Unit,
                        private val openGuides: () -> Unit, private val openGuideFiles: () -> Unit) : ViewModel() {
    /**
     * Holds a View visibility constant a layout can bind directly; only fetchItems sets it to
     * VISIBLE.
     */
    var loading = MutableLiveData(View.GONE)

    /** The files the guides' file list shows: the folder's or the search's picked last. */
    var guideFiles: List<Attachment> = emptyList()

    fun fetchItems(complete: (Result<List<Attachment>>) -> Unit) {
        // Without stored identifiers this returns at once: no call runs and complete is never
        // called.
        val identifiers = UserPreferences().identifiers ?: return
        val api = NetworkProvider.ptdApi()
        val calls = listOf(
            api.getCoachingDocs(identifiers.trainer, identifiers.client),
            api.getCoachingPdfs(identifiers.trainer, identifiers.client),
            api.getCoachingSpreadsheets(identifiers.trainer, identifiers.client),
            api.getCoachingVideos(identifiers.trainer, identifiers.client)
        )
        loading.value = View.VISIBLE
        // Starts the chain with an empty list of found items.
        fetchNext(calls, emptyList(), complete)
    }

    private fun fetchNext(calls: List<Call<List<Attachment>>>, found: List<Attachment>, complete: (Result<List<Attachment>>) -> Unit) {
        // All four calls have answered, so found holds docs, PDFs, spreadsheets and videos in
        // request order.
        if (calls.isEmpty()) {
            loading.value = View.GONE
            complete(Result.success(found))
            return
        }
        // A null body adds nothing; for example, two docs followed by a null PDF body leave two
        // items in found going into the spreadsheets call.
        fetch(calls.first()) { result ->
            result.onSuccess { fetchNext(calls.drop(1), found + (it ?: emptyList()), complete) }
            // The first failure ends the chain: the remaining calls are never enqueued and the
            // items found so far are dropped.
            result.onFailure { loading.value = View.GONE; complete(Result.failure(it)) }
        }
    }

    /** The guides' folders; the API answers untyped, so Gson reads them again as folders. */
    fun fetchFolders(complete: (Result<List<GuidesFolder>>) -> Unit) {
        val identifiers = UserPreferences().identifiers ?: return
        // The body is converted to a JSON tree and read back as a GuidesFolder array; a null
        // result becomes an empty list.
        fetch(NetworkProvider.ptdApi().coachingFolders(identifiers.trainer, identifiers.client)) { result ->
            complete(result.map { Gson().fromJson(Gson().toJsonTree(it), Array<GuidesFolder>::class.java)?.toList() ?: emptyList() })
        }
    }

    /** The guide files whose name has the text, shown in the guides' file list. */
    fun search(text: String, failed: (Throwable) -> Unit) {
        val identifiers = UserPreferences().identifiers ?: return
        // On success the results replace guideFiles and the file list opens; a failure only calls
        // failed and leaves guideFiles unchanged.
        fetch(NetworkProvider.ptdApi().coachingSearch(identifiers.trainer, identifiers.client, text)) { result ->
            result.onSuccess { showGuideFiles(it ?: emptyList()) }
            result.onFailure(failed)
        }
    }

    /**
     * Wraps a Retrofit call: a 2xx status gives success with a possibly null body, and any other
     * status goes to onFailure, so callers deal with a single failure path.
     */
    private fun <T> fetch(call: Call<T>, complete: (Result<T?>) -> Unit) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) {
                    complete(Result.success(response.body()))
                } else {
                    // Reuses the failure branch; for example, a 500 arrives as a failure carrying
                    // the response's message.
                    onFailure(call, Exception(response.message()))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                complete(Result.failure(t))
            }
        })
    }

    fun didSelect(attachment: Attachment) = openAttachment(attachment)

    fun didSelectMessenger() = openMessenger()

    fun didSelectGuides() = openGuides()

    /**
     * Folder files use the same guideFiles slot as search results, so the screen shows whichever
     * was picked last.
     */
    fun didSelectFolder(folder: GuidesFolder) = showGuideFiles(folder.files)

    private fun showGuideFiles(files: List<Attachment>) {
        // Stored before openGuideFiles so the screen it opens reads the new list.
        guideFiles = files
        openGuideFiles()
    }
}
