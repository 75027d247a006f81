/*
 * Acts as a ViewModel factory and routes dashboard events to screens. Forms replace the main
 * container, and attachments open by type in a dialog, an in-app player or an outside app.
 * Workouts go out as a local broadcast, and assessments pass to AssessmentsCoordinator. start or
 * update must run first, since they set the activity and prefs that later calls read. showForm
 * must come before any FormViewModel request, because create builds it from the form last shown.
 */
package taldarel.coordinators

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.taldarel.ptd.R
import taldarel.application.coaching.textdocs.TextDocViewerDialogFragment
import taldarel.application.forms.detail.FormFragment
import taldarel.application.forms.detail.FormViewModel
import taldarel.model.AdminForm
import taldarel.model.Assessment
import taldarel.model.Attachment
import taldarel.model.AttachmentType
import taldarel.model.ScheduleEvent
import taldarel.model.VideoType
import taldarel.model.Workout
import taldarel.shared.ui.VideoEmbedActivity
import taldarel.shared.ui.VideoPlayerActivity
import taldarel.store.UserPreferences

/**
 * Subclassing AndroidViewModelFactory lets coordinators serve as a ViewModelProvider factory, with
 * construction decided by the overridden create.
 */
open class EventCoordinator : ViewModelProvider.AndroidViewModelFactory(),
    Coordinator {

    private lateinit var activity: FragmentActivity
    /**
     * Replaced by a new UserPreferences on every start and update, and read directly by subclasses
     * such as DashboardCoordinator.
     */
    lateinit var prefs: UserPreferences
    /**
     * This is assigned when a form is shown, so building a FormViewModel throws
     * UninitializedPropertyAccessException until it is set.
     */
    private lateinit var selectedForm: AdminForm
    /**
     * Each read builds a new FormViewModel from selectedForm, so it reflects the form most
     * recently passed to showForm.
     */
    val formViewModel: FormViewModel
        get() = create(FormViewModel::class.java)

    override fun start(activity: FragmentActivity) {
        this.activity = activity
        prefs = UserPreferences()
    }

    override fun update(activity: FragmentActivity) {
        this.activity = activity
        prefs = UserPreferences()
    }

    /**
     * The form is recorded before the fragment is pushed, so any FormViewModel created afterwards
     * gets this form. The replace is back-stacked, so Back returns to the previous screen.
     */
    fun showForm(item: AdminForm) {
        selectedForm = item
        val newFragment = FormFragment.newInstance(item)
        activity.supportFragmentManager.beginTransaction().replace(R.id.mainContainer, newFragment)
            .addToBackStack(null).commit()
    }

    fun showAssessment(item: Assessment) {
        AssessmentsCoordinator.showAssessmentModal(item)
    }

    /**
     * Doc opens in-app as a dialog, Pdf and Spreadsheet go to an outside viewer, and Video goes to
     * the player chosen by videoType.
     */
    fun showAttachment(attachment: Attachment) {
        when (attachment.attachmentType) {
            AttachmentType.Doc -> showTextDoc(attachment)
            AttachmentType.Pdf -> showPdf(attachment)
            AttachmentType.Spreadsheet -> showSpreadsheet(attachment)
            AttachmentType.Video -> showVideo(attachment)
        }
    }

    private fun showPdf(item: Attachment) {
        // The file opens in an outside viewer through ACTION_VIEW. If no app handles the URI,
        // ActivityNotFoundException is caught and nothing opens.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * ptd videos play in VideoPlayerActivity, vimeo and youtube in VideoEmbedActivity. Each
     * receives the whole attachment as the "item" extra.
     */
    private fun showVideo(item: Attachment) {
        when (item.videoType) {
            is VideoType.ptd -> {
                val intent = VideoPlayerActivity.newIntent(activity)
                intent.putExtra("item", item)
                activity.startActivity(intent)
            }
            is VideoType.vimeo -> {
                val intent = VideoEmbedActivity.newIntent(activity)
                intent.putExtra("item", item)
                activity.startActivity(intent)
            }
            is VideoType.youtube -> {
                val intent = VideoEmbedActivity.newIntent(activity)
                intent.putExtra("item", item)
                activity.startActivity(intent)
            }
            // A link that is neither a URL nor readable video JSON opens nothing.
            null -> {}
        }
    }

    /**
     * The transaction is back-stacked, so Back dismisses the document dialog first.
     */
    private fun showTextDoc(item: Attachment) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.addToBackStack(null)
        val textDocViewerDialogFragment = TextDocViewerDialogFragment(item)
        textDocViewerDialogFragment.show(transaction, "text-doc")
    }

    /**
     * Handled the same way as showPdf: an outside viewer, with a missing handler ignored.
     */
    private fun showSpreadsheet(item: Attachment) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * The workout is stored in WorkoutCoordinator before the broadcast, so a receiver of
     * didSelectWorkout can read it. Only the schedule event travels in the intent.
     */
    fun showWorkout(workout: Workout, event: ScheduleEvent) {
        WorkoutCoordinator.setWorkout(workout)
        val intent = Intent("didSelectWorkout")
        intent.putExtra("eventData", event)
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    /**
     * Only FormViewModel is built here, from the selectedForm set by showForm. Subclasses override
     * this to add their own classes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun<T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            FormViewModel::class.java -> {
                FormViewModel(
                    selectedForm
                ).apply {
                    return this as T
                }
            }
            else -> {
                throw IllegalArgumentException("No ViewModel registered for $modelClass")
            }
        } as T
    }
}
