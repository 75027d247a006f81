/*
 * Extends EventCoordinator and also acts as a factory through create. create builds
 * ScheduleViewModel with the event-opening methods and the add-event dialog as callbacks, and
 * leaves other classes to the superclass. The view model is built once and cached, and the
 * add-event dialog gets that same instance. start and update keep both this object's activity and
 * the superclass's activity current.
 */
package taldarel.coordinators

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.taldarel.ptd.R
import taldarel.application.schedule.ScheduleAddEventFragment
import taldarel.application.schedule.ScheduleFragment
import taldarel.application.schedule.ScheduleViewModel

/**
 * The schedule tab. Its one ScheduleViewModel is shared by the tab's pages and dialogs; the
 * content an event opens (form, workout, assessment, attachment) goes through EventCoordinator.
 */
object ScheduleCoordinator : EventCoordinator() {
    private lateinit var activity: FragmentActivity
    private var scheduleVM: ScheduleViewModel? = null

    /**
     * The first call builds the view model through create, and later calls return the cached one.
     */
    fun getScheduleViewModel(): ScheduleViewModel =
        scheduleVM ?: create(ScheduleViewModel::class.java).also { scheduleVM = it }

    override fun start(activity: FragmentActivity) {
        super.start(activity)
        ScheduleCoordinator.activity = activity
        activity.supportFragmentManager.beginTransaction().replace(R.id.mainContainer, ScheduleFragment.newInstance())
            .commit()
    }

    override fun update(activity: FragmentActivity) {
        ScheduleCoordinator.activity = activity
        super.update(activity)
    }

    fun showAddEvent() {
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.addToBackStack(null)
        // The dialog's transaction is put on the back stack, so back closes it.
        ScheduleAddEventFragment(getScheduleViewModel()).show(transaction, "addEvent")
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        ScheduleViewModel::class.java -> ScheduleViewModel(
            this::showForm,
            this::showWorkout,
            this::showAssessment,
            this::showAttachment,
            this::showAddEvent
        ) as T
        else -> super.create(modelClass)
    }
}
