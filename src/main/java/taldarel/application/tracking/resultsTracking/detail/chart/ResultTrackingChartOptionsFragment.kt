/*
 * Builds three single-choice lists with one helper. Each list shows (value, title) rows and marks
 * the row whose value matches the stored preference; a tap stores the new value and asks the chart
 * model to redraw. The model is read once in onCreateView, from the coordinator chosen by the
 * WORKOUT argument, and its chartColumns supply the axis choices.
 */
package taldarel.application.tracking.resultsTracking.detail.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentWorkoutResultsChartOptionsBinding
import com.taldarel.ptd.databinding.ListCellResultTrackingOptionItemBinding
import taldarel.coordinators.TrackingCoordinator
import taldarel.coordinators.WorkoutCoordinator
import taldarel.store.UserPreferences

/**
 * The results chart's options, kept in the user's preferences: the period shown (filter), the column on the left
 * axis, and the column on the right axis or none (-1). Each choice redraws the chart of the screen that opened
 * them: the workout's results screen (newInstance(workout = true)) or the results tracking detail.
 */
class ResultTrackingChartOptionsFragment : DialogFragment() {
    /**
     * Read when the lists are built and written on every tap; the stored values are indices into
     * RESULTS_FILTERS and into the column list.
     */
    private val prefs = UserPreferences()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWorkoutResultsChartOptionsBinding.inflate(inflater, container, false)
        // newInstance defaults the argument to false, so the workout screen's model is used only
        // when workout = true is passed explicitly.
        val chart: ResultsChartModel = if (requireArguments().getBoolean(WORKOUT)) WorkoutCoordinator.workoutResultsViewModel
            else TrackingCoordinator.resultTrackingDetailOptionsViewModel
        // Axis values are indices into this list, so they depend on the order of chartColumns.
        // Example: columns [Reps, Weight] give left-axis rows 0 Reps and 1 Weight.
        val columns = chart.chartColumns.map { it.name }
        binding.filterOptions.options(RESULTS_FILTERS.mapIndexed { i, f -> i to f.first }, prefs.getResultsFilter(), chart, prefs::setResultsFilter)
        binding.leftAxisOptions.options(columns.mapIndexed { i, c -> i to c }, prefs.getResultsLeftAxis(), chart, prefs::setResultsLeftAxis)
        // The right axis adds a -1 row ahead of the columns; -1 matches no column index, so the
        // chart draws no right-axis line.
        binding.rightAxisOptions.options(listOf(-1 to "None") + columns.mapIndexed { i, c -> i to c }, prefs.getResultsRightAxis(), chart, prefs::setResultsRightAxis)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        return binding.root
    }

    /** A single-choice list of (value, title): the chosen row is marked, its value saved and the chart redrawn. */
    private fun RecyclerView.options(items: List<Pair<Int, String>>, selected: Int, chart: ResultsChartModel, save: (Int) -> Unit) {
        // Local to this call and captured by the adapter, so each of the three lists tracks its
        // own choice without needing a field.
        var chosen = selected
        layoutManager = LinearLayoutManager(context)
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ListCellResultTrackingOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun getItemCount() = items.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val cell = ListCellResultTrackingOptionItemBinding.bind(holder.itemView)
                val (value, title) = items[position]
                cell.optionTitle.text = title
                // Only the row whose value equals chosen is marked; if the stored value matches no
                // row, no row is marked.
                cell.itemSelected.visibility = if (value == chosen) View.VISIBLE else View.INVISIBLE
                cell.root.setOnClickListener {
                    // chosen is updated before the redraw, so the notify below marks the newly
                    // chosen row.
                    chosen = value
                    save(value)
                    chart.chartOptionsChanged()
                    // Rebinds every row, which moves the mark from the old row to the new one.
                    notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        private const val WORKOUT = "workout"

        @JvmStatic
        fun newInstance(workout: Boolean = false) = ResultTrackingChartOptionsFragment().apply {
            arguments = Bundle().apply { putBoolean(WORKOUT, workout) }
        }
    }
}
