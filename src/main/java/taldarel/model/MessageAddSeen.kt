package taldarel.model

/**
 * The user id that has now seen the message with this key.
 */
data class MessageAddSeen(
    val key: String,
    val seenBy: Int
)
