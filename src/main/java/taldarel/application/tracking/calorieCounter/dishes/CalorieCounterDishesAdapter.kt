/*
 * Shows a list of Dish values in a RecyclerView, with one inflated cell per dish holding its
 * photo, capitalised name and serving count. The whole list is swapped through update, either
 * directly or from the android:dishes binding attribute, and every row is redrawn. A tap looks up
 * the dish at the holder's current position and passes it to didSelect if a callback is set.
 */
package taldarel.application.tracking.calorieCounter.dishes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.taldarel.ptd.R

import taldarel.model.Dish

class CalorieCounterDishesAdapter(val context: Context): RecyclerView.Adapter<CalorieCounterDishesAdapter.ViewHolder>() {

    var items: List<Dish> = listOf()
    /**
     * Stays null until the owner assigns it; while it is null, taps do nothing.
     */
    var didSelect: ((Dish) -> Unit)? = null

    inner class ViewHolder : RecyclerView.ViewHolder {

        var image: ImageView
        var title: TextView
        var serving: TextView

        constructor(item: View) : super(item) {
            this.image = item.findViewById(R.id.dish_image)
            this.title = item.findViewById(R.id.dish_title)
            this.serving = item.findViewById(R.id.dish_serving)

            // adapterPosition is NO_POSITION (-1) while a row is being removed or rebound;
            // getOrNull then returns null, so the tap is ignored instead of throwing.
            itemView.setOnClickListener { v ->
                items.getOrNull(adapterPosition)?.let { dish -> didSelect?.invoke(dish) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val groupView = inflater.inflate(R.layout.list_cell_calorie_counter_dish, parent, false)
        return ViewHolder(groupView)
    }

    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        items.getOrNull(position)?.let { dish ->
            // Capitalise only the first letter of the dish name
            viewHolder.title.text = dish.dishName.replaceFirstChar { it.titlecase() }
            // For example, servings 2 gives "2 Serving"; the word is never pluralised.
            viewHolder.serving.text = "${dish.servings} Serving"

            // Rows are recycled, so the placeholder branch must set the image explicitly, or a
            // photo from an earlier dish would stay visible.
            if (dish.photo_url != null) {
                Glide.with(viewHolder.image).load(dish.photo_url).into(viewHolder.image)
            } else {
                val placeholder = AppCompatResources.getDrawable(context, R.drawable.icon_food_placeholder)
                viewHolder.image.setImageDrawable(placeholder)
            }
        }
    }

    fun update(items: List<Dish>) {
        this.items = items
        // No diffing is done; every visible row is rebound.
        notifyDataSetChanged()
    }

    companion object {

        @JvmStatic
        @BindingAdapter("android:dishes")
        fun RecyclerView.bindItems(dishes: List<Dish>?) {
            // This cast throws if the RecyclerView has no adapter or a different one, so this
            // adapter must be attached before the bound list arrives; a null list clears the rows.
            val adapter = adapter as CalorieCounterDishesAdapter
            adapter.update(dishes ?: listOf())
        }
    }
}
