/*
 * Keeps ChatKit's incoming text binding and hides the avatar after every bind, so no row shows
 * one. The ?. skips layouts that have no avatar view.
 */
package taldarel.application.messages.chat

import android.view.View
import com.stfalcon.chatkit.messages.MessageHolders
import taldarel.model.Message

/**
 * Incoming text in a one-to-one chat: the text and time as ChatKit shows them, no avatar.
 */
class IncomingTextMessageViewHolder(itemView: View, payload: Any?) :
    MessageHolders.IncomingTextMessageViewHolder<Message>(itemView, payload) {

    override fun onBind(message: Message?) {
        super.onBind(message)
        userAvatar?.visibility = View.GONE
    }
}
