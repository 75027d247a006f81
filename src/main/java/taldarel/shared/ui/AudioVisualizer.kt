/*
 * Animates twenty bars as a level meter driven by a runnable that reposts itself. start and stop
 * switch the loop on and off, and detaching the view stops it.
 */
package taldarel.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.taldarel.ptd.databinding.AudioVisualizerBinding
import kotlin.random.Random

/**
 * The twenty bars of audio_visualizer. While started, each bar takes a new random height every
 * tick, as a level meter does while a voice message plays or records; stop() lays them flat again.
 */
class AudioVisualizer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val bars = AudioVisualizerBinding.inflate(LayoutInflater.from(context), this, true).let {
        listOf(it.bar1, it.bar2, it.bar3, it.bar4, it.bar5, it.bar6, it.bar7, it.bar8, it.bar9, it.bar10,
            it.bar11, it.bar12, it.bar13, it.bar14, it.bar15, it.bar16, it.bar17, it.bar18, it.bar19, it.bar20)
    }
    private var running = false
    private val tick = object : Runnable {
        override fun run() {
            // Heights run from 0.2 to 1.0 of full size; each animation lasts one tick, so the bars
            // keep moving without pause.
            bars.forEach { it.animate().scaleY(0.2f + Random.nextFloat() * 0.8f).setDuration(TICK_MS).start() }
            // Reposts itself, so the loop runs until stop removes it.
            postDelayed(this, TICK_MS)
        }
    }

    init {
        // The bars start flat at 0.2 scale.
        stop()
    }

    fun start() {
        // Prevents a second loop from being posted, which would make the bars tick twice as often.
        if (running) return
        running = true
        post(tick)
    }

    fun stop() {
        running = false
        removeCallbacks(tick)
        // Running animations are cancelled first so none of them finishes after the reset.
        bars.forEach { it.animate().cancel(); it.scaleY = 0.2f }
    }

    override fun onDetachedFromWindow() {
        // Ends the loop so it stops posting once the view is detached.
        stop()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val TICK_MS = 150L
    }
}
