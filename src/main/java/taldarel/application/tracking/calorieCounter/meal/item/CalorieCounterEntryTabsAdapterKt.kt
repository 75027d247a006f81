@file:JvmName("CalorieCounterEntryTabsAdapterKt")

package taldarel.application.tracking.calorieCounter.meal.item

import taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesFragment

/**
 * One instance each for the whole process, shared by every tabs adapter.
 */
val foodItems: CalorieCounterEntryFoodItemFragment = CalorieCounterEntryFoodItemFragment()
val dishes: CalorieCounterDishesFragment = CalorieCounterDishesFragment()
