/*
 * Edits or deletes one set of a results sheet; the sheet's id, the date and the set number tell
 * the server which record to change.
 */
package taldarel.application.tracking.resultsTracking.addEdit

import androidx.lifecycle.ViewModel
import okhttp3.ResponseBody
import taldarel.application.tracking.enqueueForUser
import taldarel.model.ResultRecord
import taldarel.model.ResultSet
import taldarel.model.ResultTracking
import taldarel.networking.NetworkProvider

/**
 * Edits or deletes one saved set (found by its date and set number); once done, saveComplete runs.
 */
class ResultTrackingEditResultViewModel(
    val entry: ResultTracking,
    val set: ResultSet?,
    val setNumber: Int,
    val date: String,
    var onDismiss: () -> Unit
) : ViewModel() {
    private val api = NetworkProvider.ptdApi()
    /**
     * Left null by the constructor, so the owner must set it for anything to happen after a save
     * or delete.
     */
    var saveComplete: (() -> Unit)? = null

    fun saveRecord(record: ResultRecord, complete: (Result<*>) -> Unit) {
        enqueueForUser({ result ->
            complete(result)
            if (result.isSuccess) saveComplete?.invoke()
        }) { api.resultTrackingItemEditRecord(it.trainer, it.client, entry.id.toString(), record) }
    }

    /** failed runs only when the delete did not go through. */
    fun deleteRecord(failed: () -> Unit) {
        // Unlike saveRecord, the outcome is not passed on: success runs saveComplete, and anything
        // else runs failed.
        enqueueForUser<ResponseBody>({ result ->
            if (result.isSuccess) saveComplete?.invoke() else failed()
        }) { api.resultTrackingItemDeleteRecord(it.trainer, it.client, entry.id.toString(), date, setNumber) }
    }
}
