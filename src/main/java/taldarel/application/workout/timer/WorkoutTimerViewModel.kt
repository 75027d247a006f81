package taldarel.application.workout.timer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The workout screen's timer bar: the timer's title, its shown time and whether it runs (pause icon while running).
 */
class WorkoutTimerViewModel : ViewModel() {
    val title = MutableLiveData<String>()
    val time = MutableLiveData<String>()
    val isRunning = MutableLiveData(false)
}
