/*
 * Shows a list of dishes in a RecyclerView: each row has the dish name, a photo loaded with Glide
 * or a placeholder, and a popup menu for edit and delete. Dishes arrive through the data-binding
 * attribute android:items, which replaces the whole list and redraws every row. Choosing a menu
 * entry looks up the dish at the row's current position and passes it to didSelectEdit or
 * didSelectDelete, if that callback is set.
 */
package taldarel.application.tracking.calorieCounter.dishes

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.taldarel.ptd.R
import taldarel.model.Dish

class DishesManagementAdapter(val context: Context): RecyclerView.Adapter<DishesManagementAdapter.ViewHolder>() {
    var items: List<Dish> = listOf()

    companion object {
        @JvmStatic
        @BindingAdapter("android:items")
        fun bindItems(recyclerView: RecyclerView, dishes: List<Dish>?) {
            // The cast fails with an exception unless this adapter is already attached to the
            // RecyclerView before binding runs.
            val adapter = recyclerView.adapter as DishesManagementAdapter
            // A null list clears all rows.
            adapter.update(dishes ?: listOf())
        }
    }

    fun update(items: List<Dish>) {
        this.items = items
        // This does a full refresh with no diffing, so every visible row is bound again.
        notifyDataSetChanged()
    }

    var didSelectEdit: ((Dish) -> Unit)? = null
    var didSelectDelete: ((Dish) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val cellView = LayoutInflater.from(parent.context).inflate(R.layout.list_cell_calorie_counter_dish_editable, parent, false)
        return ViewHolder(cellView)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        if (item != null) {
            // Only the first character changes, so "pasta salad" shows as "Pasta salad".
            holder.title.text = item.dishName.replaceFirstChar { it.titlecase() }
            if (item.photo_url != null) {
                Glide.with(holder.image)
                    .load(item.photo_url)
                    .into(holder.image)
            } else {
                // Clearing cancels any pending load on a recycled row, so an earlier dish's photo
                // cannot replace the placeholder later.
                Glide.with(holder.image).clear(holder.image)
                holder.image.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_food_placeholder))
            }
        }
    }

    inner class ViewHolder(item: View): RecyclerView.ViewHolder(item) {
        var image: ImageView = item.findViewById(R.id.dish_image)
        var title: TextView = item.findViewById(R.id.dish_title)
        var menu: ImageButton = item.findViewById(R.id.edit_menu)

        init {
            menu.setOnClickListener { v ->
                val popup = PopupMenu(context, v)
                popup.setOnMenuItemClickListener { item ->
                    when (item?.itemId) {
                        R.id.menu_edit -> {
                            // The position is read when the menu item is tapped. If the row is no
                            // longer placed (-1), getOrNull returns null and no callback runs.
                            items.getOrNull(adapterPosition)?.let { didSelectEdit?.invoke(it) }
                            return@setOnMenuItemClickListener true
                        }
                        R.id.menu_delete -> {
                            items.getOrNull(adapterPosition)?.let { didSelectDelete?.invoke(it) }
                            return@setOnMenuItemClickListener true
                        }
                        else -> false
                    }
                }
                val inflater: MenuInflater = popup.menuInflater
                inflater.inflate(R.menu.calorie_counter_dish_menu, popup.menu)
                popup.show()
            }
        }
    }
}
