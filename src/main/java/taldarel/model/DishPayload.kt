/*
 * Holds one dish record with its serving counts, quantity, optional owner and image, and its list
 * of food items.
 */
package taldarel.model

/**
 * Servings, dish_servings, quantity, is_dish and serving_unit are var and can change after
 * creation; is_dish defaults to 1 and serving_unit to "serving".
 */
data class DishPayload(
    val id: Int,
    val name: String,
    val food_name: String,
    var servings: Int,
    var dish_servings: Int,
    var quantity: Int,
    val client_or_trainer: String?,
    val client_trainer_id: Int?,
    val dish_image: String?,
    val dish_items: List<DishFoodItem>,
    var is_dish: Int = 1,
    var serving_unit: String = "serving"
)
