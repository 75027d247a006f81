/*
 * start puts the coaching menu in the main container without a back-stack entry, which makes it
 * the tab's root. Pages opened from the menu are pushed on the back stack with a slide. The
 * CoachingViewModel is created once and reused, and its four callbacks are bound to this object's
 * methods. The messenger and attachments are passed to other coordinators after those coordinators
 * are given the current activity.
 */
package taldarel.coordinators

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.taldarel.ptd.R
import taldarel.application.coaching.CoachingFragment
import taldarel.application.coaching.CoachingViewModel
import taldarel.application.coaching.guides.GuidesFileListFragment
import taldarel.application.coaching.guides.GuidesMenuFragment
import taldarel.model.Attachment

/**
 * Singleton router for the coaching tab: its menu in the main container; the messenger row opens the channel list
 * through MessengerCoordinator, the guides row the guides' folders, a folder or a search its files; an item opens
 * by its type through ProgramsCoordinator (text doc viewer, outside PDF/spreadsheet app, video player).
 */
object CoachingCoordinator : Coordinator {
    private lateinit var activity: FragmentActivity
    private var coachingVM: CoachingViewModel? = null

    fun getCoachingViewModel(): CoachingViewModel {
        // The callback order must match CoachingViewModel's constructor: attachment, messenger,
        // guides, guide files.
        return coachingVM ?: CoachingViewModel(::showAttachment, ::showMessenger, ::showGuides, ::showGuideFiles).also { coachingVM = it }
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

    fun showMessenger() {
        // The messenger coordinator receives this activity first, so its channel list opens here.
        MessengerCoordinator.update(activity)
        MessengerCoordinator.showMessengerChannels()
    }

    fun showGuides() = show(GuidesMenuFragment.newInstance())

    fun showGuideFiles() = show(GuidesFileListFragment.newInstance())

    /**
     * Only enter and exit animations are given, so popping back to the previous page has no
     * animation.
     */
    private fun show(fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
            .replace(R.id.mainContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun showAttachment(attachment: Attachment) {
        ProgramsCoordinator.update(activity)
        ProgramsCoordinator.showAttachment(attachment)
    }
}
