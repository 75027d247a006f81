/*
 * Image references for a food: thumb is required, highres may be null.
 */
package taldarel.model

data class FoodItemPhoto(
	var thumb: String,
	var highres: String?
)
