/*
 * Each Clock banks run time in ran across pauses and keeps since, the uptime of its last start;
 * elapsed adds the live stretch to ran. While any clock runs, one main-looper handler calls tick
 * every 10 ms. tick recomputes every clock's text, stops those that have run out, and copies the
 * current clock's title, time and state into the bar's LiveData. All of these methods set LiveData
 * values directly, so they must be called on the main thread.
 */
package taldarel.application.workout.timer

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import taldarel.shared.helpers.intervalFormat
import taldarel.shared.helpers.stopwatchFormat
import taldarel.shared.helpers.timerFormat

/**
 * The workout's timers: a countdown timer, a stopwatch and intervals (work, then rest, for a number of rounds), each
 * started, paused and reset on its page of the timer screen. The timer bar under the workout shows the one last
 * started, or once it is paused one still running: its title, its time and whether it runs (pause icon while running).
 */
class WorkoutTimerViewModel : ViewModel() {
    val title = MutableLiveData<String>()
    val time = MutableLiveData<String>()
    val isRunning = MutableLiveData(false)

    /** One timer: [shown] turns the milliseconds it has run into its time; it stops once [runsOut] of them. */
    class Clock(val title: String, val shown: (Long) -> String, val runsOut: (Long) -> Boolean) {
        val time = MutableLiveData<String>()
        val isRunning = MutableLiveData(false)
        // ran changes only on stop and reset, and since matters only while the clock runs.
        internal var ran = 0L
        internal var since = 0L
        /** Milliseconds run, pauses left out. */
        val elapsed get() = ran + if (isRunning.value == true) SystemClock.uptimeMillis() - since else 0
    }

    /** The countdown's length, the intervals' work and rest (seconds) and rounds, as set on their pages. */
    var timerSeconds = 60
    var workSeconds = 20
    var restSeconds = 10
    var rounds = 8
    /** The intervals' phase: "Work 2 of 8", "Rest 2 of 8", "Done". */
    val intervalsPhase = MutableLiveData<String>()

    /**
     * With timerSeconds 60 and 59,001 ms elapsed, 999 ms are left and the display rounds up to 1
     * second. The timer runs out at 60,000 ms.
     */
    val timer = Clock("Timer", { (timerSeconds * 1000L - it).secondsLeft().timerFormat() }, { it >= timerSeconds * 1000L })
    /**
     * Milliseconds / 10 gives hundredths of a second, and the stopwatch never runs out.
     */
    val stopwatch = Clock("Stopwatch", { (it / 10).toInt().stopwatchFormat() }, { false })
    /**
     * With 8 rounds of 20 s work and 10 s rest, the intervals run out at 8·30 = 240 s.
     */
    val intervals = Clock("Intervals", { interval(it).second.secondsLeft().intervalFormat() },
        { it >= rounds * (workSeconds + restSeconds) * 1000L })
    val clocks = listOf(timer, stopwatch, intervals)
    /** The one the bar shows. */
    var current = timer
        private set

    private val handler = Handler(Looper.getMainLooper())
    private val ticker = Runnable { tick() }

    init {
        tick()
    }

    fun start(clock: Clock) {
        // A clock that has already run out restarts from zero instead of stopping again on the
        // next tick.
        if (clock.runsOut(clock.elapsed)) clock.ran = 0
        clock.since = SystemClock.uptimeMillis()
        clock.isRunning.value = true
        current = clock
        tick()
    }

    fun stop(clock: Clock) {
        // Elapsed is banked before isRunning turns false, because elapsed counts the live stretch
        // only while isRunning is true.
        clock.ran = clock.elapsed
        clock.isRunning.value = false
        // The bar goes on to a clock still running.
        clocks.firstOrNull { it.isRunning.value == true }?.let { current = it }
        tick()
    }

    /** Back to its start; a running one runs on from there. */
    fun reset(clock: Clock) {
        clock.ran = 0
        // Resetting since makes a running clock count from now; for a paused clock, start sets
        // since again anyway.
        clock.since = SystemClock.uptimeMillis()
        tick()
    }

    fun startOrStop(clock: Clock = current) = if (clock.isRunning.value == true) stop(clock) else start(clock)

    /** Shows each timer's time (a countdown run out stops), the bar's, and ticks on while one runs. */
    fun tick() {
        // Removing any pending ticker first keeps a single chain of ticks however often tick is
        // called.
        handler.removeCallbacks(ticker)
        for (clock in clocks) {
            // stop itself calls tick, so a nested pass redraws everything before this loop goes
            // on.
            if (clock.isRunning.value == true && clock.runsOut(clock.elapsed)) stop(clock)
            clock.time.value = clock.shown(clock.elapsed)
        }
        intervalsPhase.value = interval(intervals.elapsed).first
        title.value = current.title
        time.value = current.time.value
        isRunning.value = current.isRunning.value
        // No ticker is posted once every clock is paused or run out, so ticking stops by itself.
        if (clocks.any { it.isRunning.value == true }) handler.postDelayed(ticker, 10)
    }

    /** The intervals' phase after [ms] run, and the milliseconds left of it. */
    private fun interval(ms: Long): Pair<String, Long> {
        val period = (workSeconds + restSeconds) * 1000L
        // With work 20, rest 10 and 8 rounds, the period is 30,000 ms. At 45,000 ms it is round 1
        // and 15,000 ms into the period, which gives "Work 2 of 8" with 5,000 ms left. At 55,000
        // ms it gives "Rest 2 of 8" with 5,000 ms left. At 240,000 ms, round 8 gives "Done".
        val round = (ms / period).toInt()
        val into = ms % period
        return when {
            round >= rounds -> "Done" to 0L
            into < workSeconds * 1000L -> "Work ${round + 1} of $rounds" to workSeconds * 1000L - into
            else -> "Rest ${round + 1} of $rounds" to period - into
        }
    }

    /** Whole seconds left of these milliseconds, a part second counting as one. */
    private fun Long.secondsLeft() = ((coerceAtLeast(0) + 999) / 1000).toInt()

    override fun onCleared() {
        // The pending ticker is removed so that the handler no longer calls into a cleared model.
        handler.removeCallbacks(ticker)
    }
}
