/*
 * Hosts the workout flow: newIntent packs the schedule event and the optional ids as extras, and
 * onCreate hands the activity to WorkoutCoordinator.
 */
package taldarel.application.workout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.taldarel.ptd.databinding.ActivityWorkoutBinding
import taldarel.coordinators.WorkoutCoordinator
import taldarel.model.ScheduleEvent

/**
 * The workout, over the main screen: opened for the workout handed to WorkoutCoordinator, with the schedule event
 * it belongs to and, when known, its program and workout number.
 */
class WorkoutActivity : AppCompatActivity() {
    companion object {
        fun newIntent(context: Context, schedule: ScheduleEvent?, programId: Int?, workoutId: Int?): Intent =
            Intent(context, WorkoutActivity::class.java).apply {
                putExtra("schedule", schedule)
                putExtra("programId", programId)
                putExtra("workoutId", workoutId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityWorkoutBinding.inflate(layoutInflater).root)
        // On a fresh start savedInstanceState is null and start runs. After recreation, such as a
        // rotation, it is non-null and update runs instead, so the flow does not begin twice.
        if (savedInstanceState == null) WorkoutCoordinator.start(this) else WorkoutCoordinator.update(this)
    }
}
