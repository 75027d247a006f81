/*
 * Merges the two groups of a Nutritionix instant search into one list of FoodItem.
 */
package taldarel.model

/**
 * A Nutritionix instant search; either group may be missing.
 */
data class FoodItemSearchResults(
    val common: List<FoodItemCommon>?,
    val branded: List<FoodItemBranded>?
) {
    /**
     * Common items first, then branded ones. For client 406958 items with the grey apple
     * placeholder thumbnail are left out.
     */
    fun foodItems(clientId: Int?): List<FoodItem> {
        // A missing group counts as empty, so two nulls give an empty list.
        val items = (common?.map { FoodItem(it) } ?: listOf()) + (branded?.map { FoodItem(it) } ?: listOf())
        // Matches only the end of the thumbnail url, whatever host serves that file.
        return if (clientId == 406958) items.filterNot { it.photo_thumb_url.endsWith("/nix-apple-grey.png") } else items
    }
}
