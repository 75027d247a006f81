package taldarel.model

/**
 * The reply to a habit check-in; nothing in the app reads its fields yet.
 */
class HabitPostResult
