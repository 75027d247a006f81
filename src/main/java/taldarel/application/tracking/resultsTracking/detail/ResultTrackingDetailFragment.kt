/*
 * Shows one results sheet held by the coordinator's detail view model: a chart of its sets and a
 * list of the sets grouped by day. The layout is data-bound to the view model for its loading and
 * empty states. The chart is a nested layout bound by hand and redrawn each time the view model's
 * result LiveData changes. onViewCreated starts the fetch; a successful fetch updates result,
 * which redraws the chart, and a failed fetch raises an error dialog that can retry.
 */
package taldarel.application.tracking.resultsTracking.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentResultTrackingResultsBinding
import com.taldarel.ptd.databinding.FragmentWorkoutResultsChartBinding
import taldarel.application.tracking.resultsTracking.detail.chart.showResults
import taldarel.application.tracking.resultsTracking.detail.results.ResultTrackingResultsAdapter
import taldarel.coordinators.TrackingCoordinator
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

/**
 * A results sheet's chart (by the chart options) and saved sets by day; the button adds a set, a tap on a set
 * edits it, the menu opens the chart options.
 */
class ResultTrackingDetailFragment : Fragment() {
    private lateinit var viewModel: ResultTrackingDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = TrackingCoordinator.resultTrackingDetailViewModel
        // Needed for onCreateOptionsMenu to add the chart options item and for the up button to
        // reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentResultTrackingResultsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_result_tracking_results, container, false)
        binding.resultTrackingList.layoutManager = LinearLayoutManager(context)
        // The adapter reports the tapped set together with its day, and the view model opens the
        // editor for them.
        binding.resultTrackingList.adapter = ResultTrackingResultsAdapter { day, set -> viewModel.didSelectSet(day, set) }
        binding.resultTrackingAddBtn.setOnClickListener { viewModel.didSelectAdd() }
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The chart is an included layout, and binding it from its root view gives the typed chart
        // binding that showResults extends.
        val chart = FragmentWorkoutResultsChartBinding.bind(binding.root.findViewById(R.id.result_tracking_chart_view))
        // Observing with the view's lifecycle stops updates once the view is destroyed; a null
        // result draws an empty chart.
        viewModel.result.observe(viewLifecycleOwner) { result -> chart.showResults(result?.columnsSorted.orEmpty(), result?.results.orEmpty()) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = viewModel.parent?.name
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Runs each time the view is created, so coming back to this screen fetches fresh sets.
        reloadResults()
    }

    /**
     * Success needs no handling here, because the view model updates result itself and the
     * observer redraws the chart.
     */
    fun reloadResults() {
        viewModel.fetchResult { result -> result.onFailure { activity?.let { ErrorDialog.displayError(it, ErrorType.Loading) { reloadResults() } } } }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The item is added in code, not from a menu resource; OPTIONS is the item id matched in
        // onOptionsItemSelected.
        menu.add(0, OPTIONS, 0, "Chart options")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> requireActivity().onBackPressed()
            OPTIONS -> viewModel.didSelectChartOptions()
            else -> return super.onOptionsItemSelected(item)
        }
        // Both handled items consume the event; any other item goes to the superclass.
        return true
    }

    companion object {
        private const val OPTIONS = 1

        @JvmStatic
        fun newInstance() = ResultTrackingDetailFragment().apply { arguments = Bundle() }
    }
}
