package taldarel.model

/**
 * The messenger channels the signed-in user belongs to.
 */
data class MessengerChannelContainer(
    val channels: List<MessengerChannel>
)
