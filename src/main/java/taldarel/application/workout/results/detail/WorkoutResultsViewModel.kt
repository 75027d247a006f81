/*
 * Fetches an exercise's results through enqueueForUser, regroups the flat records by date into the
 * ResultTracking that the list and chart observe, and keeps the raw ExerciseResult so that a
 * chosen set can be handed to the edit form. didSelectSet does nothing until a fetch has succeeded
 * with a result, because entry stays null until then.
 */
package taldarel.application.workout.results.detail

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import taldarel.application.tracking.enqueueForUser
import taldarel.application.tracking.resultsTracking.detail.chart.ResultsChartModel
import taldarel.model.Exercise
import taldarel.model.ExerciseResult
import taldarel.model.ResultColumn
import taldarel.model.ResultDay
import taldarel.model.ResultSet
import taldarel.model.ResultTracking
import taldarel.networking.NetworkProvider

/**
 * The workout results detail screen: an exercise's recorded sets, of this program only or of all, shown as a
 * results sheet (its columns and its sets by date) for the list and the chart; its loading overlay's
 * visibility. A set chosen opens its edit form (showEdit), after which the results are fetched again.
 */
class WorkoutResultsViewModel(
    val exercise: Exercise,
    private val showEdit: (Exercise, ExerciseResult, String, ResultSet, () -> Unit) -> Unit
) : ViewModel(), ResultsChartModel {
    var loading = MutableLiveData(View.GONE)
    var programOnly = false
    private var entry: ExerciseResult? = null
    val result = MutableLiveData<ResultTracking?>()

    /**
     * The overlay is shown for the request and hidden on any answer, and complete gets that answer
     * whether it succeeded or failed. A successful answer with no body sets result to null.
     * groupBy keeps dates in the order they first appear, and a missing set_number becomes 0. For
     * example, records dated A, A, B give two ResultDays, and A holds two sets.
     */
    fun fetchResults(complete: (Result<*>) -> Unit) {
        val api = NetworkProvider.ptdApi()
        loading.value = View.VISIBLE
        enqueueForUser({ answer ->
            loading.value = View.GONE
            answer.onSuccess { found ->
                entry = found
                result.value = found?.let { entry ->
                    val days = entry.records.orEmpty().groupBy { it.date }.map { (date, records) ->
                        ResultDay(date, records.map { ResultSet(it.set_number ?: 0, it.recordset, it.notes) })
                    }
                    ResultTracking(exercise.exercise_id, entry.columns, exercise.name, days)
                }
            }
            complete(answer)
        }) {
            // programOnly is read only when the request is built, so changing it takes effect only
            // on the next fetchResults.
            if (programOnly) api.getExerciseResultsProgramOnly(it.trainer, it.client, exercise.exercise_id)
            else api.getExerciseResults(it.trainer, it.client, exercise.exercise_id)
        }
    }

    fun didSelectSet(day: ResultDay, set: ResultSet) {
        // The edit form's completion fetches the results again, with an empty completion, so the
        // list and chart show the edited set.
        entry?.let { showEdit(exercise, it, day.date, set) { fetchResults {} } }
    }

    /**
     * This list is empty until a result has loaded.
     */
    override val chartColumns: List<ResultColumn> get() = result.value?.columnsSorted.orEmpty()

    /** The results are shown again, so their chart is redrawn by the new options. */
    override fun chartOptionsChanged() {
        result.value = result.value
    }
}
