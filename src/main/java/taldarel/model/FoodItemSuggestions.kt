/*
 * Wraps a list of FoodItemNutrients entries in one object.
 */
package taldarel.model

data class FoodItemSuggestions(
	var foods: List<FoodItemNutrients>
)
