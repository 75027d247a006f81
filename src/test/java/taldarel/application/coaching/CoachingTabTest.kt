/*
 * Robolectric tests drive a signed-in MainActivity on its coaching tab against the TestStandIn
 * server, whose JSON state they both read and edit. Each test reaches a screen by clicking rows.
 * Each one then waits, through waitFor, until the fragment in mainContainer and its lists show the
 * expected data, and then asserts on views, started intents or the server's stored messages.
 * Mp4Provider serves the videos that the library picks return, and DupOs stands in for two Os
 * calls that the photo path needs.
 */
package taldarel.application.coaching

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.system.Os
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stfalcon.chatkit.messages.MessageInput
import com.taldarel.ptd.R
import java.io.File
import java.io.FileDescriptor
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import standin.TestStandIn
import standin.closeWindows
import taldarel.application.coaching.guides.GuidesFileListFragment
import taldarel.application.coaching.guides.GuidesMenuFragment
import taldarel.application.main.MainActivity
import taldarel.application.main.MainActivityTest
import taldarel.application.messages.channels.MessengerChannelsFragment
import taldarel.application.messages.chat.MessengerAudioRecordFragment
import taldarel.application.messages.chat.MessengerChatFragment
import taldarel.application.messages.chat.MessengerChatVideoViewerFragment
import taldarel.model.Attachment
import taldarel.model.VideoType
import taldarel.shared.ui.VideoPlayerActivity

@RunWith(RobolectricTestRunner::class)
class CoachingTabTest {
    /**
     * Kept so that close can take the same activity through the rest of its lifecycle.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    /**
     * A getter, so each use reads the controller's current activity.
     */
    private val activity get() = controller.get()

    @Before
    fun signInOnTheCoachingTab() {
        // Signing in comes before the activity is built, so MainActivity starts signed in.
        MainActivityTest().signIn()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Selecting the tab only schedules a fragment transaction; executing pending transactions
        // makes screen() find the coaching fragment at once.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_coaching
        activity.supportFragmentManager.executePendingTransactions()
    }

    @After
    fun close() {
        // Pause, stop and destroy in lifecycle order, and then any windows still open are closed
        // so the next test starts clean.
        controller.pause().stop().destroy()
        closeWindows()
    }

    /**
     * The fragment currently in mainContainer; the !! fails the test if there is none.
     */
    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
    private fun list(id: Int): RecyclerView = screen().requireView().findViewById(id)
    /**
     * A RecyclerView binds no view holders until it is measured and laid out; the 1000 by 2000
     * bounds decide which rows exist, so a row beyond them makes the !! throw.
     */
    private fun row(id: Int, position: Int): View = list(id).run {
        measure(0, 0); layout(0, 0, 1000, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView
    }
    /**
     * One string per adapter position, e.g. two folders give a list of two names.
     */
    private fun texts(id: Int, text: Int) = (0 until list(id).adapter!!.itemCount).map { row(id, it).findViewById<TextView>(text).text.toString() }

    /** Runs the main looper 50 ms at a time (the voice recorder's visualizer never lets it idle) until done. */
    private fun waitFor(done: () -> Boolean) {
        // An eight-second deadline; once it passes, check throws an IllegalStateException that
        // reads "timed out".
        val end = System.currentTimeMillis() + 8000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Advances the main looper's clock and runs what falls due, then applies fragment
            // transactions; the short sleep gives other threads real time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            activity.supportFragmentManager.executePendingTransactions()
            Thread.sleep(10)
        }
    }

    private fun showChannels() {
        row(R.id.coaching_list_view, 0).performClick()
        // The channel list loads asynchronously, so the wait needs both the right screen and at
        // least one row.
        waitFor { screen() is MessengerChannelsFragment && list(R.id.channel_list).adapter!!.itemCount > 0 }
    }

    /** Tara Trainer's chat, the first channel, with its three messages shown. */
    private fun openChat(): View {
        row(R.id.channel_list, 0).performClick()
        // An exact count, so a chat that shows more messages than expected keeps waiting until the
        // deadline.
        waitFor { screen() is MessengerChatFragment && list(R.id.chatListView).adapter!!.itemCount == 3 }
        return screen().requireView()
    }

    /**
     * Reads the server's live state; first throws if no channel has that channel_id.
     */
    private fun storedMessages(channel: String) = TestStandIn.server.state.getAsJsonArray("messenger_channels")
        .map { it.asJsonObject }.first { it["channel_id"].asString == channel }.getAsJsonArray("messages").map { it.asJsonObject }

    @Test
    fun theMessengerRowReachesAChat() {
        showChannels()
        val chat = openChat()
        // The chat's toolbar is titled with the channel's name.
        assertEquals("Tara Trainer", chat.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
    }

    @Test
    fun theGuidesRowListsTheFoldersAFoldersFilesAndWhatASearchFinds() {
        // Only the first two rows are checked, so further rows on the coaching list don't affect
        // the test.
        assertEquals(listOf("Messenger", "Guides"), texts(R.id.coaching_list_view, R.id.listItemTitle).take(2))
        row(R.id.coaching_list_view, 1).performClick()
        waitFor { screen() is GuidesMenuFragment && list(R.id.guides_folder_list).adapter!!.itemCount > 0 }
        assertEquals(listOf("Nutrition", "Technique"), texts(R.id.guides_folder_list, R.id.folderName))
        // The counts are compared as the app renders them.
        assertEquals(listOf("2 files", "1 files"), texts(R.id.guides_folder_list, R.id.folderFileCount))

        row(R.id.guides_folder_list, 0).performClick()
        waitFor { screen() is GuidesFileListFragment }
        assertEquals(listOf("Meal prep basics", "Protein targets"), texts(R.id.guides_file_list, R.id.fileName))
        assertEquals(listOf("2026-03-02", "2026-03-09"), texts(R.id.guides_file_list, R.id.fileModified))

        // Going back and then submitting a query with submit set to true opens the file list of
        // search results.
        activity.supportFragmentManager.popBackStack()
        waitFor { screen() is GuidesMenuFragment }
        screen().requireView().findViewById<SearchView>(R.id.guides_search).setQuery("SQUAT", true)
        waitFor { screen() is GuidesFileListFragment }
        // The query is upper case, so this shows the search, as exercised, matches regardless of
        // case.
        assertEquals(listOf("Squat form"), texts(R.id.guides_file_list, R.id.fileName))
        row(R.id.guides_file_list, 0).performClick()
        // The file tap starts an activity that Robolectric records; its Attachment extra carries
        // the parsed video type.
        val video = shadowOf(activity).nextStartedActivity.getParcelableExtra<Attachment>("item")!!.videoType
        assertEquals(VideoType.ptd("http://127.0.0.1:8080/files/squat.mp4"), video)
    }

    @Test
    fun aPtdJsonGuideVideoPlaysItsPtdUrl() {
        val url = "${TestStandIn.server.ptdUrl}files/squat.mp4"   // the stand-in on this machine, not the seed's fixed address
        // Replaces the second folder's first file URL with a JSON string of type ptd, which is the
        // form this test checks the app parses.
        TestStandIn.server.state.getAsJsonArray("coaching_folders")[1].asJsonObject.getAsJsonArray("files")[0].asJsonObject
            .addProperty("url", """{"type":"ptd","url":"$url"}""")
        row(R.id.coaching_list_view, 1).performClick()
        waitFor { screen() is GuidesMenuFragment && list(R.id.guides_folder_list).adapter!!.itemCount > 0 }
        // Folder 1, the one whose file was just edited.
        row(R.id.guides_folder_list, 1).performClick()
        waitFor { screen() is GuidesFileListFragment }
        row(R.id.guides_file_list, 0).performClick()

        // The recorded intent starts the player activity, which is only created; its current media
        // item must point at the URL written above.
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, shadowOf(activity).nextStartedActivity).create().get()
        assertEquals(url, player.findViewById<PlayerView>(R.id.video_player_view).player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    @Config(shadows = [DupOs::class])
    fun aPhotoAndAVideoFromTheLibraryAreServedAtTheUrlsTheUploadGaveThemAndTheVideoPlaysFromItsRow() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        showChannels()
        // The MessageInput's children are used by position here: 0 opens the attachment choices, 1
        // is the text field and 2 sends.
        openChat().findViewById<MessageInput>(R.id.input).getChildAt(0).performClick()
        // Choice 3 of the dialog that opens is the media library, which starts an activity for a
        // result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3)
        val pick = shadowOf(activity).nextStartedActivityForResult
        // a black JPEG of the quality the chat sends, so its re-encoding gives the same bytes
        val photo = File.createTempFile("photo", ".jpg").also { f -> f.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        // Answers the pick with RESULT_OK and the file's URI, as the library would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // the placeholder the chat publishes first says NOTSET until the upload stores the photo's URL
        val url = { storedMessages("t1c10").firstNotNullOfOrNull { it["photoURL"]?.asString?.takeIf { u -> u.startsWith("http") } } }
        waitFor { url() != null }
        // Downloads what the server serves at the stored URL and requires it to match the JPEG
        // byte for byte.
        assertArrayEquals(photo.readBytes(), URL(url()).readBytes())

        // a video, which the library hands over as video/mp4: its row is a spinner until the upload gives it a thumbnail
        Robolectric.setupContentProvider(Mp4Provider::class.java, "test.videos")
        screen().requireView().findViewById<MessageInput>(R.id.input).getChildAt(0).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://test.videos/clip.mp4")))
        // Position 0 is the message just sent, and its play icon appears only once the row is no
        // longer waiting.
        waitFor { row(R.id.chatListView, 0).findViewById<View>(R.id.playIcon)?.visibility == View.VISIBLE }
        row(R.id.chatListView, 0).performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("chat-video") != null }
        val video = activity.supportFragmentManager.findFragmentByTag("chat-video") as MessengerChatVideoViewerFragment
        // The uploaded video comes back byte for byte as the provider served it.
        assertArrayEquals(Mp4Provider.bytes, URL(video.videoURL).readBytes())
    }

    @Test
    fun aLibraryVideoThatIsNotMp4IsSentAsAVideo() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Robolectric.setupContentProvider(Mp4Provider::class.java, "test.videos")
        showChannels()
        openChat().findViewById<MessageInput>(R.id.input).getChildAt(0).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3)
        // A .mov name makes Mp4Provider report video/quicktime instead of video/mp4.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://test.videos/clip.mov")))
        waitFor { storedMessages("t1c10").any { it["videoURL"]?.asString?.startsWith("http") == true } }
        val sent = storedMessages("t1c10").first { it["videoURL"]?.asString?.startsWith("http") == true }
        assertArrayEquals(Mp4Provider.bytes, URL(sent["videoURL"].asString).readBytes())
        // The sent message carries a video URL and no http photo URL.
        assertEquals(null, sent["photoURL"]?.asString?.takeIf { it.startsWith("http") })
    }

    @Test
    fun aSentTextIsInTheStandInsHistoryAndReadingTheChatClearsItsUnreadCount() {
        showChannels()
        // The first channel starts with one unread message.
        assertEquals("1", row(R.id.channel_list, 0).findViewById<TextView>(R.id.unread_count_badge).text.toString())
        val input = openChat().findViewById<MessageInput>(R.id.input)
        (input.getChildAt(1) as EditText).setText("On my way")
        input.getChildAt(2).performClick()

        fun stored(key: String, value: String) = storedMessages("t1c10").firstOrNull { it[key]?.asString == value }
        // Both must hold: the new text is stored, and the existing message with that key has 10 in
        // its seenBy list.
        waitFor { stored("text", "On my way") != null && stored("key", "s1t1700003600Ijkl")!!.getAsJsonArray("seenBy").any { it.asInt == 10 } }
        activity.supportFragmentManager.popBackStack()
        // After going back, the list reloads and the badge must be hidden, not just show zero.
        waitFor { screen() is MessengerChannelsFragment && list(R.id.channel_list).adapter!!.itemCount > 0 &&
            row(R.id.channel_list, 0).findViewById<View>(R.id.unread_count_badge).visibility == View.GONE }
    }

    @Test
    fun aVoiceMessageIsAPlaceholderUntilTheStandInAnnouncesItsUploadThenItPlays() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        showChannels()
        openChat().findViewById<MessageInput>(R.id.input).getChildAt(0).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // The recorder fragment is tagged "dialog"; the wait lasts until its view exists, so its
        // buttons can be clicked.
        waitFor { activity.supportFragmentManager.findFragmentByTag("dialog")?.view != null }
        val recorder = activity.supportFragmentManager.findFragmentByTag("dialog") as MessengerAudioRecordFragment
        recorder.requireView().findViewById<View>(R.id.record).performClick()
        recorder.requireView().findViewById<View>(R.id.finish).performClick()
        File(activity.cacheDir, "voice-message.m4a").writeBytes(byteArrayOf(1, 2, 3))   // what the microphone recorded
        recorder.requireView().findViewById<View>(R.id.send).performClick()

        // Tasks run one at a time until the fourth row appears, so the placeholder is seen before
        // any further task can finish the upload.
        while (list(R.id.chatListView).adapter!!.itemCount < 4) shadowOf(Looper.getMainLooper()).runOneTask()
        assertEquals(View.VISIBLE, row(R.id.chatListView, 0).findViewById<View>(R.id.voice_message_loading).visibility)
        waitFor { row(R.id.chatListView, 0).findViewById<View>(R.id.play).visibility == View.VISIBLE }
        assertEquals(View.GONE, row(R.id.chatListView, 0).findViewById<View>(R.id.voice_message_loading).visibility)
        // Exactly one stored message has the uploaded audio URL, so sending produced no duplicate.
        assertEquals(1, storedMessages("t1c10").count { it["audio_url"]?.asString?.endsWith("chat-audio.mp3") == true })
    }
}

/** The media library's video: video/mp4 with a few bytes, or video/quicktime when its name ends in .mov. */
class Mp4Provider : android.content.ContentProvider() {
    /**
     * Every file this provider opens holds exactly these bytes, and the tests compare downloads
     * against them.
     */
    companion object { val bytes = byteArrayOf(0, 0, 0, 24, 102, 116, 121, 112) }
    /**
     * The MIME type follows the path's extension: ".mov" gives video/quicktime and anything else
     * video/mp4.
     */
    override fun getType(uri: Uri) = if (uri.path!!.endsWith(".mov")) "video/quicktime" else "video/mp4"
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(
        File.createTempFile("clip", ".mp4").apply { writeBytes(bytes) }, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun onCreate() = true
    /**
     * Only getType and openFile supply data; the query and change methods return null or 0.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
    override fun insert(uri: Uri, values: android.content.ContentValues?) = null
    override fun update(uri: Uri, values: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
}

/**
 * Os.dup gives no descriptor under Robolectric, and ExifInterface(FileDescriptor), which the chat's photo goes through,
 * reads from the duplicate: it gets the same descriptor (lseek answers 0, as Robolectric's own ShadowOs, replaced here).
 */
@Implements(Os::class)
class DupOs {
    companion object {
        @JvmStatic @Implementation fun dup(fd: FileDescriptor) = fd
        @JvmStatic @Implementation fun lseek(fd: FileDescriptor, offset: Long, whence: Int) = 0L
    }
}
