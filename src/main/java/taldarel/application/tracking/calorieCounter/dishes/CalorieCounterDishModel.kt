/*
 * Holds a dish with an amount in servings and derives that amount's calories as its share of the
 * dish total.
 */
package taldarel.application.tracking.calorieCounter.dishes

import taldarel.model.Dish
import taldarel.shared.helpers.roundedToNearestHundredth

class CalorieCounterDishModel {

    var dish: Dish
    var amount: Double

    constructor(item: Dish, amount: Double) {
        this.dish = item
        this.amount = amount
    }

    /**
     * Quantity is multiplied by the dish's servings and rounded, so 0.5 of a 4-serving dish gives
     * 2.0; a null quantity gives 1.0.
     */
    constructor(item: Dish, quantity: Double?) {
        this.dish = item
        this.amount = quantity?.let {
            (it * item.servings).roundedToNearestHundredth()
        } ?: 1.0
    }

    fun getCalories(): Double {
        return (this.amount / this.dish.servings) * this.dish.totalCalories
    }
}
