package taldarel.model

/**
 * A branded food from a Nutritionix instant search.
 */
data class FoodItemBranded(
    val food_name: String,
    val nix_item_id: String?,
    val photo: FoodItemPhoto,
    val serving_unit: String,
    val serving_qty: Double,
    val nf_calories: Double?
)
