/*
 * Sends the recorded video as a multipart part together with the stored trainer and client. On a
 * successful answer, it writes the returned URL into this Exercise object's results, so every
 * holder of the same object sees it. If no identifiers are stored, nothing is sent and complete is
 * never called.
 */
package taldarel.application.workout.video

import androidx.lifecycle.ViewModel
import com.google.gson.JsonParser
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import taldarel.model.Exercise
import taldarel.model.ExerciseResult
import taldarel.networking.NetworkProvider
import taldarel.store.UserPreferences

/**
 * The exercise whose form video is recorded and uploaded; once uploaded, its results name the saved video.
 */
class WorkoutVideoViewModel(val exercise: Exercise) : ViewModel() {
    fun uploadWorkoutExerciseVideo(video: MultipartBody.Part, complete: (Result<*>) -> Unit) {
        val identifiers = UserPreferences().identifiers ?: return
        NetworkProvider.ptdApi().uploadWorkoutVideo(identifiers.trainer, identifiers.client, exercise.exercise_id, video)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        // The saved video's URL: the video screen plays it next time instead of recording
                        val url = JsonParser.parseString(response.body()?.string()).asJsonObject["form_video_url"]?.asString
                        // Missing results are replaced by an empty ExerciseResult first, so the
                        // URL always has somewhere to go.
                        exercise.exResults = (exercise.exResults ?: ExerciseResult(null, emptyList())).copy(form_video_url = url)
                    }
                    complete(if (response.isSuccessful) Result.success(Unit) else Result.failure<Unit>(Exception(response.message())))
                }

                // Transport errors reach the caller unchanged as failures.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) = complete(Result.failure<Unit>(t))
            })
    }
}
