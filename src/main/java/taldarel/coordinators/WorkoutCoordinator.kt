/*
 * Each show method first stores the screen's view model in a field and then opens the screen,
 * which reads it from here. Each field therefore holds the model of the screen opened last, and
 * reading one before its screen has opened throws. start builds the landing model from the held
 * workout and the intent's extras. The list and cards pages share one list of exercise models
 * while the workout's exercises stay the same. An edit saved from the results screen reloads both
 * those results and the matching exercise's last result.
 */
package taldarel.coordinators

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.taldarel.ptd.R
import taldarel.application.tracking.resultsTracking.detail.chart.ResultTrackingChartOptionsFragment
import taldarel.application.workout.card.WorkoutCardsFragment
import taldarel.application.workout.WorkoutFragment
import taldarel.application.workout.exercise.WorkoutExerciseViewModel
import taldarel.application.workout.instructions.WorkoutInstructionsFragment
import taldarel.application.workout.instructions.WorkoutInstructionsViewModel
import taldarel.application.workout.landing.WorkoutLandingFragment
import taldarel.application.workout.landing.WorkoutLandingViewModel
import taldarel.application.workout.results.add.WorkoutResultAddFragment
import taldarel.application.workout.results.add.WorkoutResultAddViewModel
import taldarel.application.workout.results.detail.WorkoutResultsDetailFragment
import taldarel.application.workout.results.detail.WorkoutResultsViewModel
import taldarel.application.workout.results.edit.WorkoutResultEditFragment
import taldarel.application.workout.results.edit.WorkoutResultEditViewModel
import taldarel.application.workout.timer.WorkoutTimerFragment
import taldarel.application.workout.timer.WorkoutTimerViewModel
import taldarel.application.workout.video.WorkoutVideoFragment
import taldarel.application.workout.video.WorkoutVideoViewModel
import taldarel.model.Exercise
import taldarel.model.ExerciseResult
import taldarel.model.ResultSet
import taldarel.model.ScheduleEvent
import taldarel.model.Workout

/**
 * Singleton router for the workout screens: holds the workout chosen in programs or the schedule (set before the
 * "didSelectWorkout" broadcast, read by WorkoutActivity), the activity they show in, and the view model of each
 * screen it opens (landing, exercise list, instructions, form video, add and edit a result), which the screen takes
 * when created.
 */
object WorkoutCoordinator : Coordinator {
    private lateinit var activity: FragmentActivity
    /**
     * This is set through setWorkout before WorkoutActivity starts and is read once by start.
     */
    private var workout: Workout? = null

    lateinit var workoutInstructionsViewModel: WorkoutInstructionsViewModel
        private set
    lateinit var workoutVideoViewModel: WorkoutVideoViewModel
        private set
    lateinit var workoutResultEditViewModel: WorkoutResultEditViewModel
        private set
    lateinit var workoutResultsViewModel: WorkoutResultsViewModel
        private set
    lateinit var workoutLandingViewModel: WorkoutLandingViewModel
        private set
    /** The exercises of the workout shown in the list, each keeping the sets added in this workout. */
    var exerciseViewModels: List<WorkoutExerciseViewModel> = emptyList()
        private set
    private lateinit var workoutResultAddViewModel: WorkoutResultAddViewModel
    fun getWorkoutResultAddViewModel() = workoutResultAddViewModel

    fun setWorkout(workout: Workout) {
        this.workout = workout
    }

    fun getWorkout(): Workout? = workout

    /** From WorkoutActivity: the landing of the handed-over workout, or of the one its intent's extras name. */
    override fun start(activity: FragmentActivity) {
        this.activity = activity
        val extras = activity.intent.extras
        // Extras that are missing or of another type give null, because the as? casts never throw.
        workoutLandingViewModel = WorkoutLandingViewModel(workout, extras?.getSerializable("schedule") as? ScheduleEvent,
            extras?.get("programId") as? Int, extras?.get("workoutId") as? Int)
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.workoutContainer, WorkoutLandingFragment())
            .commit()
    }

    /** The workout's timers, kept while its activity lives. */
    val workoutTimerViewModel get() = ViewModelProvider(activity)[WorkoutTimerViewModel::class.java]

    fun showExerciseList() = showExercises(WorkoutFragment.LIST)

    fun showExerciseCards() = showExercises(WorkoutFragment.CARDS)

    /** The workout screen, on its list or cards page. */
    private fun showExercises(page: Int) {
        // Nothing opens until the landing has loaded a workout.
        val workout = workoutLandingViewModel.workout.value ?: return
        // The exercise lists are compared by equality, so returning to the same workout keeps the
        // sets already added. A workout with different exercises rebuilds the models and drops
        // those sets.
        if (exerciseViewModels.map { it.exercise } != workout.exercises) {
            exerciseViewModels = workout.exercises.map { WorkoutExerciseViewModel(it) }
        }
        // The page goes on the back stack, so back returns to the landing.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.workoutContainer, WorkoutFragment.newInstance(page))
            .addToBackStack(null)
            .commit()
    }

    override fun update(activity: FragmentActivity) {
        this.activity = activity
    }

    fun showInstructions(exercise: Exercise) {
        workoutInstructionsViewModel = WorkoutInstructionsViewModel(exercise)
        WorkoutInstructionsFragment.newInstance().show(activity.supportFragmentManager, "instructions")
    }

    /**
     * The timer dialog takes workoutTimerViewModel, which is scoped to this activity, so the
     * clocks outlive the dialog.
     */
    fun showTimer() = WorkoutTimerFragment.newInstance().show(activity.supportFragmentManager, "timer")

    fun showVideo(exercise: Exercise) {
        workoutVideoViewModel = WorkoutVideoViewModel(exercise)
        WorkoutVideoFragment.newInstance().show(activity.supportFragmentManager, "video")
    }

    fun showResultAdd(model: WorkoutExerciseViewModel, field: Int) {
        workoutResultAddViewModel = WorkoutResultAddViewModel(model, field)
        WorkoutResultAddFragment.newInstance().show(activity.supportFragmentManager, "resultAdd")
    }

    fun showResults(exercise: Exercise) {
        // showResultEdit is handed in as the results screen's callback for opening a chosen set.
        workoutResultsViewModel = WorkoutResultsViewModel(exercise, ::showResultEdit)
        WorkoutResultsDetailFragment.newInstance().show(activity.supportFragmentManager, "results")
    }

    fun showResultsChartOptions() {
        // workout = true opens the chart options in their workout variant.
        ResultTrackingChartOptionsFragment.newInstance(workout = true).show(activity.supportFragmentManager, "resultsOptions")
    }

    fun showResultEdit(exercise: Exercise, entry: ExerciseResult, date: String, set: ResultSet, onDismiss: () -> Unit) {
        // The exercise is matched by exercise_id. When it is not in the current list, model is
        // null and only onDismiss runs.
        val model = exerciseViewModels.firstOrNull { it.exercise.exercise_id == exercise.exercise_id }
        workoutResultEditViewModel = WorkoutResultEditViewModel(exercise, entry, date, set) {
            // The results screen refetches first, and then the exercise in the list reloads its
            // last result.
            onDismiss()
            model?.reloadLastResult()
        }
        WorkoutResultEditFragment.newInstance().show(activity.supportFragmentManager, "resultEdit")
    }
}
