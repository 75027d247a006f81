/*
 * Posts one record to the exercise's results. On success it updates the shared
 * WorkoutExerciseViewModel so that lists and cards redraw. saving and saved are visibilities for
 * the dialog's layout.
 */
package taldarel.application.workout.results.add

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import taldarel.application.workout.exercise.WorkoutExerciseViewModel
import taldarel.model.ResultRecord
import taldarel.model.ResultTrackingPostResult
import taldarel.networking.NetworkProvider
import taldarel.store.UserPreferences

/**
 * Adding a set to an exercise's results: field is the column whose input gets the keyboard. A saved set becomes the
 * exercise's last result, counts as a set of this workout and moves on its set index.
 */
class WorkoutResultAddViewModel(val model: WorkoutExerciseViewModel, val field: Int) : ViewModel() {
    var saving = MutableLiveData(View.GONE)
    var saved = MutableLiveData(View.GONE)

    fun saveRecord(record: ResultRecord, complete: (Result<*>) -> Unit) {
        // Without identifiers nothing is sent, and complete is not called.
        val identifiers = UserPreferences().identifiers ?: return
        saving.value = View.VISIBLE
        NetworkProvider.ptdApi().exerciseResultsAddRecord(identifiers.trainer, identifiers.client, model.exercise.exercise_id, record)
            .enqueue(object : Callback<ResultTrackingPostResult> {
                override fun onResponse(call: Call<ResultTrackingPostResult>, response: Response<ResultTrackingPostResult>) {
                    saving.value = View.GONE
                    if (response.isSuccessful) {
                        // setCount and set_index change before lastResult, because setting
                        // lastResult notifies observers that rebind rows reading setCount.
                        model.setCount += 1
                        // For example, setNumber 3 gives set_index 4.
                        model.exercise.set_index = model.exercise.setNumber + 1
                        // The record exactly as posted becomes the last result.
                        model.lastResult.value = record
                        // Once shown, saved stays visible; nothing here hides it again.
                        saved.value = View.VISIBLE
                        complete(Result.success(Unit))
                    } else {
                        // A non-2xx answer leaves the counts untouched and reports the HTTP status
                        // message.
                        complete(Result.failure<Unit>(Exception(response.message())))
                    }
                }

                override fun onFailure(call: Call<ResultTrackingPostResult>, t: Throwable) {
                    saving.value = View.GONE
                    complete(Result.failure<Unit>(t))
                }
            })
    }
}
