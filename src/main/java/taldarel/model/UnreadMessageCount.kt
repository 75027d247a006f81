package taldarel.model

/**
 * The number of messages, over all of the user's channels, that others sent and the user has not seen.
 */
data class UnreadMessageCount(
    val count: Int
)
