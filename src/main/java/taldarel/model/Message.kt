/*
 * Wraps one chat message for the ChatKit library as an IMessage with image content, deriving its
 * id, text, creation date, sender user and image URL from the stored fields. Text is the only
 * private field that can change, through update. The remaining helpers derive flags and initials
 * from feedback, notification, channel and senderName.
 */
package taldarel.model

import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import com.stfalcon.chatkit.commons.models.MessageContentType
import java.util.Date

data class Message(
    val key: String,
    val channel: String,
    val senderId: Int,
    val senderName: String,
    val sender_avatar: String?,
    private val date: String,
    val seenBy: MutableList<Int>,
    private var text: String?,
    var photoURL: String?,
    var videoURL: String?,
    var videoThumbURL: String?,
    var audio_url: String?,
    var media_duration: String?,
    private val action: String?,
    var feedback: FeedbackMessage?,
    var notification: MessageNotification?

) :
    IMessage, MessageContentType, MessageContentType.Image {


    override fun getId(): String {
        return key
    }

    override fun getText(): String {
        return text ?: ""
    }

    override fun getCreatedAt(): Date {
        // The date string holds Unix seconds, so "1700000000" becomes 1700000000000 milliseconds;
        // a non-numeric string makes toLong throw NumberFormatException.
        return Date(date.toLong() * 1000)
    }

    override fun getUser(): IUser {
        return ChatUser(senderId.toString(), senderName, "")
    }

    override fun getImageUrl(): String? {
        // An empty photoURL is reported as null, so blank and missing URLs both mean no image.
        if (photoURL.isNullOrEmpty()) return null
        return photoURL
    }

    val initials: String get() {
        // Takes the first character of each space-separated word, so "Ann Lee" gives "AL"; empty
        // words from repeated spaces are skipped.
        return senderName.trim().split(' ').mapNotNull { it.firstOrNull()?.toString() }.reduce { acc, s -> acc + s }
    }

    fun update(text: String?) {
        this.text = text
    }

    fun isFeedback(): Boolean {
        return feedback != null
    }

    val isDisabled: Boolean get() {
        return notification == null
    }

    val isGroup: Boolean get() {
        return channel.first().toString() == "g"
    }
}
