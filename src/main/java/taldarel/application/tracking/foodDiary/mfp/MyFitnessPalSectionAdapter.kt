/*
 * A section adapter for MyFitnessPal meals. Each meal's row sets its title and builds a nested
 * list of its foods with MyFitnessPalRowAdapter. The data arrives through the "android:meals"
 * binding attribute or a direct update.
 */
package taldarel.application.tracking.foodDiary.mfp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldarel.ptd.R

import taldarel.model.MyFitnessPalMeal

/**
 * One section per MyFitnessPal meal: its name over the list of its foods.
 */
class MyFitnessPalSectionAdapter : RecyclerView.Adapter<MyFitnessPalSectionAdapter.ViewHolder>() {
    /**
     * Replace it through update so the sections redraw.
     */
    var meals: List<MyFitnessPalMeal> = emptyList()

    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val title: TextView = item.findViewById(R.id.mfp_section_title)
        val list: RecyclerView = item.findViewById(R.id.mfp_section_list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_cell_mfp_section, parent, false))

    override fun getItemCount(): Int = meals.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val meal = meals[position]
        holder.title.text = meal.name
        holder.list.layoutManager = LinearLayoutManager(holder.itemView.context)
        // A null foods list gives an empty section under the meal name.
        holder.list.adapter = MyFitnessPalRowAdapter(meal.foods ?: emptyList())
    }

    fun update(meals: List<MyFitnessPalMeal>) {
        this.meals = meals
        // Rebinds every section, which rebuilds each nested list.
        notifyDataSetChanged()
    }

    companion object {
        /**
         * The RecyclerView must already have this adapter set, or the cast throws. A null list
         * shows no sections.
         */
        @BindingAdapter("android:meals")
        @JvmStatic
        fun bindItems(view: RecyclerView, meals: List<MyFitnessPalMeal>?) {
            (view.adapter as MyFitnessPalSectionAdapter).update(meals ?: emptyList())
        }
    }
}
