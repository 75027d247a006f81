/*
 * Builds all three timer pages into one container and shows only the page of the selected tab.
 * Each page's time and buttons are bound to its Clock in the activity-scoped
 * WorkoutTimerViewModel. The view model does all the timing; the fragment only observes LiveData
 * and forwards clicks and picker changes. Because of that, closing the dialog leaves running
 * clocks running, and reopening it shows them where they are.
 */
package taldarel.application.workout.timer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentWorkoutTimerBinding
import com.taldarel.ptd.databinding.FragmentWorkoutTimerIntervalsBinding
import com.taldarel.ptd.databinding.FragmentWorkoutTimerStopwatchBinding
import com.taldarel.ptd.databinding.FragmentWorkoutTimerTimerBinding
import taldarel.coordinators.WorkoutCoordinator

/**
 * The workout's timers, one a tab: the countdown timer (minutes and seconds), the stopwatch and the intervals (work
 * and rest seconds, rounds), each with its time and start/pause and reset buttons. It opens on the timer the bar
 * shows.
 */
class WorkoutTimerFragment : DialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = WorkoutTimerFragment()
    }

    /**
     * This is read again on each use, so listeners always reach the activity's current view model.
     */
    private val viewModel get() = WorkoutCoordinator.workoutTimerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWorkoutTimerBinding.inflate(inflater, container, false)
        // Each page is attached to timerPages at once, so all three are children of the container
        // and only their visibility decides which one shows.
        val timer = FragmentWorkoutTimerTimerBinding.inflate(inflater, binding.timerPages, true)
        val stopwatch = FragmentWorkoutTimerStopwatchBinding.inflate(inflater, binding.timerPages, true)
        val intervals = FragmentWorkoutTimerIntervalsBinding.inflate(inflater, binding.timerPages, true)
        val vm = viewModel
        // The observers are tied to viewLifecycleOwner, so they stop when the dialog's view is
        // destroyed while the clocks go on.
        show(vm.timer, timer.timerTime, timer.timerStart, timer.timerReset)
        show(vm.stopwatch, stopwatch.stopwatchTime, stopwatch.stopwatchStart, stopwatch.stopwatchReset)
        show(vm.intervals, intervals.intervalsTime, intervals.intervalsStart, intervals.intervalsReset)
        vm.intervalsPhase.observe(viewLifecycleOwner) { intervals.intervalsPhase.text = it }
        // The minutes and seconds pickers share vm.timerSeconds: each keeps the other's part.
        // Starting from 125 seconds, the pickers show 2 and 5. Turning minutes to 3 gives 3·60+5 =
        // 185, and then turning seconds to 40 gives 180+40 = 220.
        timer.timerMinutes.set(0..99, vm.timerSeconds / 60) { vm.timerSeconds = it * 60 + vm.timerSeconds % 60 }
        timer.timerSeconds.set(0..59, vm.timerSeconds % 60) { vm.timerSeconds = vm.timerSeconds / 60 * 60 + it }
        // Work is at least 1 second, so work plus rest, the interval period the view model divides
        // by, is never zero.
        intervals.intervalsWork.set(1..600, vm.workSeconds) { vm.workSeconds = it }
        intervals.intervalsRest.set(0..600, vm.restSeconds) { vm.restSeconds = it }
        intervals.intervalsRounds.set(1..50, vm.rounds) { vm.rounds = it }

        val pages = listOf(timer.root, stopwatch.root, intervals.root)
        // The listener is added before the tabs, so selecting the first tab added already hides
        // the other two pages.
        binding.timerTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = pages.forEachIndexed { i, page -> page.isVisible = i == tab.position }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        vm.clocks.forEach { binding.timerTabs.addTab(binding.timerTabs.newTab().setText(it.title)) }
        // This opens on the page of the clock the bar shows. If that is the first tab, it is
        // already selected and only onTabReselected runs, which is fine because its page is
        // already visible.
        binding.timerTabs.getTabAt(vm.clocks.indexOf(vm.current))?.select()
        return binding.root
    }

    /**
     * Start toggles this clock itself rather than the bar's current one.
     */
    private fun show(clock: WorkoutTimerViewModel.Clock, time: TextView, start: Button, reset: Button) {
        clock.time.observe(viewLifecycleOwner) { time.text = it }
        clock.isRunning.observe(viewLifecycleOwner) { start.text = if (it) "Pause" else "Start" }
        start.setOnClickListener { viewModel.startOrStop(clock) }
        reset.setOnClickListener { viewModel.reset(clock) }
    }

    /** A setting's picker: its range and value; turning it changes the setting, and the times shown. */
    private fun NumberPicker.set(range: IntRange, value: Int, change: (Int) -> Unit) {
        minValue = range.first
        maxValue = range.last
        this.value = value
        setOnValueChangedListener { _, _, new ->
            change(new)
            // Ticking redraws the times at once, so, for example, a paused countdown shows its new
            // length.
            viewModel.tick()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart because the dialog's window exists by then.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
