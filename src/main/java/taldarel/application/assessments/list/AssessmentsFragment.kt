/*
 * Shows the current user's assessments as a scrolling list. The view model comes from the
 * coordinator in onCreate, and the data-binding layout is inflated in onCreateView.
 * onActivityCreated then sets up the action bar, list, adapter and loading overlay, binds the view
 * model and starts fetchItems. Each result from the view model's callback either fills the adapter
 * and hides the overlay, or opens an error dialog whose retry runs fetchItems again. Taps on rows
 * go to the view model's selection callback, and the action bar's Up arrow acts as Back.
 */
package taldarel.application.assessments.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentAssessmentsBinding
import taldarel.coordinators.AssessmentsCoordinator
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType
import taldarel.shared.ui.LoadingOverlay

class AssessmentsFragment : Fragment() {
    private lateinit var binding: FragmentAssessmentsBinding
    /**
     * Set in onCreate from the coordinator rather than built by a ViewModelProvider, and later
     * read by onActivityCreated and fetchItems.
     */
    lateinit var viewModel: AssessmentsViewModel
    private lateinit var assessmentListView: RecyclerView
    private lateinit var adapter: AssessmentsAdapter
    private lateinit var loadingSpinner: LoadingOverlay


    companion object {
        @JvmStatic
        fun newInstance() = AssessmentsFragment().apply {
            // The fragment takes no parameters, so its arguments bundle is empty.
            arguments = Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before onActivityCreated binds it to the layout and calls fetchItems.
        viewModel = AssessmentsCoordinator.getAssessmentsViewModel()
        // Use the Material Shared Axis for forward transition.
        val forward = MaterialSharedAxis(0, true)
        // One forward axis serves both entering and exiting, so the two transitions move the same
        // way.
        enterTransition = forward
        exitTransition = forward
        // Use the Material Shared Axis for backward transition.
        val backward = MaterialSharedAxis(0, false)
        reenterTransition = backward
        returnTransition = backward
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_assessments, container, false
        )
        // Lets the binding observe LiveData such as displayEmpty only while this fragment's view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.title_assessments)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.show()

        // Without this, onOptionsItemSelected would not get Up arrow taps.
        setHasOptionsMenu(true)

        val context = requireContext()

        adapter = AssessmentsAdapter(context)

        // Setup list view
        assessmentListView = requireView().findViewById(R.id.assessments_list_view)
        assessmentListView.layoutManager = LinearLayoutManager(context)
        assessmentListView.adapter = adapter

        loadingSpinner = this.requireView().findViewById(R.id.loadingOverlay)
        // Only a successful fetch hides the overlay, so it stays up behind the error dialog while
        // a retry is pending.
        loadingSpinner.visibility = View.VISIBLE
        binding.viewModel = viewModel

        fetchItems()
    }

    fun fetchItems() {
        viewModel.fetchItems { result ->
            result.onSuccess { assessments ->
                loadingSpinner.visibility = View.INVISIBLE
                // A successful response with no body becomes an empty list instead of null.
                adapter.listItems = assessments ?: emptyList()
                // Reassigned on every successful fetch, so tapped rows always reach the view
                // model's selection callback.
                adapter.didSelect = { assessment -> viewModel.didSelectAssessment(assessment) }
                // The whole list is replaced, so every row is redrawn.
                adapter.notifyDataSetChanged()
            }

            result.onFailure {
                // Offer a retry of the same request
                activity?.let { ErrorDialog.displayError(it, ErrorType.Loading) { fetchItems() } }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item?.itemId
        // This id belongs to the Up arrow enabled in onActivityCreated.
        if (id == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
