/*
 * Lists the trainer's guide folders, each row with its name and a formatted file count, and passes
 * a tapped folder to the view model's didSelectFolder. Folders arrive asynchronously through
 * fetchFolders, which replaces the fragment's folders field and redraws the adapter; until then
 * the list is empty. A submitted search goes to viewModel.search. Both loads show a loading error
 * dialog whose retry repeats the same call with the same arguments.
 */
package taldarel.application.coaching.guides

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentGuidesMenuBinding
import com.taldarel.ptd.databinding.ListCellGuidesFolderBinding
import taldarel.coordinators.CoachingCoordinator
import taldarel.model.GuidesFolder
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

/**
 * The trainer's guides: their folders, each with its file count (a tap lists its files), and a search
 * over the files' names.
 */
class GuidesMenuFragment : Fragment() {
    private lateinit var binding: FragmentGuidesMenuBinding
    private val viewModel get() = CoachingCoordinator.getCoachingViewModel()
    /**
     * This starts empty so the adapter can bind before the first fetch answers, and each
     * successful fetch replaces it whole.
     */
    private var folders: List<GuidesFolder> = emptyList()

    companion object {
        @JvmStatic
        fun newInstance() = GuidesMenuFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGuidesMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.guidesFolderList.layoutManager = LinearLayoutManager(requireContext())
        // The adapter reads the fragment's folders field on every bind, so it never holds its own
        // copy.
        binding.guidesFolderList.adapter = Adapter()
        binding.guidesSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Only a submit triggers a search, and returning true marks the submit as handled. The
            // error callback retries by calling onQueryTextSubmit again with the same query.
            override fun onQueryTextSubmit(query: String): Boolean {
                // activity is null if the fragment has detached before the answer; then no dialog
                // shows and no retry is offered.
                viewModel.search(query) { activity?.let { ErrorDialog.displayError(it, ErrorType.Loading) { onQueryTextSubmit(query) } } }
                return true
            }

            // Typing alone starts no search, and returning false leaves the SearchView's default
            // handling in place.
            override fun onQueryTextChange(newText: String) = false
        })
        // This runs after the adapter is attached, so the notifyDataSetChanged on success reaches
        // it.
        fetchFolders()
    }

    private fun fetchFolders() {
        viewModel.fetchFolders { result ->
            result.onSuccess {
                folders = it
                // RecyclerView's adapter is nullable, hence the safe call.
                binding.guidesFolderList.adapter?.notifyDataSetChanged()
            }
            // On failure the old folders stay shown, and the dialog's retry runs the whole fetch
            // again.
            result.onFailure { activity?.let { ErrorDialog.displayError(it, ErrorType.Loading) { fetchFolders() } } }
        }
    }

    class ViewHolder(val binding: ListCellGuidesFolderBinding) : RecyclerView.ViewHolder(binding.root)

    inner class Adapter : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ListCellGuidesFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = folders.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val folder = folders[position]
            holder.binding.folderName.text = folder.name
            // guides_file_count is formatted with the folder's file count; for example, a folder
            // with 3 files passes 3 as the format argument.
            holder.binding.folderFileCount.text = getString(R.string.guides_file_count, folder.files.size)
            holder.binding.root.setOnClickListener { viewModel.didSelectFolder(folder) }
        }
    }
}
