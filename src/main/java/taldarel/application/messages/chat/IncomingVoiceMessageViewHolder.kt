/*
 * Binds an incoming chat item that plays an audio clip. On each bind it builds a fresh ExoPlayer,
 * looks up the play, stop, loading, visualizer and duration views, and wires the play and stop
 * clicks. Play streams audio_url, starts the visualizer and starts a one-second Timer that counts
 * seconds into the duration text. Stop, or the player reaching STATE_ENDED, swaps the buttons back
 * and halts the visualizer and the timer. The player, the timer and recordingTime are shared by
 * these paths, and the views must be assigned in onBind before any click or tick reads them.
 */
package taldarel.application.messages.chat

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.taldarel.ptd.R
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.DateFormatter

import java.util.Timer
import java.util.TimerTask

import taldarel.model.Message
import taldarel.shared.ui.AudioVisualizer

open class IncomingVoiceMessageViewHolder(itemView: View, payload: Any?) : MessageHolders.IncomingTextMessageViewHolder<Message>(itemView, payload) {

    lateinit var play: ImageView
    lateinit var stop: ImageView
    lateinit var loading: ProgressBar
    lateinit var visualizer: AudioVisualizer
    lateinit var duration: TextView

    /**
     * A cancelled Timer cannot be scheduled again, so startTimer builds a new one each time.
     */
    private var timer: Timer = Timer()

    /**
     * Whole seconds: the clip length from media_duration after a bind, or the seconds counted
     * while playing.
     */
    private var recordingTime: Long = 0
    private var recordingTimeString: String = ""
        set(value) {
            field = value
            // The write is posted to the main looper because timer ticks run on the Timer's own
            // thread and views must be touched on the UI thread.
            Handler(Looper.getMainLooper()).post {
                duration.text = value
            }
        }

    lateinit var voiceMessagePlayer: SimpleExoPlayer

    override fun onBind(message: Message?) {
        super.onBind(message)

        // A new player is created on every bind; any earlier one held by this holder is
        // released first.
        if (::voiceMessagePlayer.isInitialized) {
            voiceMessagePlayer.release()
            stopTimer()
        }
        voiceMessagePlayer = SimpleExoPlayer.Builder(itemView.context).build()
        voiceMessagePlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // This mirrors the stop button, but it calls stopTimer rather than resetTimer, so
                // the last counted time stays on screen instead of returning to 0:00.
                if (playbackState == Player.STATE_ENDED ) {
                    play.visibility = View.VISIBLE
                    stop.visibility = View.GONE
                    visualizer.stop()
                    stopTimer()
                }
            }
        })

        loading = itemView.findViewById(R.id.voice_message_loading)
        loading.visibility = View.GONE
        play = itemView.findViewById(com.bhappdevelopment.lizaramos.R.id.play)
        play.visibility = View.VISIBLE
        stop = itemView.findViewById(com.seldato.kformmaster.R.id.stop)
        stop.visibility = View.GONE
        visualizer = itemView.findViewById(com.bhappdevelopment.lizaramos.R.id.visualizer)
        duration = itemView.findViewById(com.bhappdevelopment.lizaramos.R.id.duration)
        // media_duration is text; for example "95" becomes 95 and shows "1:35". A null or
        // non-numeric value skips this step.
        message?.media_duration?.toLongOrNull()?.also {
            recordingTime = it
            updateDisplay()
        }

        // When audio_url is the literal "NOTSET", a spinner takes the play button's place.
        if (message?.audio_url == "NOTSET") {
            loading.visibility = View.VISIBLE
            play.visibility = View.GONE
        } else {
            loading.visibility = View.GONE
            play.visibility = View.VISIBLE
        }

        play.setOnClickListener {
            play.visibility = View.GONE
            stop.visibility = View.VISIBLE
            // The player is stopped before a new source is prepared, so any clip already loaded is
            // dropped.
            voiceMessagePlayer.stop()
            message?.audio_url?.also { audioUrl ->
                val userAgent = Util.getUserAgent(itemView.context, "PTD")
                // A new progressive source is built on every click, so each press restarts the
                // clip from the beginning.
                val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSourceFactory(itemView.context, userAgent)).createMediaSource(MediaItem.fromUri(audioUrl))
                playVoiceMessage(mediaSource)
                visualizer.start()
                startTimer()
            }
        }

        stop.setOnClickListener {
            play.visibility = View.VISIBLE
            stop.visibility = View.GONE
            voiceMessagePlayer.stop()
            visualizer.stop()
            // resetTimer cancels the ticks and shows 0:00 again.
            resetTimer()
        }

        // The safe call skips layouts that have no sender view; the name is shown only for group
        // messages.
        itemView.findViewById<TextView>(R.id.sender)?.also {
            if (message?.isGroup == true) {
                it.visibility = View.VISIBLE
                it.text = message.senderName ?: ""
            } else {
                it.visibility = View.GONE
            }
        }

        time?.apply {
            text = DateFormatter.format(message?.createdAt, DateFormatter.Template.TIME)
        }

        // The avatar needs both a group message and a non-null sender_avatar; otherwise it is
        // hidden.
        if (message?.isGroup == true && message.sender_avatar != null) {
            userAvatar.visibility = View.VISIBLE
            Glide.with(userAvatar).load(message.sender_avatar)
                    .apply(RequestOptions.circleCropTransform())
                    .into(userAvatar)
        } else {
            userAvatar.visibility = View.GONE
        }
    }

    private fun startTimer() {
        recordingTime = 0
        recordingTimeString = "0:00"
        timer = Timer()
        // The first tick comes after 1000 ms, so "0:00" shows for the first second, and each later
        // tick adds one second.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                recordingTime += 1
                updateDisplay()
            }
        }, 1000, 1000)
    }

    private fun stopTimer() {
        timer.cancel()
    }

    private fun resetTimer() {
        timer.cancel()
        recordingTime = 0
        recordingTimeString = "0:00"
    }

    private fun updateDisplay() {
        // e.g. 125 gives 2 minutes and 5 seconds, shown as "2:05".
        val minutes = recordingTime / 60
        val seconds = recordingTime % 60
        recordingTimeString = String.format("%d:%02d", minutes, seconds)
    }

    private fun playVoiceMessage(mediaSource: ProgressiveMediaSource) {
        // With playWhenReady set, playback starts as soon as the prepared source has buffered.
        voiceMessagePlayer.prepare(mediaSource)
        voiceMessagePlayer.playWhenReady = true
    }
}
