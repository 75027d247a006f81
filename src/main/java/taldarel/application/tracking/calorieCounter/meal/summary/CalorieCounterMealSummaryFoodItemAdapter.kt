/*
 * A list adapter for the meal summary's food items. A data binding attribute, or a direct call,
 * replaces the whole list through update. Each row's click and delete taps look up their item at
 * tap time and pass it to whichever listener was set, so the listeners can be set before or after
 * the data arrives.
 */
package taldarel.application.tracking.calorieCounter.meal.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.taldarel.ptd.R

import java.text.DecimalFormat

import taldarel.application.tracking.foodDiary.add.FoodDiaryFoodItemViewModel

/**
 * The meal's food items: name, amount in its unit and calories. A tap on a row hands its item to
 * didSelectFoodItem, the row's delete button to didSelectDelete.
 */
class CalorieCounterMealSummaryFoodItemAdapter: RecyclerView.Adapter<CalorieCounterMealSummaryFoodItemAdapter.ViewHolder>() {

    /**
     * The rows shown. Replace it through update so the list redraws.
     */
    var items: List<FoodDiaryFoodItemViewModel> = listOf()
    /**
     * Taps do nothing until a listener is set.
     */
    private var didSelectFoodItem: ((FoodDiaryFoodItemViewModel) -> Unit)? = null
    private var didSelectDelete: ((FoodDiaryFoodItemViewModel) -> Unit)? = null
    private val formatter = DecimalFormat("#,###.##")

    fun setDidSelectFoodItem(listener: (FoodDiaryFoodItemViewModel) -> Unit) { didSelectFoodItem = listener }
    fun setDidSelectDelete(listener: (FoodDiaryFoodItemViewModel) -> Unit) { didSelectDelete = listener }

    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val image: ImageView = item.findViewById(R.id.food_item_image)
        val title: TextView = item.findViewById(R.id.food_item_title)
        val amount: TextView = item.findViewById(R.id.food_item_amount)
        val serving: TextView = item.findViewById(R.id.food_item_serving)

        init {
            // getOrNull guards a position of -1, when the row is being removed, or an index past
            // the list, so such taps are ignored.
            itemView.setOnClickListener { items.getOrNull(adapterPosition)?.let { didSelectFoodItem?.invoke(it) } }
            item.findViewById<ImageButton>(R.id.delete).setOnClickListener { items.getOrNull(adapterPosition)?.let { didSelectDelete?.invoke(it) } }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_cell_food_diary_item, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = items[position]
        viewHolder.title.text = item.foodItem.name.replaceFirstChar { it.titlecase() }
        // Keeps at most two decimals with grouping, e.g. 1.5 cups shows as "1.5 cup".
        viewHolder.amount.text = "${formatter.format(item.amount)} ${item.unit}"
        // Calories are rounded to a whole number.
        viewHolder.serving.text = "${DecimalFormat("#,###").format(item.getCalories())} Cal"
        Glide.with(viewHolder.image).load(item.foodItem.photo_thumb_url).placeholder(R.drawable.icon_food_placeholder).into(viewHolder.image)
    }

    fun update(items: List<FoodDiaryFoodItemViewModel>) {
        this.items = items
        // Rebinds every row, with no change animations.
        notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        @BindingAdapter("android:items")
        fun RecyclerView.bindItems(items: List<FoodDiaryFoodItemViewModel>?) {
            (adapter as CalorieCounterMealSummaryFoodItemAdapter).update(items ?: listOf())
        }
    }
}
