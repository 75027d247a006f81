/*
 * Drives AssessmentsCoordinator from a signed-in account, through its list view model, into the
 * assessment modal and then its attachments dialog, checking what each screen shows. Each test
 * signs in, starts the coordinator on a bare Robolectric activity, and awaits fetchItems before
 * reading the view model's state, because the list only fills when the callback fires. Fragments
 * are looked up by the tags "assessment" and "assessmentAttachments" only after the main looper is
 * idled, because the coordinator's fragment transactions run only when the looper drains.
 */
package taldarel.coordinators

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.taldarel.ptd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import taldarel.application.assessments.detail.AssessmentFragment
import taldarel.application.attachments.AttachmentsFragment

@RunWith(RobolectricTestRunner::class)
class AssessmentsCoordinatorTest {
    /**
     * JUnit creates one instance per test method, so each test gets its own activity and its
     * fragment manager starts empty.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun anAssessmentFromTheListOpensItsModalAndItsAttachments() {
        signInAs("client@example.com", trainer = 1)
        AssessmentsCoordinator.start(activity)
        val viewModel = AssessmentsCoordinator.getAssessmentsViewModel()
        // getOrThrow rethrows a failed request, so a network error stops the test here rather than
        // at a later assertion.
        val assessments = await(viewModel::fetchItems).getOrThrow()!!
        assertEquals(listOf("Fitness test"), assessments.map { it.name })
        assertEquals(View.GONE, viewModel.displayEmpty.value)

        viewModel.didSelectAssessment(assessments[0])
        // Idling runs the committed fragment transaction, so findFragmentByTag can see the modal.
        ShadowLooper.idleMainLooper()
        val modal = activity.supportFragmentManager.findFragmentByTag("assessment") as AssessmentFragment
        assertEquals("Fitness test", modal.requireView().findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals(View.VISIBLE, modal.requireView().findViewById<View>(R.id.assessment_instructions).visibility)

        modal.requireView().findViewById<ImageButton>(R.id.assessment_attachments).performClick()
        ShadowLooper.idleMainLooper()
        val attachments = activity.supportFragmentManager.findFragmentByTag("assessmentAttachments") as AttachmentsFragment
        assertEquals(listOf("Test protocol"), attachments.viewModel.attachments.map { it.name })
    }

    @Test
    fun noAssessmentsShowTheEmptyStateAndAModalWithoutExtrasHidesTheirButtons() {
        signInAs("two.trainers@example.com", trainer = 1)
        AssessmentsCoordinator.start(activity)
        val viewModel = AssessmentsCoordinator.getAssessmentsViewModel()
        assertTrue(await(viewModel::fetchItems).getOrThrow()!!.isEmpty())
        assertEquals(View.VISIBLE, viewModel.displayEmpty.value)

        // The assessment is shown directly, without the list, and is built with nulls after the
        // name, so the modal must hide both the instructions and the attachments button.
        AssessmentsCoordinator.showAssessmentModal(taldarel.model.Assessment("Posture check", null, null, null, null))
        ShadowLooper.idleMainLooper()
        val modal = activity.supportFragmentManager.findFragmentByTag("assessment") as AssessmentFragment
        assertEquals(View.GONE, modal.requireView().findViewById<View>(R.id.assessment_instructions).visibility)
        assertEquals(View.GONE, modal.requireView().findViewById<View>(R.id.assessment_attachments).visibility)
    }
}
