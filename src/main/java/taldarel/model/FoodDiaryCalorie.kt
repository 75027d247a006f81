package taldarel.model

/**
 * One macro's grams and its share of the day's calories, in percent.
 */
data class FoodDiaryCalorie(
    val grams: Double,
    val calories_percent: Double
)
