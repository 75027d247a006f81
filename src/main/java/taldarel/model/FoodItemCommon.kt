package taldarel.model

/**
 * A common food from a Nutritionix instant search.
 */
data class FoodItemCommon(
    val food_name: String,
    val photo: FoodItemPhoto,
    val serving_unit: String,
    val serving_qty: Double
)
