/*
 * A read-only summary adapter that lists only drink types with a positive total, showing each
 * one's icon and count. The visible types come from drinksWithValues, which filters allCases
 * against the current record each time it is read. Because of this, getItemCount and
 * onBindViewHolder always agree with the last record passed to update. Data arrives through the
 * android:drinks binding adapter.
 */
package taldarel.application.tracking.foodDiary.list.drinks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.taldarel.ptd.R

import taldarel.model.FoodDiaryDrink
import taldarel.model.FoodDiaryDrinkType

class FoodDiaryDrinksCardAdapter(
    val context: Context
) : RecyclerView.Adapter<FoodDiaryDrinksCardAdapter.ViewHolder>() {
    lateinit var drinks: FoodDiaryDrink

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_cell_food_diary_drink_total, parent, false)
        )

    /**
     * Recomputed on each access and never cached. If only water and tea are above zero, the list
     * has those two types, in allCases order.
     */
    private val drinksWithValues: List<FoodDiaryDrinkType>
        get() {
            return FoodDiaryDrinkType.allCases.filter {
                drinks.totalForType(it) > 0
            }
        }

    /**
     * This reads drinks through the filter, so it throws until update has run once.
     */
    override fun getItemCount(): Int = drinksWithValues.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val total = drinks.totalForType(drinksWithValues[position])

        holder.icon.setImageDrawable(AppCompatResources.getDrawable(context, drinksWithValues[position].icon))
        holder.total.text = total.toString()
    }

    fun update(item: FoodDiaryDrink) {
        this.drinks = item
        notifyDataSetChanged()
    }

    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var total: TextView = item.findViewById(R.id.food_diary_drink_total)

        var icon: ImageView = item.findViewById(R.id.food_diary_drink_icon)
    }

    companion object {
        /**
         * A null record is replaced with an all-zero one, which filters to no types and so gives
         * an empty list.
         */
        @BindingAdapter("android:drinks")
        @JvmStatic
        fun RecyclerView.bindItems(item: FoodDiaryDrink?) {
            (adapter as FoodDiaryDrinksCardAdapter).update(
                item ?: FoodDiaryDrink("", 0, 0, 0, 0, 0, 0, 0, 0, null)
            )
        }
    }
}
