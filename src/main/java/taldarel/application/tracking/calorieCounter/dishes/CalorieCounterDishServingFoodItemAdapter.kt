/*
 * Draws a dish's food items from two inputs: items, set by update(List), and fraction, set by
 * update(Double). Either update redraws every row, so a new fraction rescales all amounts and
 * calories at once.
 */
package taldarel.application.tracking.calorieCounter.dishes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.taldarel.ptd.R

import java.text.DecimalFormat

import taldarel.model.DishFoodItem

/**
 * A dish's food items in the serving sheet, each amount and calorie count scaled by the fraction
 * of the dish entered (2 of 4 servings shows half of each).
 */
class CalorieCounterDishServingFoodItemAdapter(val context: Context): RecyclerView.Adapter<CalorieCounterDishServingFoodItemAdapter.ViewHolder>() {

    var items: List<DishFoodItem> = listOf()
    /**
     * 1.0 shows the whole dish. Set it through update(Double) so the rows are redrawn.
     */
    var fraction: Double = 1.0
    private val formatter = DecimalFormat("#,###.##")

    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val image: ImageView = item.findViewById(R.id.food_item_image)
        val title: TextView = item.findViewById(R.id.food_item_title)
        val amount: TextView = item.findViewById(R.id.food_item_amount)
        val serving: TextView = item.findViewById(R.id.food_item_serving)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_cell_dish_food_item, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = items[position]
        // A missing name shows as empty. Otherwise only its first letter is capitalised, so "brown
        // rice" becomes "Brown rice".
        viewHolder.title.text = (item.food_name ?: "").replaceFirstChar { it.titlecase() }
        // Shows up to two decimals with thousands separators: a quantity of 150 at fraction 0.5
        // shows "75", and 1234.567 shows "1,234.57". The measurement unit is used, or the serving
        // unit when it is null.
        viewHolder.amount.text = "${formatter.format(item.quantity * fraction)} ${item.measurement_unit ?: item.serving_unit}"
        // Calories are rounded to a whole number, so 250 at fraction 0.5 shows "125 Cal".
        viewHolder.serving.text = "${DecimalFormat("#,###").format(item.calories * fraction)} Cal"
        Glide.with(viewHolder.image).load(item.photo?.thumb).placeholder(R.drawable.icon_food_placeholder).into(viewHolder.image)
    }

    fun update(items: List<DishFoodItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun update(fraction: Double) {
        this.fraction = fraction
        notifyDataSetChanged()
    }
}
