package taldarel.model

import java.util.Date
import taldarel.shared.helpers.strServerDate

/**
 * One food diary entry: a meal (named after its meal type, or free text) or the day's feedback.
 * date_string is a server date ("E d MMM yy").
 */
data class FoodDiaryEntry(
    val id: Int,
    val name: String,
    val description: String,
    val is_feedback: Boolean,
    val date_string: String,
    val photo_url: String,
    val food_items: List<FoodItem>
) {
    /**
     * Null when date_string does not parse.
     */
    val entryDate: Date? get() = date_string.strServerDate()

    /**
     * The meal type whose label is the entry's name; any other name is other.
     */
    val mealType: FoodDiaryMealType get() = FoodDiaryMealType.allCases.firstOrNull { it.label == name } ?: FoodDiaryMealType.other
}
