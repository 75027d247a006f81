package taldarel.model

/**
 * A messenger channel; stored in preferences as Gson JSON. A channel id starting with "g" is a
 * group chat.
 */
data class MessengerChannel(
    val channel_id: String,
    val name: String?,
    val enabled: Boolean
) {
    val isGroup: Boolean get() = channel_id.startsWith("g")
}
