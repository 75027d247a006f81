/*
 * Walks ProgramsCoordinator from the program list into a single program, its exercise results, and
 * a workout handed on by local broadcast. It also checks that the list is filtered by the selected
 * trainer, and it opens attachments of each type from the attachments dialog. update(activity)
 * binds the coordinator to the activity. setSelectedProgram must come before getProgramViewModel,
 * because that view model loads the selected program. Results arrive through await, which idles
 * the main looper until the callback fires.
 */
package taldarel.coordinators

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import taldarel.application.attachments.AttachmentsFragment
import taldarel.application.coaching.textdocs.TextDocViewerDialogFragment
import taldarel.model.Attachment
import taldarel.shared.ui.VideoEmbedActivity

@RunWith(RobolectricTestRunner::class)
class ProgramsCoordinatorTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun programsListThenAProgramWithItsResultsThenAWorkoutIsHandedOn() {
        signInAs("client@example.com", trainer = 1)
        ProgramsCoordinator.update(activity)
        // The list keeps server order, so the names are compared as an ordered list.
        val programs = await(ProgramsCoordinator.getProgramsViewModel()::fetchItems).getOrThrow()
        assertEquals(listOf("Strength block", "Conditioning"), programs.map { it.name })

        ProgramsCoordinator.setSelectedProgram(programs[0])
        val viewModel = ProgramsCoordinator.getProgramViewModel()
        val program = await(viewModel::fetchProgram).getOrThrow()
        // workout(1) looks the workout up in the fetched program. Its first exercise has results
        // and a description, while the second has none, so that exercise's exResults stays null.
        val squat = program.workout(1)!!.exercises[0]
        // columnsSorted puts the result columns in order, so Weight comes before Reps.
        assertEquals(listOf("Weight", "Reps"), squat.exResults!!.columnsSorted.map { it.name })
        assertEquals("Keep the bar over mid-foot.", squat.exDescription)
        assertNull(program.workout(1)!!.exercises[1].exResults)

        val received = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received += intent }
        }, IntentFilter("didSelectWorkout"))
        // Selecting a workout sends exactly one "didSelectWorkout" broadcast and leaves the
        // workout on WorkoutCoordinator for the workout screen.
        viewModel.didSelectWorkout(program.workout(2)!!)
        ShadowLooper.idleMainLooper()
        assertEquals(1, received.size)
        assertEquals("Day B", WorkoutCoordinator.getWorkout()?.title)
    }

    @Test
    fun eachClientSeesOnlyTheProgramsOfTheTrainerSelectedAndAStrangerIsRefused() {
        // trainer = 2 selects a different trainer for the same account, so only that trainer's
        // program is listed.
        signInAs("two.trainers@example.com", trainer = 2)
        assertEquals(listOf("Mobility"), await(ProgramsCoordinator.getProgramsViewModel()::fetchItems).getOrThrow().map { it.name })

        signInAs("no.trainer@example.com", trainer = 1)
        val viewModel = ProgramsCoordinator.getProgramsViewModel()
        assertTrue(await(viewModel::fetchItems).isFailure)
        // The loading state is reset to GONE even on failure, so the spinner stops.
        assertEquals(android.view.View.GONE, viewModel.loading.value)
    }

    @Test
    fun attachmentsOpenByTheirType() {
        // No sign-in is needed, because the attachments are passed in rather than fetched.
        ProgramsCoordinator.update(activity)
        val doc = Attachment("Notes", "doc", null, "<p>hi</p>")
        val video = Attachment("Clip", "video", """{"type":"vimeo","url":"https://vimeo.com/123456"}""", null)
        ProgramsCoordinator.showAttachments(listOf(doc, video))
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("assessmentAttachments") as AttachmentsFragment
        val list = dialog.requireView().findViewById<RecyclerView>(com.taldarel.ptd.R.id.assessment_attachments)
        // A bare Robolectric activity does not lay out the list, so the RecyclerView creates no
        // view holders until measure and layout run. Without this call,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.adapter!!.itemCount)

        // Tapping the doc opens a TextDocViewerDialogFragment under "text-doc", titled with the
        // attachment's name.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        val viewer = activity.supportFragmentManager.findFragmentByTag("text-doc") as TextDocViewerDialogFragment
        assertEquals("Notes", viewer.requireView().findViewById<androidx.appcompat.widget.Toolbar>(com.taldarel.ptd.R.id.toolbar).title)

        // The video's url is vimeo JSON, so tapping it starts VideoEmbedActivity rather than
        // opening a dialog.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(VideoEmbedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
