/*
 * Shows the user's progress photos in a list where they can add one, compare a multi-photo
 * selection or delete a single selected photo. onCreate takes the shared view model from
 * TrackingCoordinator, onCreateView inflates the data-binding layout, and onActivityCreated finds
 * the views, wires the buttons and starts the first fetch. Fetched photos fill the adapter, and
 * the adapter's selection callback drives the enabled state of the bottom-bar buttons. Deleting
 * asks for confirmation, calls the view model, clears the selection and fetches again. The
 * lateinit views are only set in onActivityCreated, so fetchItems, deletePhoto and updateBottomBar
 * must not run before it.
 */
package taldarel.application.tracking.progressPhotos.list

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentProgressPhotosListBinding
import taldarel.coordinators.TrackingCoordinator
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType
import taldarel.shared.ui.LoadingOverlay
import taldarel.shared.ui.setSingleTapOnClickListener

class ProgressPhotosListFragment : Fragment() {
    /**
     * Created with the fragment rather than the view, so its items and selection outlive a view
     * recreation.
     */
    private val adapter = ProgressPhotosListAdapter()
    lateinit var viewModel: ProgressPhotosListViewModel
    private lateinit var photosListView: RecyclerView
    private lateinit var loadingSpinner: LoadingOverlay
    private lateinit var addPhoto: FloatingActionButton
    private lateinit var comparePhoto: Button
    private lateinit var delete: ImageButton
    private lateinit var binding: FragmentProgressPhotosListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = TrackingCoordinator.progressPhotosListViewModel

        // Forward slides are used when entering or leaving forward, and backward slides when
        // returning, both along the X axis.
        val forward = MaterialSharedAxis(MaterialSharedAxis.X, true)
        val backward = MaterialSharedAxis(MaterialSharedAxis.X, false)
        enterTransition = forward
        exitTransition = forward
        reenterTransition = backward
        returnTransition = backward
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_progress_photos_list, container, false
        )
        // Binding to the view's lifecycle stops observation when the view is destroyed, even if
        // the fragment itself remains.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The host must be an AppCompatActivity, otherwise the casts below throw.
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.title_tracking_progress_photos)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)

        photosListView = requireView().findViewById(R.id.progress_photos_list_view)
        photosListView.layoutManager = LinearLayoutManager(context)
        photosListView.adapter = adapter

        loadingSpinner = requireView().findViewById(R.id.loadingOverlay)
        // The spinner stays visible until a fetch succeeds, and a failed fetch leaves it showing
        // behind the error dialog.
        loadingSpinner.visibility = View.VISIBLE
        addPhoto = requireView().findViewById(R.id.progress_photo_add_btn)
        addPhoto.setSingleTapOnClickListener { viewModel.didSelectAddPhoto() }
        comparePhoto = requireView().findViewById(R.id.progress_photo_compare_btn)
        comparePhoto.setOnClickListener {
            // Passes the selected photos in the iteration order of the selection map.
            viewModel.didSelectComparePhotos(adapter.selectedListItems.values.toList())
        }
        delete = requireView().findViewById(R.id.progress_pohoto_delete_btn)
        delete.setOnClickListener {
            val dialog =  AlertDialog.Builder(this.context)
            dialog.setTitle("Delete Progress Photo?")
            dialog.setMessage("This will permanently remove the selected photo.")
            dialog.setPositiveButton("Delete") { _, _ -> deletePhoto() }
            dialog.setNeutralButton("Cancel") { _, _ -> }
            dialog.create().show()
        }
        adapter.selectedPhotosDidChange = { updateBottomBar(it.count()) }
        // Sets the initial button state, since the callback only fires when the selection changes.
        updateBottomBar(adapter.selectedListItems.count())

        binding.viewModel = viewModel
        fetchItems()
    }

    fun reload() {
        fetchItems()
    }

    internal  fun fetchItems() {
        // A null result is shown as an empty list. The tap handler is set again on each fetch, and
        // the whole list is rebound. The retry in the error dialog calls fetchItems again, and
        // nothing is shown if the fragment is detached.
        viewModel.fetchItems { it.onSuccess { photos ->
            loadingSpinner.visibility = View.INVISIBLE
            adapter.listItems = photos ?: emptyList()
            adapter.didSelect = { photo -> viewModel.didSelectPhoto(photo) }
            adapter.notifyDataSetChanged()
        }.onFailure {
            activity?.let { ErrorDialog.displayError(it, ErrorType.Loading) { fetchItems() } }
        } }
    }

    internal fun deletePhoto() {
        // The bottom bar enables delete only when exactly one photo is selected, so the first
        // value is that photo. With nothing selected, the method does nothing.
        val photo = adapter.selectedListItems.values.toList().firstOrNull()
        if (photo != null) {
            loadingSpinner.visibility = View.VISIBLE
            // On success the selection is cleared before fetching again, so the bar goes back to
            // its zero-selection state. The retry re-reads the current selection.
            viewModel.deleteProgressPhoto(photo.id) { it.onSuccess {
                loadingSpinner.visibility = View.INVISIBLE
                adapter.selectedListItems.clear()
                updateBottomBar(adapter.selectedListItems.count())
                fetchItems()
            }.onFailure {
                activity?.let { ErrorDialog.displayError(it, ErrorType.Delete) { deletePhoto() } }
            } }
        }
    }

    // Delete acts on exactly one selected photo; compare needs two or more.
    private fun updateBottomBar(count: Int) {
        // For example, a count of 3 enables compare and dims delete, while a count of 0 dims both.
        // Dimmed buttons are drawn at 0.4 alpha.
        when (count) {
            0 -> {
                comparePhoto.isEnabled = false
                comparePhoto.alpha = "0.4".toFloat()
                delete.isEnabled = false
                delete.alpha = "0.4".toFloat()
            }
            1 -> {
                comparePhoto.isEnabled = false
                comparePhoto.alpha = "0.4".toFloat()
                delete.isEnabled = true
                delete.alpha = "1".toFloat()
            }
            else -> {
                comparePhoto.isEnabled = true
                comparePhoto.alpha = "1".toFloat()
                delete.isEnabled = false
                delete.alpha = "0.4".toFloat()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Handles the up arrow enabled in onActivityCreated by sending it to the activity's
            // back handling.
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ProgressPhotosListFragment().apply {
            // The fragment is given an empty arguments bundle.
            arguments = Bundle()
        }
    }
}
