package taldarel.model

/**
 * New text and media urls for the message with this key.
 */
data class MessageUpdate(
    val key: String,
    val text: String?,
    val photoURL: String?,
    val videoURL: String?,
    val videoThumbURL: String?,
    val audio_url: String?,
    val media_duration: String?
)
