/*
 * Exercises the workout screens that follow a program: the landing view model with a handed or
 * fetched workout, the instructions fragment, adding, editing and deleting result sets, uploading
 * a form video, and binding an exercise card. Most tests start from squat(), which selects a
 * program on ProgramsCoordinator and fetches it, so the exercise carries its results as the
 * program screen has them. Changes are checked by calling squat() again, so they are read back
 * from the server rather than from local copies.
 */
package taldarel.coordinators

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.databinding.ListCellWorkoutExerciseCardItemBinding
import androidx.appcompat.app.AppCompatActivity
import com.taldarel.ptd.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import taldarel.application.workout.card.WorkoutCardViewModel
import taldarel.application.workout.card.WorkoutCardsViewHolder
import taldarel.application.workout.exercise.WorkoutExerciseViewModel
import taldarel.application.workout.instructions.WorkoutInstructionsFragment
import taldarel.application.workout.landing.WorkoutLandingViewModel
import taldarel.application.workout.results.add.WorkoutResultAddViewModel
import taldarel.application.workout.results.edit.WorkoutResultEditViewModel
import taldarel.application.workout.video.WorkoutVideoViewModel
import taldarel.model.Exercise
import taldarel.model.ProgramListItem
import taldarel.model.ResultRecord
import taldarel.model.ResultSet
import taldarel.model.ResultSetRecord

@RunWith(RobolectricTestRunner::class)
class WorkoutCoordinatorTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** The program's squat (exercise 101), with its results mapped on, as the program screen has it. */
    private fun squat(): Exercise {
        ProgramsCoordinator.setSelectedProgram(ProgramListItem(7, "Strength block", null, null))
        // Every call re-fetches the program, so it returns the server's current records, including
        // any just saved or deleted.
        return await(ProgramsCoordinator.getProgramViewModel()::fetchProgram).getOrThrow().workout(1)!!.exercises[0]
    }

    @Test
    fun theLandingShowsTheHandedWorkoutElseFetchesTheOneTheIntentNames() {
        signInAs("client@example.com", trainer = 1)
        val handed = taldarel.model.Workout(1, "Day A", null, listOf(squat()))
        // Given a workout, the landing view model counts its exercises without fetching, so one
        // exercise gives "1 exercises".
        assertEquals("1 exercises", WorkoutLandingViewModel(handed, null, 7, 2).totalExercises.value)

        // With no workout handed in, the last two arguments name what to fetch. Missing values, or
        // a value the server does not know, make fetchWorkout fail.
        val fetched = WorkoutLandingViewModel(null, null, 7, 2)
        assertEquals("Day B", await(fetched::fetchWorkout).getOrThrow().title)
        assertEquals("Day B", fetched.workout.value?.title)
        assertTrue(await(WorkoutLandingViewModel(null, null, null, null)::fetchWorkout).isFailure)
        assertTrue(await(WorkoutLandingViewModel(null, null, 7, 9)::fetchWorkout).isFailure)
    }

    @Test
    fun instructionsShowTheExerciseAndItsDescription() {
        signInAs("client@example.com", trainer = 1)
        WorkoutCoordinator.update(activity)
        WorkoutCoordinator.showInstructions(squat())
        ShadowLooper.idleMainLooper()
        val view = (activity.supportFragmentManager.findFragmentByTag("instructions") as WorkoutInstructionsFragment).requireView()
        assertEquals("Back squat", view.findViewById<TextView>(R.id.workout_instructions_name).text)
        assertEquals("Keep the bar over mid-foot.", view.findViewById<TextView>(R.id.workout_instructions_body).text)
    }

    @Test
    fun anAddedSetBecomesTheLastResultThenIsEditedThenDeleted() {
        signInAs("client@example.com", trainer = 1)
        val model = WorkoutExerciseViewModel(squat())
        val weight = model.exercise.exResults!!.columnsSorted[0]
        // The latest stored weight is read before any set is added, so the later check shows that
        // the new set replaced it as lastResult.
        assertEquals("60", model.lastResult.value!!.value(weight))

        val record = ResultRecord("2026-12-14 10:00:00", "heavier", recordset = listOf(ResultSetRecord(recordset_id = "31", record = "65")))
        // saveRecord reports through a callback taking a Result of unknown type, so awaitAny is
        // used here.
        assertTrue(awaitAny { WorkoutResultAddViewModel(model, 0).saveRecord(record, it) }.isSuccess)
        assertEquals(1, model.setCount)
        assertEquals("65", model.lastResult.value!!.value(weight))

        val stored = squat().exResults!!.records!!
        // Both stored records have set number 1. The new record is the second one, which is why
        // index 1 is edited and then deleted.
        assertEquals(listOf(1, 1), stored.map { it.set_number })
        val edit = WorkoutResultEditViewModel(model.exercise, model.exercise.exResults!!, "2026-12-14 10:00:00",
            ResultSet(1, stored[1].recordset, stored[1].notes)) {}
        // The edit supplies the date in a different format from the one the add used, and changes
        // the weight.
        val changed = record.copy(date = "Mon 14 Dec 26", recordset = listOf(ResultSetRecord(recordset_id = "31", record = "70")))
        assertTrue(awaitAny { edit.saveRecord(changed, it) }.isSuccess)
        assertEquals("70", squat().exResults!!.records!![1].value(weight))

        assertTrue(awaitAny { edit.deleteRecord(it) }.isSuccess)
        assertEquals(1, squat().exResults!!.records!!.size)
        // Deleting the same record a second time fails, because it no longer exists.
        assertTrue(awaitAny { edit.deleteRecord(it) }.isFailure)
    }

    @Test
    fun anUploadedFormVideoIsTheExercisesFormVideoNextTime() {
        signInAs("client@example.com", trainer = 1)
        // The content only has to round-trip, since the test compares the bytes served back at the
        // returned url.
        val video = MultipartBody.Part.createFormData("exercise_form_video", "workout-exercise.mp4",
            byteArrayOf(0, 0, 0, 24).toRequestBody("video/mp4".toMediaType()))
        val model = WorkoutVideoViewModel(squat())
        assertTrue(awaitAny { model.uploadWorkoutExerciseVideo(video, it) }.isSuccess)
        val url = squat().exResults!!.form_video_url!!
        assertEquals(url, model.exercise.exResults!!.form_video_url)
        // Reads the uploaded file back over its url to confirm the stored content matches what was
        // sent.
        assertArrayEquals(byteArrayOf(0, 0, 0, 24), java.net.URL(url).readBytes())
    }

    @Test
    fun anExerciseCardShowsTheExerciseItsSetAndItsLastResult() {
        signInAs("client@example.com", trainer = 1)
        val item = ListCellWorkoutExerciseCardItemBinding.inflate(activity.layoutInflater).root
        // The card is built on an inflated item view outside any RecyclerView, so bind can be
        // checked directly.
        val card = WorkoutCardsViewHolder(item, activity)
        card.bind(WorkoutCardViewModel(WorkoutExerciseViewModel(squat()), 0))
        assertEquals("Back squat", item.findViewById<TextView>(R.id.workout_exercise_name).text)
        assertEquals("SET 1 OF 3", item.findViewById<TextView>(R.id.workout_card_current_set).text)
        // The footer shows the last result's date, followed by each column name with its value, in
        // column order.
        assertEquals("Last: 2026-12-01 - Weight 60, Reps 10", item.findViewById<TextView>(R.id.workout_card_footer_last_result).text)
        assertEquals(View.GONE, item.findViewById<View>(R.id.workout_card_circuit_icon).visibility)
        assertEquals(2, item.findViewById<RecyclerView>(R.id.workout_exercise_preview_list_view).adapter!!.itemCount)
    }
}
