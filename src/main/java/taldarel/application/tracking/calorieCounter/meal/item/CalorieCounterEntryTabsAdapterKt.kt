@file:JvmName("CalorieCounterEntryTabsAdapterKt")

package taldarel.application.tracking.calorieCounter.meal.item

import taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesFragment

/**
 * One instance each for the whole process. The tabs adapters make pages of their own instead,
 * as a fragment belongs to one fragment manager only.
 */
val foodItems: CalorieCounterEntryFoodItemFragment = CalorieCounterEntryFoodItemFragment()
val dishes: CalorieCounterDishesFragment = CalorieCounterDishesFragment()
