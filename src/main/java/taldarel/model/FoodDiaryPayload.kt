/*
 * Holds a food diary's entries and drinks, keyed macro totals and calorie breakdowns, plus
 * notifications_data and mfp_data, which are nullable and may be absent; every property is a
 * mutable var.
 */
package taldarel.model

data class FoodDiaryPayload(
    var using_mfp: Boolean,
    var diary: List<FoodDiaryEntry>,
    var drinks: List<FoodDiaryDrink>,
    var total_macros: Map<String, Macro>,
    var calories: Map<String, Calories>,
    var notifications_data: FoodDiaryNotifications?,
    var mfp_data: MyFitnessPal?
) {
    /**
     * Eight nutrient amounts stored as Doubles, with no bounds enforced.
     */
    data class Macro(
        var calories: Double,
        var carbohydrates: Double,
        var fat: Double,
        var protein: Double,
        var cholesterol: Double,
        var sodium: Double,
        var sugar: Double,
        var fiber: Double
    )

    /**
     * Splits calories into protein, carbs and fat parts, alongside two overall Double totals.
     */
    data class Calories(
        var protein: FoodDiaryCalorie,
        var carbs: FoodDiaryCalorie,
        var fat: FoodDiaryCalorie,
        var all_calories: Double,
        var total_grams: Double
    )
}
