/*
 * Holds the using_mfp flag with diary and drink lists, carrying no totals.
 */
package taldarel.model

data class FoodDiaryUpdate(
    var using_mfp: Boolean,
    var diary: List<FoodDiaryEntry>,
    var drinks: List<FoodDiaryDrink>
)
