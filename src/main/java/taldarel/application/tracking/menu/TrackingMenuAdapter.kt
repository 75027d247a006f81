/*
 * Renders tracking menu items as icon-and-title rows and passes a tapped item to a callback
 * supplied by the owner.
 */
package taldarel.application.tracking.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.databinding.ListCellMenuItemBinding
import taldarel.model.TrackingMenuItem

/**
 * The tracking menu rows: each item's icon and title; a tap reports the item.
 */
class TrackingMenuAdapter(private val context: Context) : RecyclerView.Adapter<TrackingMenuAdapter.ViewHolder>() {
    private var menuItems: List<TrackingMenuItem> = emptyList()
    /**
     * Defaults to doing nothing, so taps before setDidSelect is called are ignored.
     */
    private var didSelect: (TrackingMenuItem) -> Unit = {}

    /**
     * Replacing the list does not notify the adapter, so the caller must call notifyDataSetChanged
     * or set the items before the adapter is attached.
     */
    fun setMenuItems(items: List<TrackingMenuItem>) {
        menuItems = items
    }

    fun setDidSelect(select: (TrackingMenuItem) -> Unit) {
        didSelect = select
    }

    class ViewHolder(val binding: ListCellMenuItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with the context given to the constructor instead of the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListCellMenuItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = menuItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = menuItems[position]
        holder.binding.menuItemTitle.text = item.title
        holder.binding.listMenuIcon.setImageResource(item.icon)
        holder.binding.root.setOnClickListener { didSelect(item) }
    }
}
