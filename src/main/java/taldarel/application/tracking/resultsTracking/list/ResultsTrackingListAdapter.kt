/*
 * Binds a flat list of sheets to menu-style cells, each showing the sheet's name and the fixed
 * tracking icon. listItems is replaced as a whole by the bindItems binding adapter, which then
 * redraws every row. Taps go to didSelect, which the list fragment forwards to its view model.
 */
package taldarel.application.tracking.resultsTracking.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.ListCellMenuItemBinding
import taldarel.model.ResultTracking

/**
 * The results tracking sheets by name; a tap reports the sheet.
 */
class ResultsTrackingListAdapter(var didSelect: (ResultTracking) -> Unit) : RecyclerView.Adapter<ResultsTrackingListAdapter.ViewHolder>() {
    /**
     * Only replaced, never changed in place; set it through bindItems, or call
     * notifyDataSetChanged afterwards.
     */
    var listItems: List<ResultTracking> = emptyList()

    class ViewHolder(val binding: ListCellMenuItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListCellMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = listItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listItems[position]
        holder.binding.menuItemTitle.text = item.name
        holder.binding.listMenuIcon.setImageResource(R.drawable.icon_tracking)
        // The listener captures this item, so a recycled cell reports the sheet it now shows.
        holder.binding.root.setOnClickListener { didSelect(item) }
    }

    companion object {
        /** Shows the view model's sheets in the list's adapter. */
        @JvmStatic
        @BindingAdapter("listItems")
        fun bindItems(recyclerView: RecyclerView, items: List<ResultTracking>?) {
            (recyclerView.adapter as? ResultsTrackingListAdapter)?.apply {
                // A null list from the binding shows as empty.
                listItems = items.orEmpty()
                notifyDataSetChanged()
            }
        }
    }
}
