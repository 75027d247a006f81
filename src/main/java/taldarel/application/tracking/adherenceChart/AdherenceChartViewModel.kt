package taldarel.application.tracking.adherenceChart

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Calendar
import java.util.Date
import taldarel.application.tracking.enqueueForUser
import taldarel.model.AdherenceChart
import taldarel.networking.NetworkProvider
import taldarel.shared.helpers.serverDate

/**
 * One day's meal adherence rows; a row's state is compliant, missed or noncompliant.
 */
class AdherenceChartViewModel : ViewModel() {
    private val api = NetworkProvider.ptdApi()

    var date: Date = Date()
    val loading = MutableLiveData(View.VISIBLE)
    val items = MutableLiveData<List<AdherenceChart>>(emptyList())

    fun fetchItems(complete: (Result<*>) -> Unit) {
        loading.value = View.VISIBLE
        enqueueForUser({ result ->
            loading.value = View.GONE
            result.onSuccess { items.value = it.orEmpty() }
            complete(result)
        }) { api.getAdherenceChart(it.trainer, it.client, date.serverDate()) }
    }

    /** Moves the day by the given number of days and reloads. */
    fun changeDay(days: Int, complete: (Result<*>) -> Unit) {
        date = Calendar.getInstance().apply { time = date; add(Calendar.DATE, days) }.time
        fetchItems(complete)
    }

    /** Saves the row's new state; the row shows it once the server has it. */
    fun setState(item: AdherenceChart, state: String, complete: (Result<*>) -> Unit) {
        enqueueForUser({ result ->
            result.onSuccess { saved ->
                items.value = items.value.orEmpty().map { if (it.section == item.section && saved != null) saved.saved else it }
            }
            complete(result)
        }) { api.updateAdherenceChart(it.trainer, it.client, item.copy(state = state)) }
    }
}
