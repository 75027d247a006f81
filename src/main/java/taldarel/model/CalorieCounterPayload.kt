/*
 * Mutable data classes hold a calorie-counter response: the raw diary as Gson tree maps, typed
 * macro totals and calorie breakdowns keyed by string, MyFitnessPal data, and notification data
 * that may be null.
 */
package taldarel.model

import com.google.gson.internal.LinkedTreeMap

data class CalorieCounterPayload(
        var using_mfp: Boolean,
        var diary: ArrayList<LinkedTreeMap<String, Any>>,
        var total_macros: Map<String, Macro>,
        var calories: Map<String, Calories>,
        var notifications_data: FoodDiaryNotifications?,
        var mfp_data: MyFitnessPal) {

    data class Macro(
            var calories: Double,
            var carbohydrates: Double,
            var fat: Double,
            var protein: Double,
            var cholesterol: Double,
            var sodium: Double,
            var sugar: Double,
            var fiber: Double)

    /**
     * Gives a per-nutrient calorie view for protein, carbs and fat, with overall calorie and gram
     * totals.
     */
    data class Calories(
            var protein: FoodDiaryCalorie,
            var carbs: FoodDiaryCalorie,
            var fat: FoodDiaryCalorie,
            var all_calories: Double,
            var total_grams: Double)
}
