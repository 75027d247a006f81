/*
 * A RecyclerView adapter that shows one editable row per drink type: icon, title, the count from
 * the current FoodDiaryDrink record, and increase and decrease buttons. The buttons do not change
 * counts themselves. They pass the row's drink type to the caller's callbacks. The caller must
 * then push a new record through update, usually by way of the bindItems binding adapter, to
 * redraw every row. update must run before the first bind, because drinks is lateinit.
 */
package taldarel.application.tracking.foodDiary.list.drinks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.taldarel.ptd.R

import taldarel.model.FoodDiaryDrink
import taldarel.model.FoodDiaryDrinkType

class FoodDiaryDrinksAdapter(
    val context: Context,
    val didIncreaseDrink: (FoodDiaryDrinkType) -> Unit,
    val didDecreaseDrink: (FoodDiaryDrinkType) -> Unit
) : RecyclerView.Adapter<FoodDiaryDrinksAdapter.ViewHolder>(),
    AdapterView.OnItemSelectedListener {
    /**
     * Assigned only by update. Binding a row before the first update throws
     * UninitializedPropertyAccessException.
     */
    lateinit var drinks: FoodDiaryDrink

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_cell_food_diary_drink, parent, false)
        )

    /**
     * The row count is fixed by the number of drink types, so a row shows even for types with a
     * zero total.
     */
    override fun getItemCount(): Int =
        FoodDiaryDrinkType.allCases.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position indexes FoodDiaryDrinkType.allCases, so row order follows that list. The
        // exhaustive when maps each type to its matching field in the record.
        val total = when (FoodDiaryDrinkType.allCases[position]) {
            FoodDiaryDrinkType.water -> drinks.water
            FoodDiaryDrinkType.coffee -> drinks.coffee
            FoodDiaryDrinkType.tea -> drinks.tea
            FoodDiaryDrinkType.juice -> drinks.juice
            FoodDiaryDrinkType.milk -> drinks.milk
            FoodDiaryDrinkType.alcohol -> drinks.alcohol
            FoodDiaryDrinkType.fizzy -> drinks.fizzy
            FoodDiaryDrinkType.cordial -> drinks.cordial
        }

        holder.title.text = FoodDiaryDrinkType.allCases[position].title
        holder.icon.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                FoodDiaryDrinkType.allCases[position].icon
            )
        )
        holder.total.text = total.toString()
        // A zero total disables decrease: a total of 0 turns it off and a total of 1 turns it on.
        holder.decrease.isEnabled = total > 0

        // Listeners are replaced on every bind, so a recycled row reports the type it now shows
        // rather than its earlier one.
        holder.decrease.setOnClickListener {
            didDecreaseDrink(FoodDiaryDrinkType.allCases[position])
        }
        holder.increase.setOnClickListener {
            didIncreaseDrink(FoodDiaryDrinkType.allCases[position])
        }
    }

    fun update(item: FoodDiaryDrink) {
        this.drinks = item
        notifyDataSetChanged()
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View, pos: Int, l: Long) {
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}

    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var title: TextView = item.findViewById(R.id.food_diary_drink_title)

        var total: TextView = item.findViewById(R.id.food_diary_drink_total)

        var icon: ImageView = item.findViewById(R.id.food_diary_drink_icon)

        var increase: ImageButton = item.findViewById(R.id.food_diary_drink_quantity_increase)


        var decrease: ImageButton = item.findViewById(R.id.food_diary_drink_quantity_decrease)
    }

    companion object {
        /**
         * Data-binding entry for android:item. The RecyclerView's adapter must already be a
         * FoodDiaryDrinksAdapter, or the cast throws. A null item becomes an all-zero record, so
         * every row shows 0 with decrease disabled.
         */
        @BindingAdapter("android:item")
        @JvmStatic
        fun RecyclerView.bindItems(item: FoodDiaryDrink?) {
            (adapter as FoodDiaryDrinksAdapter).update(
                item ?: FoodDiaryDrink("", 0, 0, 0, 0, 0, 0, 0, 0, null)
            )
        }
    }
}
