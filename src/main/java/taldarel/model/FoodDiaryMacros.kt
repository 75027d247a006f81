package taldarel.model

/**
 * One day's macro totals; date is the server date it belongs to.
 */
data class FoodDiaryMacros(
    val date: String,
    val calories: Double,
    val carbohydrates: Double,
    val fat: Double,
    val protein: Double,
    val cholesterol: Double,
    val sodium: Double,
    val sugar: Double,
    val fiber: Double
) {
    /**
     * Grams of carbohydrates, fat and protein together; 0 when nothing was logged.
     */
    val total: Double get() = carbohydrates + fat + protein
}
