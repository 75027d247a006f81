package taldarel.model

/**
 * One food of a MyFitnessPal meal with its nutrients.
 */
data class MyFitnessPalFood(
    val name: String,
    val nutrition: CalorieCounterPayload.Macro?
)
