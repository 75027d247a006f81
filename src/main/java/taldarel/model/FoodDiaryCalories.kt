package taldarel.model

/**
 * One day's calorie split by macro; date is the server date it belongs to.
 */
data class FoodDiaryCalories(
    val date: String,
    val protein: FoodDiaryCalorie,
    val carbs: FoodDiaryCalorie,
    val fat: FoodDiaryCalorie,
    val all_calories: Double,
    val total_grams: Double
)
