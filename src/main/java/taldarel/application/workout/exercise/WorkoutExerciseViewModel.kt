package taldarel.application.workout.exercise

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import taldarel.model.Exercise
import taldarel.model.ResultRecord

/**
 * One exercise of the open workout: its last recorded set (from its results, then each set added) and how many
 * sets were added in this workout.
 */
class WorkoutExerciseViewModel(val exercise: Exercise) : ViewModel() {
    val lastResult = MutableLiveData<ResultRecord?>(exercise.exResults?.records?.lastOrNull())
    var setCount = 0
}
