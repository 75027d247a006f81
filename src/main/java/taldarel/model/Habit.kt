package taldarel.model

/**
 * A habit; nothing in the app reads its fields yet.
 */
class Habit
