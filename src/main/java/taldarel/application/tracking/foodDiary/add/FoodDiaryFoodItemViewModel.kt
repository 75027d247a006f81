/*
 * Pairs a FoodItem with the amount, unit and serving quantity chosen for it. From these it derives
 * calories, grams, the number of servings and a dish payload.
 */
package taldarel.application.tracking.foodDiary.add

import taldarel.model.DishItemPayload
import taldarel.model.FoodItem
import taldarel.shared.helpers.roundedToNearestHundredth

class FoodDiaryFoodItemViewModel {

    constructor(item: FoodItem, amount: Double, unit: String, servingQty: Double) {
        this.foodItem = item
        this.amount = amount
        this.unit = unit
        this.servingQty = servingQty
    }

    /**
     * A given quantity is rounded to the nearest hundredth; without one, the item's own quantity
     * is used. A custom measurement's qty overrides serving_qty.
     */
    constructor(item: FoodItem, quantity: Double?) {
        this.foodItem = item
        this.amount = quantity?.let {
            val qty: Double = it
            qty.roundedToNearestHundredth()
        } ?: this.foodItem.quantity
        this.unit = item.measurement_unit ?: ""
        this.servingQty = item.customMeasurement?.qty ?: item.serving_qty

    }

    var foodItem: FoodItem
    var amount: Double
    var unit: String
    var servingQty: Double

    fun getCalories(): Double {
        // With no serving weight, calories scale per unit of amount, falling back to nf_calories
        // when calories is 0. Otherwise amount 2 with 50 g per serving and 1.2 kcal per gram gives
        // 120.
        if (this.foodItem.servingWeightGrams == 0.0) {
            if (this.foodItem.calories == 0.0) {
                return (foodItem.nf_calories ?: 0.0) * this.amount
            }
            return foodItem.calories * amount
        } else {
            return (amount * foodItem.singleServingWeightGrams(unit) * foodItem.caloriesPerGram)
        }
    }

    fun getQuantityOfServing(): Double {
        return this.amount / foodItem.serving_qty
    }

    fun getGrams(): Double {
        return this.amount * foodItem.singleServingWeightGrams(unit)
    }

    fun dishItemPayload(): DishItemPayload {
        // A null or empty nix_item_id marks the item "common"; any other value marks it "branded".
        val type = if (foodItem.nix_item_id?.isEmpty() ?: true) "common" else "branded"
        return DishItemPayload(
            type,
            foodItem.food_name ?: "",
            foodItem.nix_item_id,
            amount,
            unit
        )
    }
}
