/*
 * Tests MessengerCoordinator through its public calls. One test checks the unopened message count
 * for two signed-in users and for a token that does not parse. The others check that a chat view
 * model, made after start(activity) and setSelectedChannel, opens photo, video and feedback
 * fragments in that activity's fragment manager under fixed tags. Those fragments must also come
 * back after the activity is recreated. signInToChat runs first in every test, and the channel is
 * set before create is called.
 */
package taldarel.coordinators

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.taldarel.ptd.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import taldarel.App
import taldarel.application.messages.chat.MessengerChatPhotoViewerFragment
import taldarel.application.messages.chat.MessengerChatVideoViewerFragment
import taldarel.application.messages.chat.MessengerChatViewModel
import taldarel.application.messages.signInToChat
import taldarel.model.FeedbackMessage
import taldarel.model.Message
import taldarel.model.MessageNotification
import taldarel.model.MessengerChannel
import taldarel.store.JWTToken

@RunWith(RobolectricTestRunner::class)
class MessengerCoordinatorTest {

    /**
     * Builds a Message that differs only in photo and video. The video's thumbnail is derived as
     * "$video.jpg", so v.mp4 gives v.mp4.jpg.
     */
    private fun message(photo: String?, video: String?) = Message("k", "t1c10", 1, "Tara Trainer", null, "1700000000",
        mutableListOf(1), null, photo, video, video?.let { "$it.jpg" }, null, null, null, null, null)

    @Test
    fun theUnopenedCountSumsWhatOthersSentThatTheUserHasNotSeenAndARefusalEmitsNothing() {
        signInToChat("client@example.com", "client-pass")
        // The client's count is 3 and the trainer's is 1, read from the same seeded messages.
        assertEquals(3, runBlocking { MessengerCoordinator.getUnopenedMsgCountFlow().first() })
        signInToChat("trainer@example.com", "trainer-pass")
        assertEquals(1, runBlocking { MessengerCoordinator.getUnopenedMsgCountFlow().first() })
        JWTToken(App.appContext).token = "not-a-token"
        // With a token that is not valid, the flow ends without emitting anything, so firstOrNull
        // gives null where first would throw NoSuchElementException.
        assertNull(runBlocking { MessengerCoordinator.getUnopenedMsgCountFlow().firstOrNull() })
    }

    @Test
    fun theChatViewModelIsForTheSelectedChannelAndATapOpensThePhotoOrTheVideo() {
        signInToChat("client@example.com", "client-pass")
        // The theme is set before setup, since AppCompat views need an AppCompat theme while the
        // activity builds them.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        MessengerCoordinator.start(activity)
        MessengerCoordinator.setSelectedChannel(MessengerChannel("g1", "Tara's Team", true))
        val vm = MessengerCoordinator.create(MessengerChatViewModel::class.java)
        assertEquals("g1", vm.channel.channel_id)
        val shown = { activity.supportFragmentManager.executePendingTransactions(); shadowOf(Looper.getMainLooper()).idle() }

        vm.didSelectPhoto(message(null, null))
        shown()
        // A message without a photo adds no "chat-photo" fragment.
        assertNull(activity.supportFragmentManager.findFragmentByTag("chat-photo"))

        vm.didSelectPhoto(message("https://media.example/p.jpg", null))
        shown()
        val photo = activity.supportFragmentManager.findFragmentByTag("chat-photo")
        assertTrue(photo is MessengerChatPhotoViewerFragment)
        assertEquals("https://media.example/p.jpg", (photo as MessengerChatPhotoViewerFragment).imageUrl)

        vm.didSelectVideo(message(null, "https://media.example/v.mp4"))
        shown()
        assertEquals("https://media.example/v.mp4", (activity.supportFragmentManager.findFragmentByTag("chat-video") as MessengerChatVideoViewerFragment).videoURL)
    }

    @Test
    fun thePhotoTheVideoAndAFeedbackPageComeBackAfterARecreate() {
        signInToChat("client@example.com", "client-pass")
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup()
        MessengerCoordinator.start(controller.get())
        MessengerCoordinator.setSelectedChannel(MessengerChannel("g1", "Tara's Team", true))
        val vm = MessengerCoordinator.create(MessengerChatViewModel::class.java)
        vm.didSelectPhoto(message("https://media.example/p.jpg", null))
        vm.didSelectVideo(message(null, "https://media.example/v.mp4"))
        vm.didSelectFeedback(message(null, null).apply {
            feedback = FeedbackMessage("1", "food", "5", "1", "10", "", "", "", "k", null)
            notification = MessageNotification("", "", "/feedback/1")
        })
        // The pending transactions run before the recreate, so all three fragments are in the
        // saved state.
        controller.get().supportFragmentManager.executePendingTransactions()

        val fragments = controller.recreate().get().supportFragmentManager
        assertEquals("https://media.example/p.jpg", (fragments.findFragmentByTag("chat-photo") as MessengerChatPhotoViewerFragment).imageUrl)
        assertEquals("https://media.example/v.mp4", (fragments.findFragmentByTag("chat-video") as MessengerChatVideoViewerFragment).videoURL)
        val feedback = fragments.findFragmentByTag("chat-feedback")!!.requireView()
        assertEquals("Food diary", feedback.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        assertEquals("https://portal.example/feedback/1", shadowOf(feedback.findViewById<android.webkit.WebView>(R.id.feedback_webview)).lastLoadedUrl)
    }
}
