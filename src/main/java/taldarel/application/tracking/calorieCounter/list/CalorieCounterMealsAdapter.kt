/*
 * Shows a day's calorie-counter entries as RecyclerView rows. Each row has a name, a description,
 * rounded calories, an icon chosen by keywords in the name, and an optional trainer comment. The
 * data-binding adapter passes the entries, totals and notifications to update, which replaces all
 * three and redraws every row. While a row is bound, its comment is the first notification whose
 * content_id equals the entry's id. Taps on rows that are not feedback go to didSelectMeal.
 */
package taldarel.application.tracking.calorieCounter.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.taldarel.ptd.R

import java.util.Locale

import kotlin.math.roundToInt

import taldarel.model.CalorieCounterEntry
import taldarel.model.FoodDiaryMacros
import taldarel.model.FoodDiaryNotification
import taldarel.model.MealTitle
import taldarel.shared.ui.setSingleTapOnClickListener
import taldarel.store.UserPreferences

class CalorieCounterMealsAdapter(val context: Context
) : RecyclerView.Adapter<CalorieCounterMealsAdapter.ViewHolder>() {

    companion object {

        /**
         * Any attribute may be missing: missing lists become empty, so there are no rows or
         * comments. The cast assumes this class is already set as the RecyclerView's adapter.
         */
        @BindingAdapter("android:meals", "android:total", "android:feedback", requireAll = false)
        @JvmStatic fun bindItems(recyclerView: RecyclerView, meals: List<CalorieCounterEntry>?, total: FoodDiaryMacros?,feedback:List<FoodDiaryNotification>?) {
            (recyclerView.adapter as CalorieCounterMealsAdapter).update(meals ?: listOf(), total, feedback ?: listOf())
        }
    }

    var items: List<CalorieCounterEntry> = listOf()
        set(value) { field = value }

    var total: FoodDiaryMacros? = null
        set(value) { field = value }

    var feedback: List<FoodDiaryNotification> = listOf()
        set(value) { field = value }

    var didSelectMeal: ((CalorieCounterEntry) -> Unit)? = null
        set(value) { field = value }

    var didSelectAddComment: ((CalorieCounterEntry) -> Unit)? = null
        set(value) { field = value }

    /**
     * Supplies the selected trainer's name and image for every comment header.
     */
    val prefs = UserPreferences()

    override fun getItemCount(): Int {
        return items.count()
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ViewHolder {
        // create a new view
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_cell_calorie_counter_meal, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items.getOrNull(position)?.let { item ->
            mealCell(holder, item)
        }
    }

    /**
     * Scans the list on each bind. If several notifications share a content_id, only the first one
     * is shown.
     */
    fun feedback(entry: CalorieCounterEntry) : FoodDiaryNotification? {
        return feedback.firstOrNull {it.content_id == entry.id}
    }

    private fun mealCell(holder:ViewHolder,item:CalorieCounterEntry) {
        holder.title.text = item.name
        holder.summary.text = item.desc
        // roundToInt rounds half up, so 249.5 calories displays as "250 Cal".
        holder.cals.text = "${item.meal_calories.roundToInt()} Cal"

        // Only the title text is replaced. The icon below is still chosen from item.name.
        if (item.is_feedback) {
            holder.title.text = "Feedback for the day"
        }

        holder.icon.clipToOutline = true
        holder.icon.visibility = View.VISIBLE
        holder.icon.setImageDrawable(AppCompatResources.getDrawable(context,this.titleIcon(item.name)))

        // Feedback rows still get a listener, but it returns early, so didSelectMeal never fires
        // for them.
        holder.itemView.setSingleTapOnClickListener {
            if (item.is_feedback) { return@setSingleTapOnClickListener }
            didSelectMeal?.invoke(item)}

        // Hidden first because views are recycled. A reused row that last showed a comment would
        // otherwise keep it.
        holder.comment.visibility = View.GONE


        val comment = feedback(item)
        if (comment != null) {
            holder.comment.visibility = View.VISIBLE
            // If no trainer is selected, the header and the Glide load both receive null.
            holder.mealCommentHeader.text = prefs.selectedTrainer?.fullName
            holder.mealComment.text = comment.text

            Glide.with(holder.trainerThumb)
                    .load(prefs.selectedTrainer?.trainer_image)
                    .apply(RequestOptions.circleCropTransform()).into(holder.trainerThumb)
        }
    }

    fun update(items: List<CalorieCounterEntry>, total: FoodDiaryMacros?, feedback: List<FoodDiaryNotification>) {
        this.items = items
        this.total = total
        this.feedback = feedback
        // Refreshes the whole list without diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    /**
     * Returns the icon of the first MealTitle case, in allCases order, whose keyword appears in
     * the lowercased title. Order therefore decides the icon when a title contains several
     * keywords. If nothing matches, it falls back to icon_food.
     */
    private fun titleIcon(title:String): Int {
        val check = title.lowercase(Locale.ROOT)
        MealTitle.allCases.forEach {
            if(check.contains(it.keyword)){
                return it.icon
            }
        }
        return R.drawable.icon_food
    }

    // Provide a reference to the views for each data item
    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var title: TextView = item.findViewById(R.id.meal_title)
        var summary: TextView = item.findViewById(R.id.meal_summary)
        var icon: ImageView = item.findViewById(R.id.meal_icon)
        var cals: TextView = item.findViewById(R.id.meal_cals)
        var trainerThumb: ImageView = item.findViewById(R.id.trainer_thumb)
        var mealCommentHeader: TextView = item.findViewById(R.id.mealCommentHeader)
        var mealComment:  TextView = item.findViewById(R.id.mealComment)
        var comment:  LinearLayout = item.findViewById(R.id.comment)
    }
}
