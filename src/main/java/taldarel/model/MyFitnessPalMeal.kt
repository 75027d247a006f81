package taldarel.model

/**
 * One MyFitnessPal meal; nothing in the app reads its fields yet.
 */
class MyFitnessPalMeal
