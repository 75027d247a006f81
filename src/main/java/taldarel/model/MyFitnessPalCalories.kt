package taldarel.model

/**
 * One day's MyFitnessPal calories; nothing in the app reads its fields yet.
 */
class MyFitnessPalCalories
