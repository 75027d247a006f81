/*
 * Pairs one date string with its macro and calorie totals.
 */
package taldarel.model

data class FoodDiaryTotals(
    var date: String,
    var macros: FoodDiaryMacros,
    var calories: FoodDiaryCalories
)
