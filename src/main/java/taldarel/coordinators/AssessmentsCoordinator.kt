/*
 * Every show method uses the activity set last by start or update, so a show before start fails on
 * the uninitialized lateinit. The AssessmentsViewModel is built on first request and then kept,
 * with its select callback bound to showAssessmentModal.
 */
package taldarel.coordinators

import androidx.fragment.app.FragmentActivity
import com.taldarel.ptd.R
import taldarel.application.assessments.detail.AssessmentFragment
import taldarel.application.assessments.list.AssessmentsFragment
import taldarel.application.assessments.list.AssessmentsViewModel
import taldarel.model.Assessment

/**
 * Singleton router for assessments: the list (from tracking) in the main container, and an assessment's modal
 * (from the list, the schedule or the dashboard). Its attachments open through ProgramsCoordinator.
 */
object AssessmentsCoordinator : Coordinator {
    private lateinit var activity: FragmentActivity
    private var assessmentsVM: AssessmentsViewModel? = null

    fun getAssessmentsViewModel(): AssessmentsViewModel {
        // The same instance is returned on every call, so the list's state survives leaving and
        // reopening the screen.
        return assessmentsVM ?: AssessmentsViewModel(::showAssessmentModal).also { assessmentsVM = it }
    }

    override fun start(activity: FragmentActivity) {
        this.activity = activity
    }

    override fun update(activity: FragmentActivity) {
        this.activity = activity
    }

    fun showAssessments() {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.mainContainer, AssessmentsFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    /**
     * The dialog is shown through a transaction put on the back stack, so back dismisses it.
     */
    fun showAssessmentModal(item: Assessment) {
        activity.supportFragmentManager.beginTransaction().also { transaction ->
            transaction.addToBackStack(null)
            AssessmentFragment(item).show(transaction, "assessment")
        }
    }

    fun showAttachments(item: Assessment) {
        // ProgramsCoordinator is given this activity first, so the attachments open in it.
        ProgramsCoordinator.update(activity)
        ProgramsCoordinator.showAttachments(item.attachments ?: emptyList())
    }
}
