/*
 * Fixes the meal types and their labels; a type's id is its position in allCases, so reordering
 * that list changes every id and every foodTypeForId lookup.
 */
package taldarel.model

/**
 * The meal types offered when adding a food diary entry. id is the type's index in labels; other
 * stands for a free-text name.
 */
sealed class FoodDiaryMealType {
    object breakfast : FoodDiaryMealType()
    object lunch : FoodDiaryMealType()
    object dinner : FoodDiaryMealType()
    object snack : FoodDiaryMealType()
    object other : FoodDiaryMealType()

    val label: String
        get() = when (this) {
            is breakfast -> "Breakfast"
            is lunch -> "Lunch"
            is dinner -> "Dinner"
            is snack -> "Snack"
            is other -> "Other"
        }

    /**
     * indexOf walks allCases, so breakfast gives 0, lunch 1 and other 4.
     */
    val id: Int get() = allCases.indexOf(this)

    companion object {
        val allCases: List<FoodDiaryMealType> by lazy { listOf(breakfast, lunch, dinner, snack, other) }

        // Built on each read, in allCases order, so labels[id] is the label of the type with that
        // id.
        val labels: List<String> get() = allCases.map { it.label }

        /**
         * An id outside labels gives other.
         */
        fun foodTypeForId(id: Int): FoodDiaryMealType = allCases.getOrNull(id) ?: other
    }
}
