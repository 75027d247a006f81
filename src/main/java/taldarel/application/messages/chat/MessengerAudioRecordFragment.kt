/*
 * Runs a small state machine over six buttons, where show makes exactly the listed ones visible:
 * record, then finish, then play/stop, reset or send. The recorder and the player each exist only
 * between their start and stop calls. One cache file is written by recording, read by playback,
 * deleted by reset and passed to didFinish. A main-looper handler ticks the m:ss count each second
 * alongside the visualizer, and onDestroyView stops it and releases any media still held.
 */
package taldarel.application.messages.chat

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.taldarel.ptd.databinding.FragmentMessengerAudioRecordBinding
import java.io.File

/**
 * Records a voice message: record starts, finish ends the recording, then play/stop listen to it,
 * reset starts again and send hands the file's path to didFinish. The duration counts m:ss while
 * recording or playing; close dismisses.
 */
class MessengerAudioRecordFragment(val didFinish: (path: String) -> Unit) : DialogFragment() {
    private lateinit var binding: FragmentMessengerAudioRecordBinding
    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null
    /**
     * Bound to the main looper, so tick can update views.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var seconds = 0L
    /**
     * Reposts itself each second until stopCounting removes it; at 125 seconds it shows "2:05".
     */
    private val tick = object : Runnable {
        override fun run() { seconds += 1; showTime(); handler.postDelayed(this, 1000) }
    }
    /**
     * The name is fixed, so each new recording overwrites the last one and reset deletes it.
     */
    private val path get() = File(requireContext().cacheDir, "voice-message.m4a").absolutePath

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMessengerAudioRecordBinding.inflate(inflater, container, false)
        binding.close.setOnClickListener { dismiss() }
        binding.record.setOnClickListener { record() }
        binding.finish.setOnClickListener { finishRecording() }
        binding.play.setOnClickListener { play() }
        binding.stop.setOnClickListener { stopPlaying() }
        binding.reset.setOnClickListener { reset() }
        binding.send.setOnClickListener { didFinish(path) }
        // Opens in the record state at 0:00 and removes any file left by an earlier recording.
        reset()
        return binding.root
    }

    private fun show(vararg shown: View) {
        // Every button not passed is hidden, so each call fully sets the state.
        listOf(binding.record, binding.finish, binding.play, binding.stop, binding.reset, binding.send).forEach {
            it.visibility = if (it in shown) View.VISIBLE else View.GONE
        }
    }

    private fun startCounting() {
        seconds = 0
        showTime()
        // The first tick comes one second later, so the display shows 0:00 at once and then 0:01.
        handler.postDelayed(tick, 1000)
        binding.visualizer.start()
    }

    private fun stopCounting() {
        handler.removeCallbacks(tick)
        binding.visualizer.stop()
    }

    private fun showTime() {
        binding.duration.text = String.format("%d:%02d", seconds / 60, seconds % 60)
    }

    private fun record() {
        // The setters follow the order MediaRecorder requires: source, format, encoder, file, then
        // prepare before start.
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(path)
            prepare()
            start()
        }
        show(binding.finish)
        startCounting()
    }

    private fun finishRecording() {
        // The recorder is stopped and released, then nulled, so onDestroyView does not release it
        // again.
        recorder?.apply { stop(); release() }
        recorder = null
        stopCounting()
        show(binding.play, binding.reset, binding.send)
    }

    private fun play() {
        player = MediaPlayer().apply {
            setDataSource(path)
            // When playback ends by itself, the same cleanup runs as for a stop tap.
            setOnCompletionListener { stopPlaying() }
            prepare()
            start()
        }
        show(binding.stop)
        startCounting()
    }

    private fun stopPlaying() {
        player?.apply { stop(); release() }
        player = null
        stopCounting()
        show(binding.play, binding.reset, binding.send)
    }

    private fun reset() {
        stopCounting()
        // delete returns false when there is no file, and that result is ignored.
        File(path).delete()
        seconds = 0
        showTime()
        show(binding.record)
    }

    override fun onDestroyView() {
        stopCounting()
        recorder?.release()
        player?.release()
        super.onDestroyView()
    }
}
