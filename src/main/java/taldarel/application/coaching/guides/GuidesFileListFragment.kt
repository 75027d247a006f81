/*
 * Shows a RecyclerView of the files in the coaching view model's guideFiles, one row per file with
 * its attachment name, modified text and type icon. The adapter reads guideFiles once, when
 * onViewCreated builds it, and keeps that list. A row tap hands the file back to the view model's
 * didSelect. The view model is fetched from CoachingCoordinator on each use rather than held by
 * the fragment.
 */
package taldarel.application.coaching.guides

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.databinding.FragmentGuidesFileListBinding
import com.taldarel.ptd.databinding.ListCellGuidesFileBinding
import taldarel.coordinators.CoachingCoordinator

/**
 * A guides folder's files, or a search's: name, modified date and type icon; a tap opens the file by its
 * type, as the coaching tab's items open.
 */
class GuidesFileListFragment : Fragment() {
    private lateinit var binding: FragmentGuidesFileListBinding
    /**
     * This is a getter, so every access asks CoachingCoordinator again and the fragment caches
     * nothing.
     */
    private val viewModel get() = CoachingCoordinator.getCoachingViewModel()

    companion object {
        @JvmStatic
        fun newInstance() = GuidesFileListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentGuidesFileListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.guidesFileList.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is created here, after the view model is reachable, because its files field
        // reads guideFiles at construction.
        binding.guidesFileList.adapter = Adapter()
    }

    class ViewHolder(val binding: ListCellGuidesFileBinding) : RecyclerView.ViewHolder(binding.root)

    inner class Adapter : RecyclerView.Adapter<ViewHolder>() {
        /**
         * This is taken once, when the adapter is built, so it is the list guideFiles returned at
         * onViewCreated.
         */
        private val files = viewModel.guideFiles

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ListCellGuidesFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = files.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val file = files[position]
            holder.binding.fileName.text = file.getAttachmentName()
            // A null modified value shows as an empty string, not as the text "null".
            holder.binding.fileModified.text = file.modified.orEmpty()
            holder.binding.fileTypeIcon.setImageResource(file.getIcon())
            // The lambda captures this position's file, and each bind sets a new listener, so a
            // recycled row opens its current file.
            holder.binding.root.setOnClickListener { viewModel.didSelect(file) }
        }
    }
}
