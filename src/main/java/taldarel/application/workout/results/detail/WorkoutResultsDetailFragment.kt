/*
 * Builds a full-screen dialog holding a two-page pager whose pages are plain inflated views, not
 * fragments, so both live as long as this view. The view model comes from WorkoutCoordinator, and
 * its result LiveData drives both pages: the list through ResultTrackingResultsAdapter.bindResult
 * and the chart through showResults. The program-only menu item flips the view model's flag and
 * fetches again; the other item opens the chart options.
 */
package taldarel.application.workout.results.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentWorkoutResultsBinding
import com.taldarel.ptd.databinding.FragmentWorkoutResultsChartBinding
import com.taldarel.ptd.databinding.FragmentWorkoutResultsDetailBinding
import taldarel.application.tracking.resultsTracking.detail.chart.showResults
import taldarel.application.tracking.resultsTracking.detail.results.ResultTrackingResultsAdapter
import taldarel.coordinators.WorkoutCoordinator
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

/**
 * An exercise's results, full screen: two tabs, its sets by date (a tap on a set edits it) and its chart; the
 * toolbar's menu narrows them to this program or widens them to all, and opens the chart options.
 */
class WorkoutResultsDetailFragment : DialogFragment() {
    private lateinit var viewModel: WorkoutResultsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the full-screen style applies.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        viewModel = WorkoutCoordinator.workoutResultsViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentWorkoutResultsDetailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_results_detail, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Both pages are inflated against the pager for layout params but not attached; the
        // PagerAdapter adds and removes them.
        val list = FragmentWorkoutResultsBinding.inflate(inflater, binding.workoutResultsPager, false)
        val chart = FragmentWorkoutResultsChartBinding.inflate(inflater, binding.workoutResultsPager, false)
        val results = list.root.findViewById<RecyclerView>(R.id.workout_results_list)
        results.layoutManager = LinearLayoutManager(context)
        // A tap on a set sends its day and set to the view model's didSelectSet.
        results.adapter = ResultTrackingResultsAdapter { day, set -> viewModel.didSelectSet(day, set) }
        val pages = listOf(getString(R.string.results_tab_list) to list.root, getString(R.string.results_tab_chart) to chart.root)
        binding.workoutResultsPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            override fun getPageTitle(position: Int) = pages[position].first
            // Each page's key is its view itself, so an identity check is enough.
            override fun isViewFromObject(view: View, page: Any) = view === page
            // Adds the page's view to the pager and returns that view as its key.
            override fun instantiateItem(container: ViewGroup, position: Int) = pages[position].second.also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, page: Any) = container.removeView(page as View)
        }
        // Tab titles come from getPageTitle.
        binding.resultsTabs.setupWithViewPager(binding.workoutResultsPager)

        binding.toolbar.title = viewModel.exercise.name
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        // Kept so the click listener can recognise this item; its check mark starts from the view
        // model's programOnly.
        val programOnly = binding.toolbar.menu.add(R.string.results_program_only).setCheckable(true).setChecked(viewModel.programOnly)
        binding.toolbar.menu.add(R.string.results_chart_options)
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item == programOnly) {
                viewModel.programOnly = !viewModel.programOnly
                item.isChecked = viewModel.programOnly
                // Fetches again with the flipped flag; the observer below redraws both tabs when
                // result changes.
                fetchResults()
            } else WorkoutCoordinator.showResultsChartOptions()
            true
        }

        viewModel.result.observe(viewLifecycleOwner) { result ->
            ResultTrackingResultsAdapter.bindResult(results, result)
            chart.showResults(result?.columnsSorted.orEmpty(), result?.results.orEmpty())
        }
        // Runs after the observer is registered.
        fetchResults()
        return binding.root
    }

    private fun fetchResults() {
        // Only failures are handled here, with a retry through the same fetch; successful results
        // arrive through result.
        viewModel.fetchResults { result -> result.onFailure { activity?.let { ErrorDialog.displayError(it, ErrorType.Loading) { fetchResults() } } } }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog's window exists, so the dialog fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        @JvmStatic
        fun newInstance() = WorkoutResultsDetailFragment().apply { arguments = Bundle() }
    }
}
