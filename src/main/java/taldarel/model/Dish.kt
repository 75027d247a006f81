/*
 * Represents a dish whose fields may also describe a single food, and derives a display name, a
 * calorie total and a DishPayload from them.
 */
package taldarel.model

data class Dish(
    val id: Int,
    val name: String?,
    val servings: Int,
    val clientOrTrainer: String?,
    val clientTrainerID: Int?,
    val dish_image: String?,
    val dish_items: List<DishFoodItem>,
    var is_dish: Int? = 1,
    var serving_unit: String? = "serving",
    val food_id: String?,
    val quantity: Double?,
    val dish_servings: Int?,
    val measurement_unit: String?,
    val food_name: String?,
    val photo_url: String?,
    val photo_thumb_url: String?

) {
    /**
     * Falls back from name to food_name, then to an empty string, so the result is never null.
     */
    val dishName: String get() {
        return name ?: food_name ?: ""
    }

    val totalCalories: Double get() {
        // Gives 0.0 when dish_items is empty.
        return dish_items.sumOf { it.calories }
    }

    /**
     * Copies servings into quantity, dish_servings and servings, and sends photo_url, not
     * dish_image, as the image.
     */
    fun getDishPayload(): DishPayload {
        return DishPayload(
            id = this.id,
            name = dishName,
            food_name = dishName,
            quantity = this.servings,
            dish_servings = this.servings,
            servings = this.servings,
            client_or_trainer = this.clientOrTrainer,
            client_trainer_id = this.clientTrainerID,
            dish_image = this.photo_url,
            dish_items = dish_items
        )
    }
}
