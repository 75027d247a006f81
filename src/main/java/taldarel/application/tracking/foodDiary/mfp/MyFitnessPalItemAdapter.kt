/*
 * Turns a nutrient breakdown into label and value text pairs and shows them as rows. A row adapter
 * gives each food its own nested list of those pairs. The strings are formatted with the default
 * locale: calories, cholesterol and sodium are rounded to whole numbers, and the rest keep one
 * decimal, e.g. 12.46 g of fat shows as "12.5 g".
 */
package taldarel.application.tracking.foodDiary.mfp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldarel.ptd.R

import taldarel.model.MyFitnessPalFood

/**
 * Label and value rows of a nutrient breakdown, e.g. ("Fat", "12.5 g").
 */
fun macroItems(calories: Double, carbohydrates: Double, fat: Double, protein: Double, cholesterol: Double,
               sodium: Double, sugar: Double, fiber: Double): List<Pair<String, String>> = listOf(
    "Calories" to "%.0f".format(calories),
    "Carbohydrates" to "%.1f g".format(carbohydrates),
    "Fat" to "%.1f g".format(fat),
    "Protein" to "%.1f g".format(protein),
    "Cholesterol" to "%.0f mg".format(cholesterol),
    "Sodium" to "%.0f mg".format(sodium),
    "Sugar" to "%.1f g".format(sugar),
    "Fiber" to "%.1f g".format(fiber)
)

/**
 * Shows a fixed list of label and value pairs, one row each. It has no update, so a new list needs
 * a new adapter.
 */
class MyFitnessPalItemAdapter(val items: List<Pair<String, String>>) :
    RecyclerView.Adapter<MyFitnessPalItemAdapter.ViewHolder>() {

    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val label: TextView = item.findViewById(R.id.mfp_item_label)
        val value: TextView = item.findViewById(R.id.mfp_item_value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_cell_mfp_item, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.label.text = items[position].first
        holder.value.text = items[position].second
    }
}

/**
 * One row per food of a meal: its name and its nutrients.
 */
class MyFitnessPalRowAdapter(val foods: List<MyFitnessPalFood>) :
    RecyclerView.Adapter<MyFitnessPalRowAdapter.ViewHolder>() {

    /**
     * Each food's row holds its title and a nested list of its nutrients.
     */
    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val title: TextView = item.findViewById(R.id.mfp_meal_title)
        val items: RecyclerView = item.findViewById(R.id.mfp_meal_items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_cell_mfp_row, parent, false))

    override fun getItemCount(): Int = foods.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val food = foods[position]
        holder.title.text = food.name
        // A new layout manager and adapter are made on every bind, so a recycled row never shows
        // the previous food's nutrients.
        holder.items.layoutManager = LinearLayoutManager(holder.itemView.context)
        // A food with no nutrition shows only its name.
        holder.items.adapter = MyFitnessPalItemAdapter(food.nutrition?.let {
            macroItems(it.calories, it.carbohydrates, it.fat, it.protein, it.cholesterol, it.sodium, it.sugar, it.fiber)
        } ?: emptyList())
    }
}
