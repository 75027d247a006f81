/*
 * Builds the coaching menu from two fixed rows followed by the fetched coaching items. rows is
 * rebuilt from the current items on every read, so the adapter's count and bindings always match
 * the latest list. fetchItems stores the new items and refreshes the adapter; on failure it shows
 * an error that retries the fetch. Each row carries its own action on the view model that the
 * coordinator holds.
 */
package taldarel.application.coaching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentCoachingMenuBinding
import com.taldarel.ptd.databinding.ListCellCoachingItemBinding
import taldarel.coordinators.CoachingCoordinator
import taldarel.model.Attachment
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

/**
 * The coaching tab: a menu whose rows open the messenger, the guides and each of the client's coaching
 * items by name.
 */
class CoachingFragment : Fragment() {
    private lateinit var binding: FragmentCoachingMenuBinding
    /**
     * A getter, so every use asks CoachingCoordinator; the fragment holds no reference of its own.
     */
    private val viewModel get() = CoachingCoordinator.getCoachingViewModel()
    private var items: List<Attachment> = emptyList()
    /**
     * Example: with three items, rows has five entries: messenger at 0, guides at 1 and the items
     * at 2 to 4.
     */
    private val rows: List<Pair<String, () -> Unit>> get() =
        listOf(getString(R.string.coaching_messenger) to viewModel::didSelectMessenger,
            getString(R.string.coaching_guides) to viewModel::didSelectGuides) +
            items.map { item -> item.getAttachmentName() to { viewModel.didSelect(item) } }

    companion object {
        @JvmStatic
        fun newInstance() = CoachingFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCoachingMenuBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Gives the layout the view model; lifecycleOwner lets its LiveData update the views.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.coachingListView.layoutManager = LinearLayoutManager(requireContext())
        binding.coachingListView.adapter = Adapter()
        // Runs on every view creation, so returning to the tab loads the items again.
        fetchItems()
    }

    private fun fetchItems() {
        viewModel.fetchItems { result ->
            result.onSuccess {
                items = it
                // The whole list is refreshed, because the items follow the two fixed rows.
                binding.coachingListView.adapter?.notifyDataSetChanged()
            }
            // the four lists load one after another: the tab may be left (or the user logged out) meanwhile
            result.onFailure { activity?.let { ErrorDialog.displayError(it, ErrorType.Loading) { fetchItems() } } }
        }
    }

    class ViewHolder(val binding: ListCellCoachingItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class Adapter : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ListCellCoachingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = rows.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Splits the row into its label and the action a tap runs.
            val (title, open) = rows[position]
            holder.binding.listItemTitle.text = title
            holder.binding.root.setOnClickListener { open() }
        }
    }
}
