package taldarel.application.messages.chat

import android.app.Application
import android.os.Looper
import android.view.View
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.idleMainUntil
import taldarel.App
import taldarel.application.messages.signInToChat
import taldarel.model.Message
import taldarel.model.MessengerChannel
import taldarel.model.User
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MessengerChatViewModelTest {
    /**
     * Cara is user 10, the signed-in client; the tests pass her as the sender and later expect
     * senderId 10 and keys starting with "s10t".
     */
    private val cara = User(10, "Cara Client", null)

    /** A chat view model on the channel, recording what it adds and updates. */
    private class Chat(channel: MessengerChannel) {
        val added = mutableListOf<Message>()
        val updated = mutableListOf<Message>()
        // The four empty lambdas are callbacks these tests do not observe; only the added and
        // updated hooks are recorded.
        val vm = MessengerChatViewModel(App.appContext as Application, channel, {}, {}, {}, {}).apply {
            didAddNewMessage = { added += it }
            didUpdateMessage = { updated += it }
        }

        fun history(): Result<List<Message>> {
            var result: Result<List<Message>>? = null
            vm.fetchChannelHistory { result = it }
            idleMainUntil { result != null }
            return result!!
        }
    }

    /**
     * Advances the main looper's clock by the given milliseconds and runs whatever falls due, so
     * delayed work runs without real waiting.
     */
    private fun settle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun openingAChatLoadsItsHistoryThenMarksWhatOthersSentAsSeen() {
        signInToChat("client@example.com", "client-pass")
        val chat = Chat(MessengerChannel("t1c10", "Tara Trainer", true))

        val history = chat.history().getOrThrow()
        assertEquals(listOf("Welcome aboard, Cara!", "Thanks! Looking forward to it.", "How did today's workout go?"), history.map { it.text })
        assertEquals(View.GONE, chat.vm.loading.value)
        chat.vm.start()

        // Moves the clock 2.1 seconds on so that delayed work due within that time, such as the
        // seen marking checked next, gets to run.
        settle(2100)
        idleMainUntil { chat.updated.isNotEmpty() }
        // Only the message Tara sent is updated, identified by its key.
        assertEquals(listOf("s1t1700003600Ijkl"), chat.updated.map { it.key })
        // After the update, seenBy lists user 10 as well as user 1.
        assertEquals(listOf(1, 10), chat.updated[0].seenBy)
        chat.vm.stop()
    }

    @Test
    fun aTextSentInAGroupShowsAtOnceAndReachesTheOtherMembersLive() {
        signInToChat("client@example.com", "client-pass")
        val group = MessengerChannel("g1", "Tara's Team", true)
        val mine = Chat(group).apply { vm.start() }
        val theirs = Chat(group).apply { vm.start() }

        // The sender's own list gets the message at once, before any server round trip is idled.
        mine.vm.postTextMessage("Count me in", cara)
        assertEquals(listOf("Count me in"), mine.added.map { it.text })
        idleMainUntil { theirs.added.isNotEmpty() }
        // Idles a further 300 ms, so an echo of Cara's own message arriving live would show up as
        // a second added entry.
        idleMainUntil(300) { false }
        assertEquals(1, mine.added.size)
        assertEquals(mine.added.map { it.key }, theirs.added.map { it.key })
        assertEquals(10, theirs.added[0].senderId)
        // The second view model receives the live copy with the same key, so a key beginning
        // "s10t" ties the message to sender 10.
        assertTrue(theirs.added[0].key.startsWith("s10t"))
        mine.vm.stop(); theirs.vm.stop()
    }

    @Test
    fun aPhotoShowsAsAPlaceholderWhileItUploadsAndThenIsInTheHistory() {
        signInToChat("client@example.com", "client-pass")
        val channel = MessengerChannel("t1c10", "Tara Trainer", true)
        val chat = Chat(channel)
        val part = MultipartBody.Part.createFormData("send_message_file_upload", "chat-image.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))

        chat.vm.postMediaMessage(part, "image".toRequestBody("text/plain".toMediaType()), cara, MessengerChatViewModel.MediaType.Photo)
        // The message is added with "NOTSET" as its photo URL while the upload runs, and uploading
        // is VISIBLE until the server answers.
        assertEquals("NOTSET", chat.added.single().photoURL)
        assertEquals(View.VISIBLE, chat.vm.uploading.value)
        idleMainUntil { chat.vm.uploading.value == View.GONE }

        // A fresh view model reads the stored history, so the photo is shown to have reached the
        // server under the same key.
        val stored = Chat(channel).history().getOrThrow().last()
        assertEquals(chat.added.single().key, stored.key)
        // The stored URL ends with channel id, message key and file name, e.g.
        // ".../t1c10/<key>/chat-image.jpg".
        assertTrue(stored.photoURL!!.endsWith("/t1c10/${stored.key}/chat-image.jpg"))
    }

    @Test
    fun theHistoryOfAChannelTheUserIsNotInFails() {
        signInToChat("client@example.com", "client-pass")
        // Cara is user 10, and the channel "t2c11" belongs to another trainer's client, so the
        // server refuses its history.
        val chat = Chat(MessengerChannel("t2c11", "Sam Second", true))
        assertTrue(chat.history().isFailure)
        assertEquals(View.GONE, chat.vm.loading.value)
        assertTrue(chat.vm.messages.isEmpty())
    }
}
