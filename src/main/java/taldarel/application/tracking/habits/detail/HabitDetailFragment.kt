/*
 * Shows one habit. A stats header sits above a list of its scheduled check-ins, and the fragment
 * builds both in code inside a vertical layout. Both read the shared HabitDetailViewModel's
 * events. Every change to those events redraws the totals, the percentages, the pie chart and the
 * list together. A yes or no tap asks the view model to save that check-in. A failed save shows an
 * error with a retry that repeats the same position and state.
 */
package taldarel.application.tracking.habits.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.taldarel.ptd.databinding.FragmentHabitStatsBinding
import com.taldarel.ptd.databinding.ListCellHabitItemBinding
import taldarel.coordinators.TrackingCoordinator
import taldarel.model.CheckInState
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

/**
 * A habit: its yes/no/missed totals and chart above its scheduled check-ins; a yes or no on an open check-in
 * saves it.
 */
class HabitDetailFragment : Fragment() {
    /**
     * Taken from TrackingCoordinator in onCreate, so it is set before any view code runs.
     */
    private lateinit var viewModel: HabitDetailViewModel
    private lateinit var stats: FragmentHabitStatsBinding
    /**
     * Reads its rows from viewModel.events directly, so it needs only to be notified of changes.
     */
    private val events = EventsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = TrackingCoordinator.habitDetailViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        stats = FragmentHabitStatsBinding.inflate(inflater, container, false)
        val list = RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = events
            // A height of 0 with weight 1 makes the list fill the space left under the stats
            // header.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(stats.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(list)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = viewModel.habit.title
        // Any change, such as a saved check-in, refreshes both the stats and the list.
        viewModel.events.observe(viewLifecycleOwner) {
            showStats()
            events.notifyDataSetChanged()
        }
    }

    private fun showStats() {
        // These three lists match by index: each state's total and percent go in the same
        // position's views.
        val states = listOf(CheckInState.Yes, CheckInState.No, CheckInState.Missed)
        val totals = listOf(stats.habitYesTotal, stats.habitNoTotal, stats.habitMissedTotal)
        val percents = listOf(stats.habitYesPercent, stats.habitNoPercent, stats.habitMissedPercent)
        states.forEachIndexed { i, state ->
            totals[i].text = viewModel.total(state).toString()
            percents[i].text = "${viewModel.percent(state)}%"
        }
        // One slice per state, in yes, no, missed order, sized by its count.
        val entries = states.map { PieEntry(viewModel.total(it).toFloat()) }
        stats.habitsChart.data = PieData(PieDataSet(entries, viewModel.habit.title))
        // Forces the chart to redraw with the new data.
        stats.habitsChart.invalidate()
    }

    private fun checkIn(position: Int, state: CheckInState) {
        // The event is looked up when the tap happens, so it reflects the current list.
        val event = viewModel.events.value.orEmpty()[position]
        viewModel.checkIn(event, state) { result ->
            result.onFailure { activity?.let { ErrorDialog.displayError(it, ErrorType.Saving) { checkIn(position, state) } } }
        }
    }

    private inner class EventsAdapter : RecyclerView.Adapter<EventsAdapter.Holder>() {
        inner class Holder(val cell: ListCellHabitItemBinding) : RecyclerView.ViewHolder(cell.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListCellHabitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Counts the current events, and an unset value counts as none.
         */
        override fun getItemCount() = viewModel.events.value.orEmpty().size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val event = viewModel.events.value.orEmpty()[position]
            holder.cell.habitScheduledDate.text = event.date
            // An open check-in shows "Check in", and any other shows its state's name.
            holder.cell.habitCellCheckin.text = if (event.checkedIn == CheckInState.None) "Check in" else event.checkedIn.name
            holder.cell.habitCellCheckinYes.isSelected = event.checkedIn == CheckInState.Yes
            holder.cell.habitCellCheckinNo.isSelected = event.checkedIn == CheckInState.No
            // The position is read at click time, not bind time, so a row that has moved still
            // checks in the right event.
            holder.cell.habitCellCheckinYes.setOnClickListener { checkIn(holder.bindingAdapterPosition, CheckInState.Yes) }
            holder.cell.habitCellCheckinNo.setOnClickListener { checkIn(holder.bindingAdapterPosition, CheckInState.No) }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = HabitDetailFragment().apply { arguments = Bundle() }
    }
}
