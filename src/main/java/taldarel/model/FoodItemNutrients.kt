/*
 * Mutable data class holding one food's name, serving size, nutrient values, photo and alternative
 * measures.
 */
package taldarel.model

/**
 * Only nf_calories is a required nutrient; the other nutrient values, serving_weight_grams and
 * nix_item_id may be null.
 */
data class FoodItemNutrients(
    var food_name: String,
    var nix_item_id: String?,
    var serving_qty: Double,
    var serving_unit: String,
    var serving_weight_grams: Double?,
    var nf_calories: Double,
    var nf_total_fat: Double?,
    var nf_saturated_fat: Double?,
    var nf_cholesterol: Double?,
    var nf_sodium: Double?,
    var nf_total_carbohydrate: Double?,
    var nf_dietary_fiber: Double?,
    var nf_sugars: Double?,
    var nf_protein: Double?,
    var nf_potassium: Double?,
    var photo: FoodItemPhoto,
    var alt_measures: List<AltMeasure>
)
