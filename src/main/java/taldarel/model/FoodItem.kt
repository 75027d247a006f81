/*
 * Holds one food entry with nutrient values and serving data, built from one of several source
 * shapes (common, branded, nutrient detail, dish item) or copied with a new amount. Derived
 * properties turn the calorie and weight fields into calories per gram, grams per single serving
 * and total calories. A custom measurement applies only when measurement_unit differs from
 * serving_unit and matches an entry in alt_measures; otherwise the serving fields are used.
 */
package taldarel.model

data class FoodItem (
    var id: Int,
    var food_id: String,
    var quantity: Double,
    var type: String,

    var food_name: String,
    var brand_name: String,
    var nix_item_id: String,
    var photo_thumb_url: String,
    var photo_hires_url: String?,
    var calories: Double,
    var total_carbohydrate: Double?,
    var total_fat: Double?,
    var protein: Double?,
    var cholesterol: Double?,
    var sodium: Double?,
    var sugars: Double?,
    var dietary_fiber: Double?,
    var measurement_unit: String?,
    var serving_unit: String,
    var serving_qty: Double, // number of servings of serving_unit as a measure weight (serving_weight)
    var serving_weight_grams: Double?, // measured weight of serving size
    var nf_calories: Double?, // calories of serving size (serving_weight_grams)

    var alt_measures: List<AltMeasure>?
)
{

    /**
     * Copies an item with a new amount. The unit is set as both measurement_unit and serving_unit,
     * so hasCustomMeasurement is false on the copy; its nf_calories are those of the new weight.
     */
    constructor(item: FoodItem, amount: Double, unit: String, weight: Double, qty: Double) : this (
        item.id,
        item.food_id,
        amount,
        item.type,
        item.food_name,
        item.brand_name,
        item.nix_item_id,
        item.photo_thumb_url,
        item.photo_hires_url,
        item.calories,
        item.total_carbohydrate,
        item.total_fat,
        item.protein,
        item.cholesterol,
        item.sodium,
        item.sugars,
        item.dietary_fiber,
        unit,
        unit,
        qty,
        weight,
        item.caloriesPerGram * weight,
        item.alt_measures
    )


    /**
     * Common results carry no nutrients or weight, so caloriesPerGram returns 0.0 and
     * totalCalories is 0.0.
     */
    constructor(common: FoodItemCommon) : this (
        0,
        "",
        1.0,
        "common",
        common.food_name,
        "",
        "",
        common.photo.thumb,
        common.photo.highres,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0,
        common.serving_unit,
        common.serving_unit,
        common.serving_qty,
        0.0,
        0.0,
        null
    )


    /**
     * Only nf_calories is kept. With serving_weight_grams at 0.0, caloriesPerGram returns the
     * whole nf_calories and servingWeightGrams is 0.0, so totalCalories is 0.0.
     */
    constructor(branded: FoodItemBranded) : this (
        0,
        "",
        1.0,
        "branded",
        branded.food_name,
        "",
        branded.nix_item_id ?: "",
        branded.photo.thumb,
        branded.photo.highres,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0,
        branded.serving_unit,
        branded.serving_unit,
        branded.serving_qty,
        0.0,
        branded.nf_calories,
        null
    )

    /**
     * The type is "branded" exactly when nix_item_id is present. nf_calories fills both calories
     * and nf_calories.
     */
    constructor(nutrients: FoodItemNutrients) : this (
        0,
        "",
        1.0,
        if(nutrients.nix_item_id != null) "branded" else "common",
        nutrients.food_name,
        "",
        nutrients.nix_item_id ?: "",
        nutrients.photo.thumb,
        nutrients.photo.highres,
        nutrients.nf_calories,
        nutrients.nf_total_carbohydrate,
        nutrients.nf_total_fat,
        nutrients.nf_protein,
        nutrients.nf_cholesterol,
        nutrients.nf_sodium,
        nutrients.nf_sugars,
        nutrients.nf_dietary_fiber,
        nutrients.serving_unit,
        nutrients.serving_unit,
        nutrients.serving_qty,
        nutrients.serving_weight_grams,
        nutrients.nf_calories,
        nutrients.alt_measures
    )

    /**
     * measurement_unit falls back to serving_unit, so an item without an explicit measurement has
     * hasCustomMeasurement false. A missing calorie value becomes 0.0 in calories, but nf_calories
     * stays null.
     */
    constructor(dishItem: DishFoodItem) : this (
        0,
        "",
        dishItem.quantity,
        dishItem.type ?: (if(dishItem.nix_item_id != null) "branded" else "common"),
        dishItem.food_name ?: "",
        dishItem.brand_name ?: "",
        dishItem.nix_item_id ?: "",
        dishItem.photo?.thumb ?: "",
        dishItem.photo?.highres ?: "",
        dishItem.nf_calories ?: 0.0,
        dishItem.nf_total_carbohydrate,
        dishItem.nf_total_fat,
        dishItem.nf_protein,
        dishItem.nf_cholesterol,
        dishItem.nf_sodium,
        dishItem.nf_sugars,
        dishItem.nf_dietary_fiber,
        dishItem.measurement_unit ?: dishItem.serving_unit,
        dishItem.serving_unit,
        dishItem.serving_qty,
        dishItem.serving_weight_grams,
        dishItem.nf_calories,
        dishItem.alt_measures
    )

    val name: String get()
    {
        return food_name ?: ""
    }

    /**
     * For example, measurement_unit "cup" against serving_unit "g" is custom; a null unit or a
     * matching unit is not.
     */
    val hasCustomMeasurement: Boolean
        get() = measurement_unit != null && measurement_unit != serving_unit

    val customMeasurement: AltMeasure? get()
    {
        // Null when alt_measures is null or no measure name equals measurement_unit.
        return alt_measures?.firstOrNull { am -> am.measure == measurement_unit }
    }

    /**
     * For example, 200 calories over 50 g gives 4.0 per gram. If the calories or grams are zero,
     * or the weight is missing, the calorie value itself is returned undivided.
     */
    val caloriesPerGram: Double get()
    {
        var calories = nf_calories ?: this.calories
        var grams = serving_weight_grams ?: 0.0

        if(calories > 0.0 && grams > 0.0)
        {
            return calories / grams
        }
        else { return calories }
    }

    val totalCalories: Double get()
    {
        // For example, 4.0 per gram times 25 g per serving gives 100.
        return caloriesPerGram * servingWeightGrams
    }

    val servingWeightGrams: Double get()
    {
        var alt = customMeasurement
        // Both a matching alt measure and a unit differing from serving_unit are needed for the
        // custom path.
        if (alt != null && hasCustomMeasurement) {
            var weight = alt.serving_weight
            return if (weight != null && weight > 0.0) {
                // Weight of one unit of the alt measure, e.g. 240 g for qty 2 gives 120 g.
                weight / alt.qty

            } else {
                // Without a positive alt weight one gram is assumed, so totalCalories then equals
                // caloriesPerGram.
                1.0
            }
        } else {
            var weight = serving_weight_grams
            return if(weight != null) {
                // For example, 100 g for serving_qty 2 gives 50 g per single serving.
                weight / serving_qty
            } else { 0.0 }
        }
    }

    /**
     * Looks up the given unit instead of measurement_unit. When that unit has no positive weight,
     * the current measurement's servingWeightGrams is returned.
     */
    fun singleServingWeightGrams(unit: String): Double {
        val alt = alt_measures?.firstOrNull { am -> am.measure == unit }
        val weight = alt?.serving_weight
        return if (alt != null && weight != null && weight > 0.0) {
            weight / alt.qty
        } else {
            servingWeightGrams
        }
    }
}
