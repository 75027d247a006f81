/*
 * Shows the habits fetched through the coordinator's view model as a list of icon-and-title rows,
 * and hands a tapped habit back to that view model. onCreate takes the view model, onCreateView
 * binds the layout and installs the adapter, and onViewCreated sets up the action bar and starts
 * the first fetch. The fetched list is kept in the habits field, which the inner adapter reads
 * directly, so every change to that field must be followed by a notify call before the rows show
 * it.
 */
package taldarel.application.tracking.habits.list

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
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentHabitsListBinding
import com.taldarel.ptd.databinding.ListCellMenuItemBinding
import taldarel.coordinators.TrackingCoordinator
import taldarel.model.Habit
import taldarel.model.TrackingMenuItem
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

/**
 * The client's habits; a tap opens the habit.
 */
class HabitsListFragment : Fragment() {
    /**
     * Set from TrackingCoordinator in onCreate; the layout binding and the row clicks both use it.
     */
    private lateinit var viewModel: HabitsListViewModel
    private lateinit var binding: FragmentHabitsListBinding
    /**
     * Starts empty, so the adapter shows no rows until the first fetch succeeds; a null result
     * also becomes an empty list.
     */
    private var habits: List<Habit> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = TrackingCoordinator.habitsListViewModel
        // Needed for the action bar's up button to reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_habits_list, container, false)
        // Ties the layout's bound LiveData to the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.habitsListView.layoutManager = LinearLayoutManager(context)
        binding.habitsListView.adapter = HabitsAdapter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = TrackingMenuItem.Habits.title
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Runs on every view creation, so coming back to this screen from the back stack fetches
        // the list again.
        fetchItems()
    }

    private fun fetchItems() {
        // The overlay covers the list while the request runs, and the callback hides it whatever
        // the outcome.
        binding.loadingOverlay.visibility = View.VISIBLE
        viewModel.fetchItems { result ->
            binding.loadingOverlay.visibility = View.INVISIBLE
            // On failure an error dialog is shown whose retry calls fetchItems again; if no
            // activity is attached, nothing is shown.
            result.onSuccess {
                habits = it.orEmpty()
                // The whole list is redrawn because the new list may differ from the old one in
                // length and order.
                binding.habitsListView.adapter?.notifyDataSetChanged()
            }.onFailure { activity?.let { ErrorDialog.displayError(it, ErrorType.Loading) { fetchItems() } } }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up button behaves exactly like the system back button.
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private inner class HabitsAdapter : RecyclerView.Adapter<HabitsAdapter.Holder>() {
        inner class Holder(val cell: ListCellMenuItemBinding) : RecyclerView.ViewHolder(cell.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListCellMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = habits.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The habit is captured when the row is bound, so a recycled row always reports the
            // habit it currently shows.
            val habit = habits[position]
            holder.cell.menuItemTitle.text = habit.title
            holder.cell.listMenuIcon.setImageResource(R.drawable.icon_habits)
            holder.cell.root.setOnClickListener { viewModel.didSelectHabit(habit) }
        }
    }

    companion object {
        /**
         * The fragment takes no parameters; its arguments are an empty bundle.
         */
        @JvmStatic
        fun newInstance() = HabitsListFragment().apply { arguments = Bundle() }
    }
}
