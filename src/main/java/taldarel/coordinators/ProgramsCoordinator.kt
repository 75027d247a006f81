/*
 * Acts as the view-model factory and navigation hub for the programs screens. `start` records the
 * activity and installs the programs nav host that `showProgram` later navigates within. The list
 * view model is cached, while each detail view model is built fresh from the program last saved to
 * preferences. Attachments move in two steps: `showAttachments` stores the list in a field, and
 * `create` reads it when building the dialog's view model. A chosen workout is handed to
 * `WorkoutCoordinator` and announced through a local broadcast.
 */
package taldarel.coordinators

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.taldarel.ptd.R
import taldarel.App
import taldarel.application.attachments.AttachmentsFragment
import taldarel.application.attachments.AttachmentsViewModel
import taldarel.application.coaching.textdocs.TextDocViewerDialogFragment
import taldarel.application.programs.ProgramsNavHostFragment
import taldarel.application.programs.detail.ProgramViewModel
import taldarel.application.programs.list.ProgramsViewModel
import taldarel.model.Attachment
import taldarel.model.AttachmentType
import taldarel.model.ProgramListItem
import taldarel.model.VideoType
import taldarel.model.Workout
import taldarel.shared.ui.VideoEmbedActivity
import taldarel.shared.ui.VideoPlayerActivity

object ProgramsCoordinator: ViewModelProvider.AndroidViewModelFactory(), Coordinator {

    /**
     * Holds only the most recently opened attachments dialog; every `showAttachments` call
     * replaces it.
     */
    private var attachmentsDialog: AttachmentsFragment? = null
    /**
     * Staging field read by `create` for `AttachmentsViewModel`, so it must be set before that
     * model is created.
     */
    private var attachments: List<Attachment> = listOf()
    /**
     * Must be set by `start` or `update` before any navigation or `create` call that uses it.
     */
    private lateinit var activity: FragmentActivity

    private val sharedPreferences get() = PreferenceManager.getDefaultSharedPreferences(App.appContext)

    private var programsVM: ProgramsViewModel? = null
    /**
     * Built once and then reused for the lifetime of this object.
     */
    fun getProgramsViewModel(): ProgramsViewModel {
        return programsVM ?: create(ProgramsViewModel::class.java).apply {
            programsVM = this
        }
    }

    /**
     * Not cached: each call builds a new model from whatever program `getSelectedProgram` returns
     * at that moment.
     */
    fun getProgramViewModel(): ProgramViewModel {
        return create(ProgramViewModel::class.java)
    }

    private const val KEY_SELECTED_PROGRAM = "ptd.programs.selected"
    /**
     * The program is kept as one JSON string under a single key, so only the last one selected
     * survives.
     */
    fun getSelectedProgram(): ProgramListItem {
        val json = sharedPreferences?.getString(KEY_SELECTED_PROGRAM,null)
        return Gson().fromJson(json, ProgramListItem::class.java)
    }

    /**
     * `apply()` writes to disk later, but the change is visible in memory straight away, so the
     * detail screen can read it at once.
     */
    fun setSelectedProgram(value: ProgramListItem) {
        val json = Gson().toJson(value)
        sharedPreferences?.edit()?.putString(KEY_SELECTED_PROGRAM,json)?.apply()
    }

    override fun start(activity: FragmentActivity) {
        this.activity = activity
        // Replaces the main container with the programs nav host; showProgram later looks up that
        // host's nav controller by id. As the primary navigation fragment, system back pops its
        // navigation (a program back to the list) before it leaves the activity.
        val navHost = ProgramsNavHostFragment.newInstance()
        activity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.mainContainer, navHost)
            .setPrimaryNavigationFragment(navHost)
            .commit()
    }

    override fun update(activity: FragmentActivity) {
        this.activity = activity
    }

    @Suppress("RedundantModalityModifier")
    final internal fun showProgram(item: ProgramListItem) {
        // Saving first matters, because the detail destination gets its view model from
        // `getProgramViewModel`, which reads this stored value.
        setSelectedProgram(item)
        // Depends on the host that `start` installed still being in the view hierarchy under this
        // id.
        val navHost = activity.findNavController(R.id.nav_host_fragment_content_programs)
        navHost.navigate(R.id.action_Programs_to_Program)
    }

    @Suppress("RedundantModalityModifier")
    final internal fun showWorkout(item: Workout) {
        // The workout is stored before the broadcast goes out, so a receiver can read it. Delivery
        // is in-process only, and only to receivers registered for the `didSelectWorkout` action.
        WorkoutCoordinator.setWorkout(item)
        val intent = Intent("didSelectWorkout")
        intent.putExtra("eventData", false)
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    @Suppress("RedundantModalityModifier")
    final internal fun showAttachments(attachments: List<Attachment>) {
        // This assignment has to come first, because the next line's `create` copies this list
        // into the view model.
        this.attachments = attachments
        val viewModel = create(AttachmentsViewModel::class.java)
        activity.supportFragmentManager.beginTransaction().also { transaction ->
            transaction.addToBackStack(null)
            // A new dialog and view model are made on each call; the back-stacked transaction lets
            // back dismiss the dialog.
            attachmentsDialog = AttachmentsFragment(viewModel)
            attachmentsDialog?.show(transaction, "assessmentAttachments")
        }
    }

    fun showAttachment(attachment: Attachment) {
        // Routes each attachment type to its viewer: documents open in an in-app dialog, PDFs and
        // spreadsheets go to external viewers, and videos go through `showVideo`.
        when(attachment.attachmentType) {
            AttachmentType.Doc -> showTextDoc(attachment)
            AttachmentType.Pdf -> showPdf(attachment)
            AttachmentType.Spreadsheet -> showSpreadsheet(attachment)
            AttachmentType.Video -> showVideo(attachment)
        }
    }

    @Suppress("RedundantModalityModifier")
    final internal fun showPdf(item: Attachment) {
        // `ACTION_VIEW` on the attachment URL lets the system pick an app that can display it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
        activity.startActivity(intent)
    }

    @Suppress("RedundantModalityModifier")
    final internal fun showVideo(item: Attachment) {
        // Only `ptd` videos use the in-app player, while Vimeo and YouTube both use the embed
        // activity. In each case the whole attachment travels as the `item` extra. An attachment
        // with no video type opens nothing.
        when(item.videoType) {
            is VideoType.ptd -> {
                val intent = VideoPlayerActivity.newIntent(activity).also {
                    it.putExtra("item", item)
                }
                activity.startActivity(intent)
            }
            is VideoType.vimeo -> {
                val intent = VideoEmbedActivity.newIntent(activity).also {
                    it.putExtra("item", item)
                }
                activity.startActivity(intent)
            }
            is VideoType.youtube -> {
                val intent = VideoEmbedActivity.newIntent(activity).also {
                    it.putExtra("item", item)
                }
                activity.startActivity(intent)
            }
            null -> {}
        }
    }

    @Suppress("RedundantModalityModifier")
    final internal fun showTextDoc(item: Attachment) {
        activity.supportFragmentManager.beginTransaction().also { transaction ->
            transaction.addToBackStack(null)
            // Same back-stacked dialog pattern as the attachments list, showing the document
            // in-app.
            TextDocViewerDialogFragment(item).show(transaction, "text-doc")
        }
    }

    @Suppress("RedundantModalityModifier")
    final internal fun showSpreadsheet(item: Attachment) {
        // Works exactly like `showPdf`: the URL is handed to an external viewer.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
        activity.startActivity(intent)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            ProgramsViewModel::class.java -> ProgramsViewModel(
                ::showProgram,
                ::showAttachments,
            ) as T
            ProgramViewModel::class.java -> ProgramViewModel(
                getSelectedProgram(),
                ::showWorkout,
                ::showAttachments,
            ) as T
            AttachmentsViewModel::class.java -> AttachmentsViewModel(
                attachments = attachments,
                openAttachment = ::showAttachment,
                openPdf = ::showPdf,
                openDoc = ::showTextDoc,
                openVideo = ::showVideo,
            ) as T
            else -> throw IllegalArgumentException("No ViewModel registered for $modelClass")
        }
    }
}
