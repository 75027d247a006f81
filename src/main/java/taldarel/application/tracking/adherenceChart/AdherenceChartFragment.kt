/*
 * Shows the shared AdherenceChartViewModel's rows in a RecyclerView built in code. The adapter
 * reads the view model's items directly, so each change to items just triggers a full redraw.
 * Loading and saving go through the view model, and a failure opens an error dialog whose retry
 * repeats the same call.
 */
package taldarel.application.tracking.adherenceChart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.databinding.ListCellAdherenceChartBinding
import taldarel.coordinators.TrackingCoordinator
import taldarel.shared.helpers.longDate
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

/**
 * Today's meal adherence: a row per meal with compliant, missed and noncompliant buttons, the saved one marked.
 */
class AdherenceChartFragment : Fragment() {
    private lateinit var viewModel: AdherenceChartViewModel
    private val rows = RowsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from TrackingCoordinator in onCreate, before any view that reads it exists.
        viewModel = TrackingCoordinator.adherenceChartViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = rows
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = viewModel.date.longDate()
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel.items.observe(viewLifecycleOwner) { rows.notifyDataSetChanged() }
        // Fetches each time the view is created, so coming back to the screen reloads the day.
        fetchItems()
    }

    private fun fetchItems() {
        viewModel.fetchItems { result -> result.onFailure { activity?.let { ErrorDialog.displayError(it, ErrorType.Loading) { fetchItems() } } } }
    }

    private fun setState(position: Int, state: String) {
        // The row is looked up by position when the click is handled, and a retry reuses the same
        // position and state.
        val item = viewModel.items.value.orEmpty()[position]
        viewModel.setState(item, state) { result ->
            result.onFailure { activity?.let { ErrorDialog.displayError(it, ErrorType.Saving) { setState(position, state) } } }
        }
    }

    /**
     * Inner so it can read the fragment's viewModel; it keeps no copy of the rows.
     */
    private inner class RowsAdapter : RecyclerView.Adapter<RowsAdapter.Holder>() {
        inner class Holder(val cell: ListCellAdherenceChartBinding) : RecyclerView.ViewHolder(cell.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListCellAdherenceChartBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = viewModel.items.value.orEmpty().size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = viewModel.items.value.orEmpty()[position]
            holder.cell.adherenceChartSectionLabel.text = item.section
            // Each button's key is the state string it saves. Only the button matching the row's
            // state is selected, so a row with any other state shows none selected.
            mapOf("compliant" to holder.cell.compliant, "missed" to holder.cell.missed, "noncompliant" to holder.cell.noncompliant)
                .forEach { (state, button) ->
                    button.isSelected = item.state == state
                    // bindingAdapterPosition is read at click time, so the row's current place in
                    // the list is used.
                    button.setOnClickListener { setState(holder.bindingAdapterPosition, state) }
                }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = AdherenceChartFragment().apply { arguments = Bundle() }
    }
}
