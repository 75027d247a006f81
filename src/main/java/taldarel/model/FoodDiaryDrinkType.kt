/*
 * Defines a closed set of drink kinds, each a singleton object with a display title and a drawable
 * resource id. FoodDiaryDrink.totalForType maps each kind to its count field.
 */
package taldarel.model

import com.taldarel.ptd.R

sealed class FoodDiaryDrinkType {
    object coffee : FoodDiaryDrinkType()
    object tea : FoodDiaryDrinkType()
    object water : FoodDiaryDrinkType()
    object juice : FoodDiaryDrinkType()
    object milk : FoodDiaryDrinkType()
    object alcohol : FoodDiaryDrinkType()
    object fizzy : FoodDiaryDrinkType()
    object cordial : FoodDiaryDrinkType()

    /**
     * Both title and icon are exhaustive whens, so the compiler forces a new kind to be covered in
     * each.
     */
    val title: String get() = when (this) {
        is coffee -> "Coffee"
        is tea -> "Tea"
        is water -> "Water"
        is juice -> "Juice"
        is milk -> "Milk"
        is alcohol -> "Alcohol"
        is fizzy -> "Fizzy"
        is cordial -> "Cordial"
    }

    /**
     * Returns an Android drawable resource id from the generated R class.
     */
    val icon: Int get() = when (this) {
        is coffee -> R.drawable.food_diary_coffe
        is tea -> R.drawable.food_diary_tea
        is water -> R.drawable.food_diary_water
        is juice -> R.drawable.food_diary_juice
        is milk -> R.drawable.food_diary_milk
        is alcohol -> R.drawable.food_diary_alcohol
        is fizzy -> R.drawable.food_diary_fizzy
        is cordial -> R.drawable.food_diary_cordial
    }

    companion object {
        /**
         * This list is maintained by hand, so a new kind must be added here too. Its order sets
         * the iteration order for callers.
         */
        val allCases: List<FoodDiaryDrinkType> by lazy { listOf(coffee, tea, water, juice, milk, alcohol, fizzy, cordial) }
    }
}
