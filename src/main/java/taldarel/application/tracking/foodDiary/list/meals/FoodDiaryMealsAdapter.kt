/*
 * Feeds a RecyclerView list of one day's food diary, with a row per diary entry followed by an
 * optional MyFitnessPal row and an optional macro totals row, all drawn with one cell layout. Data
 * arrives through update, called directly or through the bindItems data binding adapter, which
 * replaces all four data fields and redraws the list. getItemCount and onBindViewHolder must agree
 * on this row order. Taps go out through the nullable did callbacks the owner sets, and a null
 * callback makes the tap do nothing.
 */
package taldarel.application.tracking.foodDiary.list.meals

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.taldarel.ptd.R

import taldarel.model.FoodDiaryEntry
import taldarel.model.FoodDiaryMacros
import taldarel.model.FoodDiaryNotification
import taldarel.model.MyFitnessPalMeals
import taldarel.shared.ui.setSingleTapOnClickListener
import taldarel.store.UserPreferences

class FoodDiaryMealsAdapter(val context: Context) :
    RecyclerView.Adapter<FoodDiaryMealsAdapter.ViewHolder>() {
    var mfp: MyFitnessPalMeals? = null
    var total: FoodDiaryMacros? = null
    var items: List<FoodDiaryEntry> = emptyList()

    /**
     * Trainer notes are matched to entries by id in feedback(entry), and only the first match for
     * an entry is shown.
     */
    var feedback: List<FoodDiaryNotification> = emptyList()

    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var title: TextView = item.findViewById(R.id.food_diary_meal_title)
        var summary: TextView = item.findViewById(R.id.food_diary_meal_summary)
        var thumb: ImageView = item.findViewById(R.id.food_diary_meal_thumbnail)
        var trainerThumb: ImageView = item.findViewById(R.id.trainer_thumb)
        var mealCommentHeader: TextView = item.findViewById(R.id.mealCommentHeader)
        var mealComment: TextView = item.findViewById(R.id.mealComment)
        var comment: LinearLayout = item.findViewById(R.id.comment)
    }

    var didSelectMfp: ((MyFitnessPalMeals) -> Unit)? = null
    var didSelectMfpTotals: (() -> Unit)? = null
    var didSelectAddComment: ((FoodDiaryEntry) -> Unit)? = null
    var didSelectMeal: ((FoodDiaryEntry) -> Unit)? = null

    val prefs = UserPreferences()

    /**
     * This is 0 when mfp or its meal list is null, and the MyFitnessPal row appears only when it
     * is above 0.
     */
    val mfpMealCount: Int get() = mfp?.meals?.let { it.size } ?: 0

    /**
     * Counts entries, plus one for MyFitnessPal and one for totals when present. For example, 3
     * entries, 2 MyFitnessPal meals and a non-null total give 5, and the same without MyFitnessPal
     * meals give 4. With no entries and no MyFitnessPal meals the list is empty even if total is
     * set.
     */
    override fun getItemCount(): Int {
        if (mfpMealCount == 0 && items.isEmpty()) {
            return 0
        }
        if (mfpMealCount > 0 && total != null) {
            return items.size + 2
        }
        if (mfpMealCount > 0 || total != null) {
            return items.size + 1
        }
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_cell_food_diary_meal, parent, false)
        return ViewHolder(view)
    }

    /**
     * Positions below items.size are entries. Position items.size holds the MyFitnessPal row when
     * it exists and the totals row otherwise. items.size + 1 is only reached when both exist, and
     * then holds totals.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = items.getOrNull(position)

        if (position == items.size) {
            if (mfpMealCount > 0) {
                mfpCell(holder)
            } else if (total != null) {
                totalCell(holder)
            } else if (data != null) {
                mealCell(holder, data)
            }
        } else if (position == items.size + 1) {
            if (total != null) {
                totalCell(holder)
            }
        } else if (data != null) {
            mealCell(holder, data)
        }
    }

    fun feedback(entry: FoodDiaryEntry): FoodDiaryNotification? {
        return feedback.firstOrNull() { it.content_id == entry.id }
    }

    private fun mfpCell(holder: ViewHolder) {
        holder.title.text = "MyFitnessPal"
        holder.summary.text = ""
        // Holders are recycled, so the photo and comment left by a previous meal row are hidden.
        holder.thumb.visibility = View.GONE
        holder.comment.visibility = View.GONE
        holder.itemView.setOnClickListener {
            mfp?.let { this.didSelectMfp?.invoke(it) }
        }
    }

    private fun totalCell(holder: ViewHolder) {
        holder.title.text = "Daily Macros Totals"
        holder.summary.text = ""
        holder.thumb.visibility = View.GONE
        holder.comment.visibility = View.GONE
        holder.itemView.setOnClickListener {
            if (total != null) {
                this.didSelectMfpTotals?.invoke()
            }
        }
    }

    private fun mealCell(holder: ViewHolder, item: FoodDiaryEntry) {
        holder.title.text = item.name
        holder.summary.text = item.description

        // Feedback entries keep their description but get a fixed title, and the tap handler below
        // ignores them.
        if (item.is_feedback) {
            holder.title.text = "Feedback for the day"
        }

        holder.thumb.clipToOutline = true
        // Visibility is set in both branches because a recycled holder keeps the state of its
        // previous row.
        if (item.photo_url.isNotEmpty()) {
            holder.thumb.visibility = View.VISIBLE
            Glide.with(holder.thumb)
                .load(item.photo_url)
                .into(holder.thumb)
        } else {
            holder.thumb.visibility = View.GONE
        }

        holder.itemView.setSingleTapOnClickListener {
            if (!item.is_feedback) {
                this.didSelectMeal?.invoke(item)
            }
        }

        //Feedback comment
        holder.comment.visibility = View.GONE
        // The comment block was hidden just above so a recycled row cannot keep another entry's
        // comment, and it is shown again only when a notification matches this entry.
        val comment = feedback(item)
        if (comment != null) {
            holder.comment.visibility = View.VISIBLE
            // The header and picture come from the trainer selected in UserPreferences, not from
            // the notification.
            holder.mealCommentHeader.text = prefs.selectedTrainer?.fullName
            holder.mealComment.text = comment.text
            Glide.with(holder.trainerThumb)
                .load(prefs.selectedTrainer?.trainer_image)
                .apply(RequestOptions.circleCropTransform())
                .into(holder.trainerThumb);
        }
    }

    fun update(
        items: List<FoodDiaryEntry>,
        mfp: MyFitnessPalMeals?,
        total: FoodDiaryMacros?,
        feedback: List<FoodDiaryNotification>
    ) {
        this.items = items
        this.mfp = mfp
        this.total = total
        this.feedback = feedback
        // Every row is redrawn, since the row count and the positions of the MyFitnessPal and
        // totals rows can change together.
        this.notifyDataSetChanged()
    }

    companion object {
        /**
         * With requireAll false, the binding may set any subset of the four attributes. Missing
         * ones arrive as null, so each call still replaces all four values.
         */
        @BindingAdapter(
            requireAll = false,
            value = ["android:items", "android:mfp", "android:total", "android:feedback"]
        )
        @JvmStatic
        fun RecyclerView.bindItems(
            items: List<FoodDiaryEntry>?,
            mfp: MyFitnessPalMeals?,
            total: FoodDiaryMacros?,
            feedback: List<FoodDiaryNotification>?
        ) {
            // The RecyclerView must already have a FoodDiaryMealsAdapter set, otherwise this cast
            // throws. Null lists are turned into empty lists.
            val adapter = this.adapter as FoodDiaryMealsAdapter
            adapter.update(items ?: emptyList(), mfp, total, feedback ?: emptyList())
        }
    }
}
