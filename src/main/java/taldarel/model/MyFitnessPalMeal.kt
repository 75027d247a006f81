package taldarel.model

/**
 * One MyFitnessPal meal (e.g. "Breakfast") and the foods logged in it.
 */
data class MyFitnessPalMeal(
    val name: String,
    val foods: List<MyFitnessPalFood>?
)
