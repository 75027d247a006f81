/*
 * Shows the user's forms in a scrolling list, loading them through a view model taken from
 * TrackingCoordinator. onCreate picks up the view model and the slide transitions, onCreateView
 * inflates the data-bound layout, and onActivityCreated sets up the action bar, list and loading
 * overlay, binds the view model, then starts the first fetch. fetchItems hides the overlay and
 * fills the adapter on success, or shows an error dialog whose retry runs fetchItems again. The
 * adapter and overlay must be assigned before fetchItems runs, because its callback uses both.
 */
package taldarel.application.forms.list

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
import com.taldarel.ptd.databinding.FragmentFormsBinding

import taldarel.coordinators.TrackingCoordinator
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType
import taldarel.shared.ui.LoadingOverlay

class FormsFragment : Fragment() {

    private lateinit var viewModel: FormsViewModel
    private lateinit var loadingSpinner: LoadingOverlay
    private lateinit var binding: FragmentFormsBinding
    private lateinit var adapter: FormsAdapter
    private lateinit var formsListView: RecyclerView

    companion object {
        @JvmStatic
        fun newInstance() =
            FormsFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The instance comes from the coordinator, not a ViewModelProvider, so its lifetime
        // follows the coordinator rather than this fragment.
        viewModel = TrackingCoordinator.formsViewModel

        val slideInLeft = MaterialSharedAxis(MaterialSharedAxis.X, true)
        val slideOutLeft = MaterialSharedAxis(MaterialSharedAxis.X, false)

        // The forward slide is used both when this screen appears and when it leaves for a deeper
        // one; the backward slide below covers coming back and being popped.
        enterTransition = slideInLeft
        exitTransition = slideInLeft

        reenterTransition = slideOutLeft
        returnTransition = slideOutLeft
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forms, container, false)
        // Needed so the bound displayEmpty LiveData updates the layout while this view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.title_forms)

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.show()
        setHasOptionsMenu(true)

        adapter = FormsAdapter (requireContext())

        formsListView = requireView().findViewById(R.id.forms_list_view)

        formsListView.layoutManager = LinearLayoutManager(context)
        formsListView.adapter = adapter

        loadingSpinner = requireView().findViewById(R.id.loadingOverlay)
        // The overlay stays visible until a successful response; on failure it remains under the
        // error dialog.
        loadingSpinner.visibility = View.VISIBLE

        // This lets the layout observe displayEmpty, which only updates because lifecycleOwner was
        // set in onCreateView.
        binding.viewModel = viewModel
        fetchItems()
    }

    private fun fetchItems() {
        viewModel.fetchItems { it ->
            if (it.isSuccess) {
                loadingSpinner.visibility = View.INVISIBLE

                val listItems = it.getOrNull()
                // A successful response with no body becomes an empty list.
                adapter.setListItems(listItems ?: listOf())
                // The handler is set again on each success and reads viewModel.didSelectForm only
                // when tapped, so a later reassignment of that property still takes effect.
                adapter.setDidSelect({ item ->
                    run {
                        viewModel.didSelectForm(item)
                    }
                })

                adapter.notifyDataSetChanged()
            } else {
                // Retry calls fetchItems again. If the fragment is detached, no dialog appears and
                // nothing retries.
                activity?.let { ErrorDialog.displayError(it, ErrorType.Loading, { fetchItems() }) }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The Up arrow behaves like Back; returning true marks the item as handled.
                requireActivity().onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
