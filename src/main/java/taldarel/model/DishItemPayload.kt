/*
 * Holds one dish item's type, food identity, quantity and serving unit.
 */
package taldarel.model

data class DishItemPayload(
    val type: String,
    val food_name: String,
    val nix_item_id: String,
    val quantity: Double,
    val serving_unit: String
)
