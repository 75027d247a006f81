/*
 * Shows the sheets list. The view model comes from TrackingCoordinator in onCreate, and the view
 * binds it through data binding. The list's adapter forwards taps to the view model's didSelect.
 * Loading starts in onViewCreated, so every new view asks again. A failure opens the loading error
 * dialog, whose retry calls fetchItems again, and the action bar's up button acts as a back press.
 */
package taldarel.application.tracking.resultsTracking.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentResultsTrackingListBinding
import taldarel.coordinators.TrackingCoordinator
import taldarel.model.TrackingMenuItem
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

/**
 * The client's results tracking sheets; a tap opens the sheet.
 */
class ResultsTrackingListFragment : Fragment() {
    private lateinit var viewModel: ResultsTrackingListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, before onCreateView uses it; being lateinit, any earlier use throws.
        viewModel = TrackingCoordinator.resultsTrackingListViewModel
        // Needed for onOptionsItemSelected to receive the home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentResultsTrackingListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_results_tracking_list, container, false)
        binding.resultsTrackingListView.layoutManager = LinearLayoutManager(context)
        // The adapter is attached before binding.viewModel is set, because the listItems binding
        // adapter only fills a ResultsTrackingListAdapter that is already in place.
        binding.resultsTrackingListView.adapter = ResultsTrackingListAdapter { viewModel.didSelect(it) }
        binding.viewModel = viewModel
        // With the view's lifecycle owner, LiveData changes reach the layout only while this view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = TrackingMenuItem.ResultTracking.title
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        fetchItems()
    }

    private fun fetchItems() {
        // Only failures are handled here; on success the view model's LiveData fill the list. Each
        // retry runs fetchItems again, so repeated failures keep offering the dialog. No dialog
        // appears once the fragment has no activity.
        viewModel.fetchItems { result -> result.onFailure { activity?.let { ErrorDialog.displayError(it, ErrorType.Loading) { fetchItems() } } } }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow behaves exactly like back.
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmStatic
        fun newInstance() = ResultsTrackingListFragment().apply { arguments = Bundle() }
    }
}
