/*
 * Describes one messenger channel and derives from its id whether it is a group chat.
 */
package taldarel.model

/**
 * A messenger channel; stored in preferences as Gson JSON. A channel id starting with "g" is a
 * group chat. last_message and last_message_date (epoch seconds) describe the newest message,
 * unread_count the messages from others the user has not seen; all are absent for an empty channel.
 */
data class MessengerChannel(
    val channel_id: String,
    val name: String?,
    val enabled: Boolean,
    val last_message: String? = null,
    val last_message_date: String? = null,
    val unread_count: Int = 0
) {
    /**
     * The check is case-sensitive: "g12" is a group, "G12" is not.
     */
    val isGroup: Boolean get() = channel_id.startsWith("g")
}
