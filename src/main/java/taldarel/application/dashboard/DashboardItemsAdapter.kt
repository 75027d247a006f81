/*
 * Adapts a list of Items, each a title and an action, which update replaces whole before redrawing
 * every row. Rows are plain TextViews built in code, not inflated from a layout.
 */
package taldarel.application.dashboard

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The day's workouts and what the trainer has shared, one titled row each; a tap runs the row's
 * action.
 */
class DashboardItemsAdapter : RecyclerView.Adapter<DashboardItemsAdapter.ViewHolder>() {
    class Item(val title: String, val open: () -> Unit)

    private var items: List<Item> = listOf()

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun update(items: List<Item>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val text = TextView(parent.context)
        // This converts 16dp to pixels; at density 2.0 it gives 32 px, with toInt truncating any
        // fraction.
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(text)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.text.text = item.title
        // The listener is set anew on each bind, so a recycled view runs its current item's
        // action.
        holder.text.setOnClickListener { item.open() }
    }
}
