/*
 * Groups meal and calorie entries, each held in a map keyed by string.
 */
package taldarel.model

data class MyFitnessPal(
    val mfp_meals: Map<String, MyFitnessPalMeals>,
    val calories: Map<String, MyFitnessPalCalories>
)
