package taldarel.coordinators

import androidx.fragment.app.FragmentActivity
import com.taldarel.ptd.R
import taldarel.application.coaching.CoachingFragment
import taldarel.application.coaching.CoachingViewModel
import taldarel.model.Attachment

/**
 * Singleton router for the coaching tab: its list in the main container; an item opens by its type through
 * ProgramsCoordinator (text doc viewer, outside PDF/spreadsheet app, video player).
 */
object CoachingCoordinator : Coordinator {
    private lateinit var activity: FragmentActivity
    private var coachingVM: CoachingViewModel? = null

    fun getCoachingViewModel(): CoachingViewModel {
        return coachingVM ?: CoachingViewModel(::showAttachment).also { coachingVM = it }
    }

    override fun start(activity: FragmentActivity) {
        this.activity = activity
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.mainContainer, CoachingFragment.newInstance())
            .commit()
    }

    override fun update(activity: FragmentActivity) {
        this.activity = activity
    }

    fun showAttachment(attachment: Attachment) {
        ProgramsCoordinator.update(activity)
        ProgramsCoordinator.showAttachment(attachment)
    }
}
