/*
 * Tells the chat message list whether a message suits a custom content type by checking the
 * message's media fields, and returns false for unknown codes.
 */
package taldarel.model

import com.stfalcon.chatkit.messages.MessageHolders

class ChatContentChecker : MessageHolders.ContentChecker<Message> {
    companion object {
        var CONTENT_TYPE_VIDEO: Byte = 10
        var CONTENT_TYPE_VOICE: Byte = 11
        var CONTENT_TYPE_FEEDBACK: Byte = 12
        var CONTENT_TYPE_VOICE_FEEDBACK: Byte = 13
    }

    override fun hasContentFor(message: Message?, type: Byte): Boolean {
        return when (type) {
            // Video needs both a thumbnail URL and a video URL.
            CONTENT_TYPE_VIDEO -> message != null && !message.videoThumbURL.isNullOrEmpty() && !message.videoURL.isNullOrEmpty()
            CONTENT_TYPE_VOICE_FEEDBACK -> message != null && message.isFeedback() && !message.audio_url.isNullOrEmpty()
            CONTENT_TYPE_VOICE -> message != null && !message.audio_url.isNullOrEmpty()
            // This matches only feedback without audio; feedback with audio matches the voice
            // feedback and voice types instead.
            CONTENT_TYPE_FEEDBACK -> message != null && message.isFeedback() && message.audio_url.isNullOrEmpty()
            else -> false
        }
    }
}
