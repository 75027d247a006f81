/*
 * Defines the fixed set of tracking menu entries as singleton objects of one sealed type. Each
 * entry gets its display label and drawable resource id from exhaustive when expressions, and
 * itemForType maps an incoming type string back to an entry.
 */
package taldarel.model

import com.taldarel.ptd.R
import java.io.Serializable

sealed class TrackingMenuItem : Serializable {
    object ProgressPhotos : TrackingMenuItem()
    object AdherenceChart : TrackingMenuItem()
    object FoodDiary : TrackingMenuItem()
    object CalorieCounter : TrackingMenuItem()
    object ResultTracking : TrackingMenuItem()
    object Habits : TrackingMenuItem()
    object Forms : TrackingMenuItem()
    object Assessments : TrackingMenuItem()

    val title: String
        get() {
            // The when is exhaustive over the sealed subtypes, so a new entry without a branch
            // here fails to compile.
            return when (this) {
                is ProgressPhotos -> "Progress Photos"
                is AdherenceChart -> "Meal Adherence"
                is FoodDiary -> "Food Diary"
                is CalorieCounter -> "Calorie Counter"
                is ResultTracking -> "Result Tracking"
                is Habits -> "Habits"
                is Forms -> "Forms"
                is Assessments -> "Assessments"
            }
        }

    val icon: Int
        get() {
            // Returns an R.drawable resource id, not a loaded image.
            return when (this) {
                is ProgressPhotos -> return R.drawable.icon_progress_photos
                is AdherenceChart -> return R.drawable.icon_meal_adherence
                is FoodDiary -> return R.drawable.icon_food_diary
                is CalorieCounter -> return R.drawable.icon_calorie_counter
                is ResultTracking -> return R.drawable.icon_tracking
                is Habits -> return R.drawable.icon_habits
                is Forms -> return R.drawable.icon_text
                is Assessments -> return R.drawable.icon_assessment
            }
        }

    companion object {
        /**
         * Keys differ from title for two entries. For example, "Meal Adherence" matches no key and
         * falls to else, giving Habits. Forms and Assessments are never returned here.
         */
        fun itemForType(type: String): TrackingMenuItem {
            return when (type) {
                "Progress Photos" -> TrackingMenuItem.ProgressPhotos
                "Adherence Chart" -> TrackingMenuItem.AdherenceChart
                "Food Diary" -> TrackingMenuItem.FoodDiary
                "Calorie Counter" -> TrackingMenuItem.CalorieCounter
                "Results Tracking" -> TrackingMenuItem.ResultTracking
                "Habits" -> TrackingMenuItem.Habits
                else -> TrackingMenuItem.Habits
            }
        }
    }
}
