package taldarel.application.workout.video

import androidx.lifecycle.ViewModel
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import taldarel.model.Exercise
import taldarel.networking.NetworkProvider
import taldarel.store.UserPreferences

/**
 * The exercise whose form video is recorded and uploaded.
 */
class WorkoutVideoViewModel(val exercise: Exercise) : ViewModel() {
    fun uploadWorkoutExerciseVideo(video: MultipartBody.Part, complete: (Result<*>) -> Unit) {
        val identifiers = UserPreferences().identifiers ?: return
        NetworkProvider.ptdApi().uploadWorkoutVideo(identifiers.trainer, identifiers.client, exercise.exercise_id, video)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    complete(if (response.isSuccessful) Result.success(Unit) else Result.failure<Unit>(Exception(response.message())))
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) = complete(Result.failure<Unit>(t))
            })
    }
}
