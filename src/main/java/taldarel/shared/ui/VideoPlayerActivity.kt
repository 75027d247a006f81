package taldarel.shared.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.taldarel.ptd.R
import taldarel.model.Attachment
import taldarel.model.VideoType

/**
 * Full-screen player for one ptd video Attachment passed under the "item" extra (it plays the attachment's ptd url, a
 * plain link or the url of its ptd JSON); the toolbar and system bars
 * fade in and out with delays so they don't jump.
 */
class VideoPlayerActivity : AppCompatActivity() {

    private var mVisible: Boolean = false
    private lateinit var playerView: PlayerView
    private lateinit var player: ExoPlayer
    private val video_player_view get() = findViewById<PlayerView>(R.id.video_player_view)
    private val toolbar get() = findViewById<Toolbar>(R.id.toolbar)
    private val mHideHandler = Handler()
    /**
     * Runs UI_ANIMATION_DELAY after hide() so the action bar can animate out before the bars go;
     * IMMERSIVE_STICKY lets a swipe show the bars briefly and then hide them again.
     */
    private val mHidePart2Runnable = Runnable {
        // Delayed removal of status and navigation bar
        video_player_view.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
    /**
     * Runs UI_ANIMATION_DELAY after show(); the title is set here because item is only known after
     * onCreate reads the intent.
     */
    private val mShowPart2Runnable = Runnable {
        // Delayed display of UI elements
        supportActionBar?.show()
        toolbar.title = item?.name
    }
    private var item: Attachment? = null
    private val mHideRunnable = Runnable { hide() }

    /**
     * Touch listener that delays hiding the system UI.
     */
    private val mDelayHideTouchListener = View.OnTouchListener { _, _ ->
        if (AUTO_HIDE) {
            delayedHide(AUTO_HIDE_DELAY_MILLIS)
        }
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        setSupportActionBar(toolbar)
        mVisible = true

        // Set up the user interaction to manually show or hide the system UI.
        video_player_view.setOnClickListener { toggle() }


        // Stays null when the caller used newIntent without adding "item"; the player is then
        // created but never prepared.
        item = intent.getParcelableExtra("item")

        window?.decorView?.let {
            // The second assignment replaces the first, so only HIDE_NAVIGATION is left set here.
            it.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            it.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }

        // Created before the item check so that onStop and onOptionsItemSelected can always call
        // player.stop() without hitting an uninitialized lateinit.
        player = ExoPlayer.Builder(this).build()
        playerView = findViewById(R.id.video_player_view)
        playerView.player = player
        item?.let { attachment ->
            val userAgent = Util.getUserAgent(this, "PTD")
            val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSourceFactory(this, userAgent))
                .createMediaSource(MediaItem.fromUri(Uri.parse((attachment.videoType as VideoType.ptd).url)))
            player.prepare(mediaSource)
            player.playWhenReady = true
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Trigger the initial hide() shortly after the activity has been
        // created.
        delayedHide(100)
    }

    override fun onStop() {
        super.onStop()
        // Stops playback when the screen is no longer visible; the player is not released here.
        player.stop()
    }

    override fun onDestroy() {
        player.release()
        super.onDestroy()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, not only Up, stops playback and leaves the screen.
        player.stop()
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }
    private fun toggle() {
        if (mVisible) {
            hide()
        } else {
            show()
        }
    }

    private fun hide() {
        // Hide UI first
        supportActionBar?.hide()
        mVisible = false

        // Schedule a runnable to remove the status and navigation bar after a delay
        mHideHandler.removeCallbacks(mShowPart2Runnable)
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    private fun show() {
        // Show the system bar
        video_player_view.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        mVisible = true

        // Schedule a runnable to display UI elements after a delay
        mHideHandler.removeCallbacks(mHidePart2Runnable)
        mHideHandler.postDelayed(mShowPart2Runnable, UI_ANIMATION_DELAY.toLong())
    }

    /**
     * Schedules a call to hide() in delay milliseconds, canceling any
     * previously scheduled calls.
     */
    private fun delayedHide(delayMillis: Int) {
        mHideHandler.removeCallbacks(mHideRunnable)
        mHideHandler.postDelayed(mHideRunnable, delayMillis.toLong())
    }

    companion object {
        /**
         * Whether or not the system UI should be auto-hidden after
         * [AUTO_HIDE_DELAY_MILLIS] milliseconds.
         */
        private const val AUTO_HIDE = true

        /**
         * If [AUTO_HIDE] is set, the number of milliseconds to wait after
         * user interaction before hiding the system UI.
         */
        private const val AUTO_HIDE_DELAY_MILLIS = 3000

        /**
         * Delay between UI widget updates and a change of the status
         * and navigation bar.
         */
        private const val UI_ANIMATION_DELAY = 300

        /**
         * Adds no "item" extra; the caller must add it, or nothing plays.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, VideoPlayerActivity::class.java)
        }

    }

}
