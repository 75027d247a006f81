/*
 * Both actions read the stored trainer and client identifiers, show the saving overlay and enqueue
 * a request, and one shared callback hides the overlay and reports the outcome. If no identifiers
 * are stored, no request is sent, the overlay stays hidden and complete is never called.
 */
package taldarel.application.workout.results.edit

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import taldarel.model.Exercise
import taldarel.model.ExerciseResult
import taldarel.model.ResultRecord
import taldarel.model.ResultSet
import taldarel.networking.NetworkProvider
import taldarel.store.UserPreferences

/**
 * Editing or deleting one recorded set (its date and set number name it on the server) of an exercise's results;
 * onDismiss is called once it is saved or deleted, so the results shown are reloaded.
 */
class WorkoutResultEditViewModel(
    val exercise: Exercise,
    val entry: ExerciseResult,
    val date: String,
    val set: ResultSet,
    val onDismiss: () -> Unit
) : ViewModel() {
    var saving = MutableLiveData(View.GONE)

    fun saveRecord(record: ResultRecord, complete: (Result<*>) -> Unit) {
        val identifiers = UserPreferences().identifiers ?: return
        saving.value = View.VISIBLE
        // The record's own date and set number are replaced by this set's, so the save always
        // targets the set that was opened.
        NetworkProvider.ptdApi().exerciseResultsEditRecord(identifiers.trainer, identifiers.client, exercise.exercise_id,
            record.copy(date = date, set_number = set.set_number)).enqueue(callback(complete))
    }

    fun deleteRecord(complete: (Result<*>) -> Unit) {
        val identifiers = UserPreferences().identifiers ?: return
        saving.value = View.VISIBLE
        NetworkProvider.ptdApi().exerciseResultsDeleteRecord(identifiers.trainer, identifiers.client, exercise.exercise_id,
            date, set.set_number).enqueue(callback(complete))
    }

    /**
     * The callback is generic in T so one handler serves both the edit and the delete call; the
     * response body is never read. Any non-2xx answer becomes a failure carrying the HTTP message,
     * and a transport error passes its Throwable on as the failure.
     */
    private fun <T> callback(complete: (Result<*>) -> Unit) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            saving.value = View.GONE
            complete(if (response.isSuccessful) Result.success(Unit) else Result.failure<Unit>(Exception(response.message())))
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            saving.value = View.GONE
            complete(Result.failure<Unit>(t))
        }
    }
}
