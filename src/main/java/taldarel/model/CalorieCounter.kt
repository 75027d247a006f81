/*
 * Builds the food-diary model from a CalorieCounterPayload. The using_mfp flag, notification data
 * and MyFitnessPal data are copied unchanged. The diary, macro totals and calorie totals are
 * converted into lists of model types, and entryDatesCalorieCounter derives the dates that have
 * content.
 */
package taldarel.model

import java.util.Date

data class CalorieCounter(
        var using_mfp: Boolean,
        var diary: List<CalorieCounterEntry>,
        var total_macros: List<FoodDiaryMacros>,
        var calories: List<FoodDiaryCalories>,
        var notifications_data: FoodDiaryNotifications?,
        var mfp_data: MyFitnessPal) {

    constructor(payload: CalorieCounterPayload) : this(
            payload.using_mfp,
            //diary
            payload.diary.map { CalorieCounterEntry(it) },
            //total macros
            payload.total_macros.map { (key, item) ->
                FoodDiaryMacros(key,
                        item.calories,
                        item.carbohydrates,
                        item.fat,
                        item.protein,
                        item.cholesterol,
                        item.sodium,
                        item.sugar,
                        item.fiber)
            },
            //calories
            payload.calories.map { (key, item) ->
                FoodDiaryCalories(key, item.protein, item.carbs, item.fat, item.all_calories, item.total_grams)
            },
            payload.notifications_data,
            payload.mfp_data
    )

    /**
     * Entries whose entryDate is null are dropped after the filter, so the list can be shorter
     * than the number of days kept. The remaining dates stay in diary order.
     */
    val entryDatesCalorieCounter: List<Date> get() = diary
            /** removes days with no food items, no dishes and no feedback */
            .filter { it.food_items.isNotEmpty() || it.dish_items.isNotEmpty() || it.is_feedback }
            .mapNotNull { it.entryDate }
}
