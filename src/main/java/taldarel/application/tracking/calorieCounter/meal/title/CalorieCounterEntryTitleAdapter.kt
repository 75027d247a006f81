/*
 * Shows a list of title strings as tappable rows, each with an icon chosen by matching the title
 * against the keywords of MealTitle.allCases. A data-binding attribute, android:titles, hands the
 * list to the RecyclerView's existing adapter, which swaps in the new list and redraws every row.
 * Taps are passed back through the didSelectTitle callback, which the owner sets.
 */
package taldarel.application.tracking.calorieCounter.meal.title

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

import taldarel.model.MealTitle
import taldarel.shared.ui.setSingleTapOnClickListener

class CalorieCounterEntryTitleAdapter(val context: Context): RecyclerView.Adapter<CalorieCounterEntryTitleAdapter.ViewHolder>() {
  var didSelectTitle: ((String) -> Unit)? = null

  private var titles: List<String> = emptyList()

  override fun getItemCount(): Int =
    titles.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    ViewHolder(
      LayoutInflater.from(parent.context).inflate(
        R.layout.list_cell_calorie_counter_meal_title, parent, false))

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // getOrNull skips binding when the position is past the end of the list, so the row is not
    // updated.
    titles.getOrNull(position)?.let { titleCell(holder, it) }
  }

  private fun titleCell(holder: ViewHolder, title: String) {
    holder.title.text = title
    holder.icon.setImageDrawable(
      AppCompatResources.getDrawable(context, titleIcon(title)))
    holder.itemView.setSingleTapOnClickListener {
      didSelectTitle?.invoke(title)
    }
  }

  /**
   * Only the title is lowercased, not the keywords. The first case in allCases order whose keyword
   * occurs anywhere in the title decides the icon, so when a title contains two keywords the
   * earlier case wins. With no match, the generic food icon is used.
   */
  private fun titleIcon(title: String): Int {
    val t = title.lowercase()
    MealTitle.allCases.forEach {
      if (t.contains(it.keyword))
        return it.icon
    }
    return R.drawable.icon_food
  }

  private fun update(titles: List<String>) {
    this.titles = titles
    // The whole list is replaced and every row is rebound, with no diffing.
    notifyDataSetChanged()
  }

  inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
    var title: TextView = item.findViewById(R.id.title_label)
    var icon: ImageView = item.findViewById(R.id.icon)
  }

  companion object {
    @JvmStatic
    @BindingAdapter(value = ["android:titles"], requireAll = false)
    fun RecyclerView.bindItems(titles: List<String>?) {
      // This cast requires that the adapter is already set to this class. Otherwise it throws. A
      // null list is shown as an empty one.
      val adapter = this.adapter as CalorieCounterEntryTitleAdapter
      adapter.update(titles ?: emptyList())
    }
  }
}
