package taldarel.model

/**
 * Messages of one channel, in the order received.
 */
data class MessageChannelHistory(
    val messages: List<Message>
)
