/*
 * Holds one food entry of a dish, with its nutrition per base serving and its alternative
 * measures, and derives its calorie total. When either gram weight is zero, calories scales
 * nf_calories by quantity over serving_qty. Otherwise it turns quantity into grams through
 * servingQty and servingWeight for measurement_unit, then multiplies by calories per gram of the
 * base serving.
 */
package taldarel.model

data class DishFoodItem(
    val id: Int,
    val dish_id: Int,
    val quantity: Double,
    val food_name: String?,
    val type: String?,
    val brand_name: String?,
    val nix_item_id: String?,
    val photo: FoodItemPhoto?,
    val nf_calories: Double?,
    val nf_total_carbohydrate: Double?,
    val nf_total_fat: Double?,
    val nf_protein: Double?,
    val nf_cholesterol: Double?,
    val nf_sodium: Double?,
    val nf_sugars: Double?,
    val nf_dietary_fiber: Double?,
    val nf_potassium: Double?,
    val serving_unit: String,
    val serving_qty: Double,
    val serving_weight_grams: Double?,
    val measurement_unit: String?,
    var alt_measures: List<AltMeasure>?
) {
    // True when a measurement_unit is set and differs from the base serving unit
    val hasCustomMeasurement: Boolean
        get() = measurement_unit != null && measurement_unit != serving_unit

    /**
     * The first alternative measure whose name equals measurement_unit, or null if none matches or
     * the list is null.
     */
    val customMeasurement: AltMeasure?
        get() {
            return alt_measures?.firstOrNull { it.measure == measurement_unit }
        }

    // Base calories per gram
    val baseCaloriesPerGram: Double
        get() = (nf_calories ?: 0.0) / (serving_weight_grams ?: 0.0)

    // Returns serving_weight and serving_qty for a given unit from alt_measures
    fun servingWeight(unit: String): Double {
        val measure = alt_measures?.firstOrNull { it.measure == unit }
        // Uses servingWeightGrams when the unit has no entry or its weight is not positive.
        return if (measure != null && (measure.serving_weight ?: 0.0) > 0.0) measure.serving_weight!!
        else servingWeightGrams
    }

    fun servingQty(unit: String): Double {
        val measure = alt_measures?.firstOrNull { it.measure == unit }
        // Uses the base serving_qty when the unit has no entry or its qty is not positive.
        return if (measure != null && measure.qty > 0) measure.qty else serving_qty
    }

    val servingWeightGrams: Double
        get() {
            val custom = customMeasurement
            return if (custom != null && hasCustomMeasurement) {
                val weight = custom.serving_weight
                // Grams per single unit of the custom measure, for example 240 g over qty 2 gives
                // 120; this is 1.0 when the measure has no positive weight.
                if (weight != null && weight > 0) weight / custom.qty else 1.0
            } else {
                serving_weight_grams ?: 0.0
            }
        }

    val calories: Double
        get() {
            // Without a usable gram weight the per-gram path can't run, so this scales by servings
            // instead: quantity 3, serving_qty 1.5 and 100 calories give 200.
            if (servingWeightGrams == 0.0 || (serving_weight_grams ?: 0.0) == 0.0) {
                return nf_calories?.let { quantity / serving_qty * it } ?: 0.0
            }
            val unit = measurement_unit ?: ""
            val baseCal = (nf_calories ?: 0.0) / (serving_weight_grams ?: 0.0)
            // Example: a 100 g base serving with 200 calories gives baseCal 2; a cup measure of
            // qty 1 weighing 240 g and quantity 2 give 2 / 1 × 240 × 2 = 960.
            return (quantity / servingQty(unit)) * servingWeight(unit) * baseCal
        }
}
