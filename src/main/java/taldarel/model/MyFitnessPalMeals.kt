package taldarel.model

/**
 * One day's MyFitnessPal meals and their totals.
 */
data class MyFitnessPalMeals(
    val meals: List<MyFitnessPalMeal>?,
    val total: CalorieCounterPayload.Macro?
)
