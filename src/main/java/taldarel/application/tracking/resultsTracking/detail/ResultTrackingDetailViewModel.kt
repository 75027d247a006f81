/*
 * Holds the results sheet being viewed and reloads it from the server; it also serves as the
 * ResultsChartModel for the chart options screen. The sheet starts as the constructor's parent,
 * and each successful fetch replaces it.
 */
package taldarel.application.tracking.resultsTracking.detail

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import taldarel.application.tracking.enqueueForUser
import taldarel.application.tracking.resultsTracking.detail.chart.ResultsChartModel
import taldarel.model.ResultColumn
import taldarel.model.ResultDay
import taldarel.model.ResultSet
import taldarel.model.ResultTracking
import taldarel.networking.NetworkProvider

/**
 * One results sheet and its saved sets; adding, editing a set and the chart options go to the coordinator.
 */
class ResultTrackingDetailViewModel(
    var parent: ResultTracking?,
    private val showAdd: () -> Unit,
    private val showEdit: (ResultTracking, ResultSet, Int, String) -> Unit,
    private val showChartOptions: (ResultTrackingDetailViewModel) -> Unit,
    var reload: () -> Unit
) : ViewModel(), ResultsChartModel {
    private val api = NetworkProvider.ptdApi()

    val loading = MutableLiveData(View.VISIBLE)
    /**
     * Starts with the sheet passed in, so the chart can draw before the first fetch returns.
     */
    val result = MutableLiveData(parent)
    val displayNoResults = MutableLiveData(View.GONE)

    /** Reloads the sheet with its saved sets from the server. */
    fun fetchResult(complete: (Result<*>) -> Unit) {
        // With no parent there is nothing to fetch: complete gets a failure, and loading is left
        // unchanged.
        val id = parent?.id ?: return complete(Result.failure<ResultTracking>(Exception("No result selected")))
        loading.value = View.VISIBLE
        enqueueForUser({ answer ->
            loading.value = View.GONE
            answer.onSuccess {
                result.value = it
                // Shows the empty message when the fetched sheet is null or has no results.
                displayNoResults.value = if (it?.results.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            complete(answer)
        }) { api.getResultsTrackingItem(it.trainer, it.client, id.toString()) }
    }

    fun didSelectAdd() = showAdd()

    fun didSelectSet(day: ResultDay, set: ResultSet) {
        // Does nothing until result has a value; otherwise the editor gets the sheet, the set, its
        // number and the day's date, which together identify the set.
        result.value?.let { showEdit(it, set, set.set_number, day.date) }
    }

    fun didSelectChartOptions() = showChartOptions(this)

    /**
     * The options screen lists these names, and the axis preferences store their indices.
     */
    override val chartColumns: List<ResultColumn> get() = result.value?.columnsSorted.orEmpty()

    /** The sheet is shown again, so its chart is redrawn by the new options. */
    override fun chartOptionsChanged() {
        // Assigning the same value still notifies observers, which is what makes the fragment
        // redraw the chart.
        result.value = result.value
    }
}
