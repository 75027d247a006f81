/*
 * Records the drink counts logged on one server-format date string, one Int per drink type, plus
 * an optional comment.
 */
package taldarel.model

data class FoodDiaryDrink(
    var date: String,
    var coffee: Int,
    var tea: Int,
    var water: Int,
    var juice: Int,
    var milk: Int,
    var alcohol: Int,
    var fizzy: Int,
    var cordial: Int,
    var comment: String?
) {
    /**
     * Only positive counts mark a day as having drinks, so zero or negative counts alone give
     * false.
     */
    val hasDrinks: Boolean get() = coffee > 0 || tea > 0 || water > 0 || juice > 0 || milk > 0 || alcohol > 0 || fizzy > 0 || cordial > 0
    /**
     * An empty comment string counts as no comment.
     */
    val hasComment: Boolean get() = !comment.isNullOrEmpty()

    /**
     * The when has no else branch, so a new drink type will not compile until it gets a case here.
     */
    fun totalForType(type: FoodDiaryDrinkType): Int = when (type) {
        FoodDiaryDrinkType.water -> water
        FoodDiaryDrinkType.coffee -> coffee
        FoodDiaryDrinkType.tea -> tea
        FoodDiaryDrinkType.juice -> juice
        FoodDiaryDrinkType.milk -> milk
        FoodDiaryDrinkType.alcohol -> alcohol
        FoodDiaryDrinkType.fizzy -> fizzy
        FoodDiaryDrinkType.cordial -> cordial
    }
}
