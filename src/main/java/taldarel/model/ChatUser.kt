/*
 * Wraps a message sender's id, name and avatar so ChatKit can read them through IUser; the values
 * are fixed once constructed.
 */
package taldarel.model

import com.stfalcon.chatkit.commons.models.IUser

/**
 * The author of a chat message as ChatKit sees it; Message builds one from its sender fields.
 */
class ChatUser(
    private val id: String,
    private val name: String,
    private val avatar: String
) : IUser {

    override fun getId(): String {
        return id
    }

    override fun getName(): String {
        return name
    }

    override fun getAvatar(): String {
        return avatar
    }
}
