/*
 * Fetches the full program for one list item, using the trainer and client ids from
 * UserPreferences. It maps the program's results onto its exercises before handing it on, and
 * toggles loading around the request. Taps on a workout or the attachments button go to the
 * callbacks the creator supplies.
 */
package taldarel.application.programs.detail

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import taldarel.model.Attachment
import taldarel.model.Program
import taldarel.model.ProgramListItem
import taldarel.model.Workout
import taldarel.networking.NetworkProvider
import taldarel.store.UserPreferences

/**
 * One program: fetched with its results (mapped onto its exercises), its workouts listed; a tap opens a workout.
 */
class ProgramViewModel(
    val item: ProgramListItem,
    private val showWorkout: (Workout) -> Unit,
    private val showAttachments: (List<Attachment>) -> Unit
) : ViewModel() {
    var loading = MutableLiveData(View.GONE)

    fun fetchProgram(complete: (Result<Program>) -> Unit) {
        // Without stored identifiers this returns at once: the loading indicator never shows and
        // complete is never called.
        val identifiers = UserPreferences().identifiers ?: return
        loading.value = View.VISIBLE
        NetworkProvider.ptdApi().getProgram(identifiers.trainer, identifiers.client, item.program_id).enqueue(object : Callback<Program> {
            override fun onResponse(call: Call<Program>, response: Response<Program>) {
                loading.value = View.GONE
                val program = response.body()
                // A success code with an empty body counts as a failure, reported with the
                // response's message.
                if (response.isSuccessful && program != null) {
                    // Runs before complete, so the caller receives exercises that already carry
                    // their results.
                    program.mapResultsToExercises()
                    complete(Result.success(program))
                } else {
                    complete(Result.failure(Exception(response.message())))
                }
            }

            override fun onFailure(call: Call<Program>, t: Throwable) {
                loading.value = View.GONE
                complete(Result.failure(t))
            }
        })
    }

    fun didSelectWorkout(workout: Workout) = showWorkout(workout)

    /**
     * A program without attachments passes an empty list.
     */
    fun didSelectAttachments() = showAttachments(item.attachments ?: emptyList())
}
