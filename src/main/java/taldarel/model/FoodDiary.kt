/*
 * Models one food diary as plain lists built from a server payload. The secondary constructor
 * flattens the keyed macro and calorie data into lists. entryDates then combines diary entries and
 * drink records into one list of dates.
 */
package taldarel.model

import taldarel.shared.helpers.strServerDate
import java.util.Date

data class FoodDiary(
    var using_mfp: Boolean,
    var diary: List<FoodDiaryEntry>,
    var drinks: List<FoodDiaryDrink>,
    var total_macros: List<FoodDiaryMacros>,
    var calories: List<FoodDiaryCalories>,
    var notifications_data: FoodDiaryNotifications?,
) {
    /**
     * Each key of the payload's total_macros and calories becomes the first field of a list item,
     * and items keep the payload's iteration order.
     */
    constructor(payload: FoodDiaryPayload) : this(
        payload.using_mfp,
        payload.diary,
        payload.drinks,
        payload.total_macros.map { entry ->
            val k = entry.component1()
            val v = entry.component2()
            FoodDiaryMacros(k, v.calories, v.carbohydrates, v.fat, v.protein, v.cholesterol, v.sodium, v.sugar, v.fiber)
        },
        payload.calories.map { (k,v) ->
            FoodDiaryCalories(k, v.protein, v.carbs, v.fat, v.all_calories, v.total_grams)
        },
        payload.notifications_data
    )

    // Dates of diary entries without food items or marked as feedback, followed by dates with logged drinks
    val entryDates: List<Date> get() {
        // mapNotNull drops any record whose date is null or does not parse, and no de-duplication
        // happens, so one day can appear twice. The list is rebuilt on every read.
        return diary.filter { it.food_items.isEmpty() || it.is_feedback }.mapNotNull { it.entryDate } + drinks.filter { it.hasDrinks }.mapNotNull { it.date.strServerDate() }
    }
}
