/*
 * Sends one new record to the results sheet given in the constructor.
 */
package taldarel.application.tracking.resultsTracking.addEdit

import androidx.lifecycle.ViewModel
import taldarel.application.tracking.enqueueForUser
import taldarel.model.ResultRecord
import taldarel.model.ResultTracking
import taldarel.networking.NetworkProvider

/**
 * Adds a set to a results sheet; once saved, the screen's save-complete callback runs.
 */
class ResultTrackingAddResultViewModel(val item: ResultTracking, var onDismiss: () -> Unit) : ViewModel() {
    private val api = NetworkProvider.ptdApi()
    /**
     * complete always runs first, whatever the outcome; saveComplete runs after it only on
     * success, and only if it has been set.
     */
    private var saveComplete: (() -> Unit)? = null

    fun setSaveComplete(complete: () -> Unit) {
        saveComplete = complete
    }

    fun saveRecord(record: ResultRecord, complete: (Result<*>) -> Unit) {
        enqueueForUser({ result ->
            complete(result)
            if (result.isSuccess) saveComplete?.invoke()
        }) { api.resultTrackingItemAddRecord(it.trainer, it.client, item.id.toString(), record) }
    }
}
