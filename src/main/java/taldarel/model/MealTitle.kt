/*
 * Defines meal categories as singleton objects, each mapped to a display label, a lower-case
 * keyword and an icon drawable.
 */
package taldarel.model

import com.taldarel.ptd.R

/**
 * Each when below is exhaustive over the sealed subclasses, so a new subclass needs a branch in
 * all three properties.
 */
sealed class MealTitle {

    object lunch : MealTitle()
    object breakfast : MealTitle()
    object dinner : MealTitle()
    object snack : MealTitle()
    object smoothie : MealTitle()
    /**
     * Its keyword is "training", not its object name.
     */
    object preTraining : MealTitle()

    /// Display title of the meal category
    val label: String
        get() = when (this) {
            is lunch -> "Lunch"
            is breakfast -> "Breakfast"
            is dinner -> "Dinner"
            is snack -> "Snack"
            is smoothie -> "Smoothie"
            is preTraining -> "Pre-training meal"
        }

    /// Lower-case keyword for the meal category
    val keyword: String
        get() = when (this) {
            is lunch -> "lunch"
            is breakfast -> "breakfast"
            is dinner -> "dinner"
            is snack -> "snack"
            is smoothie -> "smoothie"
            is preTraining -> "training"
        }

    /// Drawable resource id of the icon for each meal category
    val icon: Int
        get() = when (this) {
            is lunch -> R.drawable.food_diary_lunch
            is breakfast -> R.drawable.food_diary_breakfast
            is dinner -> R.drawable.food_diary_dinner
            is snack -> R.drawable.food_diary_snack
            is smoothie -> R.drawable.food_diary_water_full
            is preTraining -> R.drawable.icon_food
        }

    companion object {
        /**
         * Built once on first access, in breakfast-first order rather than declaration order; a
         * new subclass must be added here by hand.
         */
        val allCases: List<MealTitle> by lazy { listOf(breakfast, lunch, dinner, snack, smoothie, preTraining) }
    }
}
