/*
 * Exercises an EventCoordinator instance that is started on a fresh FragmentActivity before each
 * test. showAttachment sends each attachment kind either to an outgoing intent or to a dialog.
 * showWorkout stores the workout on WorkoutCoordinator and broadcasts the event locally. The
 * opened helper pairs a showAttachment call with a read of the next started activity, so a null
 * result means nothing was launched.
 */
package taldarel.coordinators

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import taldarel.model.Attachment
import taldarel.model.ScheduleEvent
import taldarel.model.Workout
import taldarel.shared.ui.VideoEmbedActivity
import taldarel.shared.ui.VideoPlayerActivity

@RunWith(RobolectricTestRunner::class)
class EventCoordinatorTest {
    private lateinit var activity: FragmentActivity
    private val coordinator = EventCoordinator()

    @Before
    fun start() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        coordinator.start(activity)
    }

    /**
     * Reading nextStartedActivity consumes the intent, so each call sees only what its own
     * attachment launched.
     */
    private fun opened(attachment: Attachment): Intent? {
        coordinator.showAttachment(attachment)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun eachKindOfAttachmentOpensWhereItCanBeRead() {
        // The pdf and spreadsheet types open with ACTION_VIEW on the attachment's url.
        val pdf = opened(Attachment("Guide", "pdf", "http://127.0.0.1/guide.pdf", null))!!
        assertEquals(Intent.ACTION_VIEW, pdf.action)
        assertEquals("http://127.0.0.1/guide.pdf", pdf.dataString)
        assertEquals(Intent.ACTION_VIEW, opened(Attachment("Plan", "spreadsheet", "http://127.0.0.1/plan.xlsx", null))!!.action)

        // A plain video url goes to VideoPlayerActivity, and the attachment itself is passed as
        // the "item" extra.
        val ptd = opened(Attachment("Squat", "video", "http://127.0.0.1/squat.mp4", null))!!
        assertEquals(VideoPlayerActivity::class.java.name, ptd.component?.className)
        assertEquals("Squat", (ptd.getParcelableExtra("item") as Attachment?)?.name)
        // A url field holding a JSON object with a type goes to the embed player, while text that
        // is neither a link nor such JSON starts nothing.
        val vimeo = opened(Attachment("Lunge", "video", """{"type":"vimeo","url":"https://vimeo.com/123"}""", null))!!
        assertEquals(VideoEmbedActivity::class.java.name, vimeo.component?.className)
        assertNull(opened(Attachment("Broken", "video", "not a link", null)))

        // A doc with body text and no url starts no activity. Instead it adds a fragment tagged
        // "text-doc", which appears once pending transactions run.
        assertNull(opened(Attachment("Notes", "doc", null, "Eat well")))
        activity.supportFragmentManager.executePendingTransactions()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("text-doc"))
    }

    @Test
    fun aWorkoutIsHandedOverWithItsEvent() {
        val received = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received += intent }
        }, IntentFilter("didSelectWorkout"))
        val workout = Workout(1, "Leg day", null, listOf())
        coordinator.showWorkout(workout, ScheduleEvent(101, "Leg day", "Mon Dec 14 2026 9:00:00 AM", "workout", null, null, null))
        // Local broadcasts are delivered on the main looper, so the looper must be idled before
        // received is read.
        ShadowLooper.idleMainLooper()

        assertEquals(workout, WorkoutCoordinator.getWorkout())
        assertEquals(101, (received.single().getSerializableExtra("eventData") as ScheduleEvent).id)
    }
}
