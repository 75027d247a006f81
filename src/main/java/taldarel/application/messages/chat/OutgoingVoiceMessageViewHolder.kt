/*
 * Each outgoing voice row owns an ExoPlayer, created on the first play tap and reused. It also
 * owns a Timer that counts seconds off the main thread and posts each display update back to it.
 * Binding sets the count to the message's stored duration and chooses between the spinner and the
 * play button. Play and stop swap those two buttons, and playback that ends by itself stops
 * without resetting the count. Detaching the row stops and releases the player. seenTime, used by
 * the other outgoing holders, lives here too.
 */
package taldarel.application.messages.chat

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.DateFormatter
import com.taldarel.ptd.R
import java.util.Timer
import java.util.TimerTask
import taldarel.model.Message
import taldarel.shared.ui.AudioVisualizer

/**
 * The user's own voice message: a spinner while the upload is pending ("NOTSET"), then play/stop,
 * which stream audio_url with the visualizer running and an m:ss count; the time carries the seen
 * mark. Base of the outgoing voice feedback row.
 */
open class OutgoingVoiceMessageViewHolder(itemView: View, payload: Any?) :
    MessageHolders.OutcomingTextMessageViewHolder<Message>(itemView, payload) {

    private val play: ImageView = itemView.findViewById(R.id.play)
    private val stop: ImageView = itemView.findViewById(R.id.stop)
    private val visualizer: AudioVisualizer = itemView.findViewById(R.id.visualizer)
    private val duration: TextView = itemView.findViewById(R.id.duration)
    private var player: SimpleExoPlayer? = null
    /**
     * A cancelled Timer cannot schedule again, so play replaces it with a new one.
     */
    private var timer = Timer()
    private var seconds = 0L

    init {
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                stopPlaying(true)
                player?.release()
                player = null
            }
        })
    }

    override fun onBind(message: Message?) {
        super.onBind(message)
        time?.text = seenTime(message)
        // media_duration is text in seconds: "75" shows 1:15, and a missing or non-numeric value
        // shows 0:00.
        seconds = message?.media_duration?.toLongOrNull() ?: 0
        showTime()
        val pending = message?.audio_url == "NOTSET"
        itemView.findViewById<ProgressBar>(R.id.voice_message_loading).visibility = if (pending) View.VISIBLE else View.GONE
        play.visibility = if (pending) View.GONE else View.VISIBLE
        stop.visibility = View.GONE

        // Listeners are set on every bind and capture that bind's message, so a recycled row plays
        // its current audio.
        play.setOnClickListener {
            val url = message?.audio_url ?: return@setOnClickListener
            play.visibility = View.GONE
            stop.visibility = View.VISIBLE
            // Created once per holder and kept until the row detaches. Its listener stops the
            // display when playback reaches STATE_ENDED.
            val player = player ?: SimpleExoPlayer.Builder(itemView.context).build().also { created ->
                created.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(state: Int) { if (state == Player.STATE_ENDED) stopPlaying(false) }
                })
                player = created
            }
            player.setMediaItem(MediaItem.fromUri(url))
            player.prepare()
            player.playWhenReady = true
            visualizer.start()
            // Each play restarts the count from 0:00, replacing the stored duration.
            seconds = 0
            showTime()
            timer.cancel()
            timer = Timer()
            // Ticks run on the Timer's own thread, so showTime is posted to the main looper.
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() { seconds += 1; Handler(Looper.getMainLooper()).post { showTime() } }
            }, 1000, 1000)
        }
        stop.setOnClickListener { stopPlaying(true) }
    }

    /** Ends playback; a stop by the user also sets the count back to 0:00. */
    private fun stopPlaying(reset: Boolean) {
        play.visibility = View.VISIBLE
        stop.visibility = View.GONE
        player?.stop()
        visualizer.stop()
        timer.cancel()
        // A natural end passes false, which leaves the elapsed time shown.
        if (reset) { seconds = 0; showTime() }
    }

    private fun showTime() {
        duration.text = String.format("%d:%02d", seconds / 60, seconds % 60)
    }
}

/** The message's time, marked "✓" once someone besides the sender has seen it, else "Not seen yet.". */
internal fun seenTime(message: Message?): String {
    // With two seenBy entries this gives "✓ 10:05"; with one entry or none it gives "10:05 Not
    // seen yet.".
    val time = DateFormatter.format(message?.createdAt, DateFormatter.Template.TIME)
    return if ((message?.seenBy?.size ?: 0) > 1) "✓ $time" else "$time Not seen yet."
}
