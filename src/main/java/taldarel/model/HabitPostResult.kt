package taldarel.model

/**
 * The reply to a habit check-in: the event and the state it was checked in as.
 */
data class HabitPostResult(
    val event_id: Int,
    val checked_in_as: String
)
