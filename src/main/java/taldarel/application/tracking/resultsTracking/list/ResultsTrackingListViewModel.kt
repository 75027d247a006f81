/*
 * Loads the sheets through enqueueForUser and publishes the overlay and empty-state visibilities
 * and the list as LiveData for the layout. The raw result is passed on so the fragment can react
 * to failures.
 */
package taldarel.application.tracking.resultsTracking.list

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import taldarel.application.tracking.enqueueForUser
import taldarel.model.ResultTracking
import taldarel.networking.NetworkProvider

/**
 * The client's results tracking sheets; the loading overlay shows until the first answer.
 */
class ResultsTrackingListViewModel(var didSelect: (ResultTracking) -> Unit) : ViewModel() {
    private val api = NetworkProvider.ptdApi()

    val loading = MutableLiveData(View.VISIBLE)
    val displayEmpty = MutableLiveData(View.GONE)
    val listItems = MutableLiveData<List<ResultTracking>>(emptyList())

    fun fetchItems(complete: (Result<*>) -> Unit) {
        enqueueForUser({ result ->
            loading.value = View.GONE
            result.onSuccess {
                // A null body or missing list counts as no sheets.
                listItems.value = it?.results_tracking.orEmpty()
                // The empty state appears only after a successful answer with zero sheets; a
                // failure leaves it hidden.
                displayEmpty.value = if (listItems.value.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            // Called on success and on failure, after the LiveData are updated.
            complete(result)
        }) { api.getResultsTracking(it.trainer, it.client) }
    }
}
