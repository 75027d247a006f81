/*
 * Resolves the workout once. A handed workout is shown at construction. Otherwise fetchWorkout
 * loads the program, for the schedule event if there is one, maps the results onto its exercises
 * and picks workoutId. show is the only place workout and totalExercises are set, and loading is
 * visible only while the request runs.
 */
package taldarel.application.workout.landing

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import taldarel.model.Program
import taldarel.model.ScheduleEvent
import taldarel.model.Workout
import taldarel.networking.NetworkProvider
import taldarel.store.UserPreferences

/**
 * The workout about to start: the one handed over (by programs or the schedule), else workout workoutId of program
 * programId, fetched for the schedule event when there is one. Shows its title, notes and exercise count.
 */
class WorkoutLandingViewModel(
    handed: Workout?,
    private val schedule: ScheduleEvent?,
    private val programId: Int?,
    private val workoutId: Int?
) : ViewModel() {
    var loading = MutableLiveData(View.GONE)
    val workout = MutableLiveData<Workout?>()
    /**
     * Text such as "5 exercises", built from the shown workout's exercise list.
     */
    val totalExercises = MutableLiveData<String>()

    init {
        handed?.let { show(it) }
    }

    private fun show(workout: Workout) {
        this.workout.value = workout
        totalExercises.value = "${workout.exercises.size} exercises"
    }

    fun fetchWorkout(complete: (Result<Workout>) -> Unit) {
        // Already shown: reports the workout at once without making a request.
        workout.value?.let { return complete(Result.success(it)) }
        // Without stored identifiers this returns without calling complete and without changing
        // loading.
        val identifiers = UserPreferences().identifiers ?: return
        // Both ids are needed to find the workout inside a program.
        if (programId == null || workoutId == null) return complete(Result.failure(Exception("No workout")))
        val api = NetworkProvider.ptdApi()
        // The schedule event's id is sent as text.
        val call = if (schedule != null) api.getProgramForEvent(identifiers.trainer, identifiers.client, programId, schedule.id.toString())
            else api.getProgram(identifiers.trainer, identifiers.client, programId)
        loading.value = View.VISIBLE
        call.enqueue(object : Callback<Program> {
            override fun onResponse(call: Call<Program>, response: Response<Program>) {
                loading.value = View.GONE
                // mapResultsToExercises runs on the whole program before the workout is picked, so
                // the found workout's exercises carry their results. The value is null when the
                // body is empty or holds no workout with that id.
                val found = response.body()?.apply { mapResultsToExercises() }?.workout(workoutId)
                if (response.isSuccessful && found != null) {
                    show(found)
                    complete(Result.success(found))
                } else {
                    // A successful status with no matching workout also ends here, carrying the
                    // response's status message.
                    complete(Result.failure(Exception(response.message())))
                }
            }

            override fun onFailure(call: Call<Program>, t: Throwable) {
                // Every path that showed loading hides it again.
                loading.value = View.GONE
                complete(Result.failure(t))
            }
        })
    }
}
