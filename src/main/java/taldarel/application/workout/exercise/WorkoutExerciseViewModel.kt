/*
 * Holds per-exercise state shared by the list, the cards, the previews and the result dialogs.
 * lastResult is LiveData those screens observe. setCount is a plain counter that the add dialog
 * increases and the rows read when they are rebound.
 */
package taldarel.application.workout.exercise

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import taldarel.model.Exercise
import taldarel.model.ExerciseResult
import taldarel.model.ResultRecord
import taldarel.networking.NetworkProvider
import taldarel.store.UserPreferences

/**
 * One exercise of the open workout: its last recorded set (from its results, then each set added) and how many
 * of its sets are done today: those before the set now due, then each set added.
 */
class WorkoutExerciseViewModel(val exercise: Exercise) : ViewModel() {
    /**
     * Starts as the last record the exercise arrived with, or null if it has none.
     */
    val lastResult = MutableLiveData<ResultRecord?>(exercise.exResults?.records?.lastOrNull())
    /**
     * For example, setNumber 3 means 2 sets are already done. Because this is not LiveData,
     * screens see changes only when they rebind.
     */
    var setCount = exercise.setNumber - 1

    /** After a set is edited or deleted: the last set of the exercise's results as the server now has them. */
    fun reloadLastResult() {
        // Without stored identifiers nothing is fetched, and lastResult keeps its value.
        val identifiers = UserPreferences().identifiers ?: return
        NetworkProvider.ptdApi().getExerciseResults(identifiers.trainer, identifiers.client, exercise.exercise_id)
            .enqueue(object : Callback<ExerciseResult> {
                override fun onResponse(call: Call<ExerciseResult>, response: Response<ExerciseResult>) {
                    // An empty body leaves lastResult unchanged, while a body with no records sets
                    // it to null.
                    response.body()?.let { lastResult.value = it.records?.lastOrNull() }
                }

                // Failures are ignored, and the previous value stays.
                override fun onFailure(call: Call<ExerciseResult>, t: Throwable) {}
            })
    }
}
