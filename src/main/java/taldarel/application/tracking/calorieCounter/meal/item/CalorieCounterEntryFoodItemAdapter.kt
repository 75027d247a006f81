/*
 * Shows food items as list rows, each with its name title-cased and a thumbnail that Glide loads
 * from the item's photo URL, and passes taps to the didSelect callback. New lists arrive through
 * the data-binding attribute "android:items". Its binding adapter casts the RecyclerView's current
 * adapter to this class, replaces the items and redraws every row. The adapter must therefore be
 * set on the RecyclerView before the binding value is applied.
 */
package taldarel.application.tracking.calorieCounter.meal.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.taldarel.ptd.R

import taldarel.model.FoodItem

class CalorieCounterEntryFoodItemAdapter(val context: Context) : RecyclerView.Adapter<CalorieCounterEntryFoodItemAdapter.ViewHolder>() {
    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var title: TextView = item.findViewById(R.id.food_item_title)
        var image: ImageView = item.findViewById(R.id.food_item_image)

        init {
            // adapterPosition is -1 while a row is being removed, so getOrNull returns null and
            // the tap is ignored. A tap is also ignored when didSelect is null.
            itemView.setOnClickListener { items.getOrNull(adapterPosition)?.let { item -> didSelect?.let { it(item) } } }
        }
    }

    var items: List<FoodItem> = listOf()
    var didSelect: ((FoodItem) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_cell_calorie_counter_search_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val foodName: String = items.get(position).food_name
        // Only the first character changes, so "apple pie" becomes "Apple pie", and an empty name
        // stays empty.
        holder.title.text = foodName.replaceFirstChar { it.titlecase() }
        Glide.with(holder.image).load(items.get(position).photo_thumb_url).into(holder.image)
    }

    private fun update(items: List<FoodItem>) {
        this.items = items
        // There is no diffing, so every row is rebound on each update.
        notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        @BindingAdapter("android:items")
        fun RecyclerView.bindItems(items: List<FoodItem>?) {
            val foodAdapter = adapter as CalorieCounterEntryFoodItemAdapter
            // A null list from the binding clears the rows instead of leaving the old ones.
            foodAdapter.update(items ?: listOf())
        }
    }
}
