/*
 * A full-screen dialog shows a view model's attachments in a vertical RecyclerView and hands each
 * tap back to that view model. onCreateView inflates the binding, and onViewCreated, which runs
 * after it, wires the toolbar and attaches the inner Adapter. The Adapter reads
 * viewModel.attachments afresh on every count and every bind. The fragment keeps no list of its
 * own: what is shown and what a tap does both live in the view model.
 */
package taldarel.application.attachments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentAssessmentAttachmentsBinding
import com.taldarel.ptd.databinding.ListCellProgramsMenuItemBinding
import taldarel.coordinators.ProgramsCoordinator

/**
 * Full-screen dialog listing attachments, each with its type's icon and its name; a tap opens it.
 * The default view model lets the system re-create the dialog, with the attachments its
 * coordinator showed last.
 */
class AttachmentsFragment(val viewModel: AttachmentsViewModel = ProgramsCoordinator.create(AttachmentsViewModel::class.java)) : DialogFragment() {
    private lateinit var binding: FragmentAssessmentAttachmentsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when it is called before the dialog is created, which is why
        // it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAssessmentAttachmentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.assessmentAttachments.layoutManager = LinearLayoutManager(requireContext())
        binding.assessmentAttachments.adapter = Adapter()
    }

    class ViewHolder(val binding: ListCellProgramsMenuItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inner, so it reaches the enclosing fragment's viewModel; it holds no copy of the
     * attachments.
     */
    inner class Adapter : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ListCellProgramsMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = viewModel.attachments.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val attachment = viewModel.attachments[position]
            holder.binding.menuItemTitle.text = attachment.getAttachmentName()
            holder.binding.listMenuIcon.setImageResource(attachment.getIcon())
            // The listener captures the attachment bound here, so a tap passes that object rather
            // than looking up a position later.
            holder.binding.root.setOnClickListener { viewModel.didSelect(attachment) }
        }
    }
}
