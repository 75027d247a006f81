/*
 * Keeps ChatKit's outgoing text binding, then overwrites the time label with seenTime, so the mark
 * is refreshed on every rebind.
 */
package taldarel.application.messages.chat

import android.view.View
import com.stfalcon.chatkit.messages.MessageHolders
import taldarel.model.Message

/**
 * The user's own text: its time carries the seen mark (see seenTime).
 */
class OutgoingTextMessageViewHolder(itemView: View, payload: Any?) :
    MessageHolders.OutcomingTextMessageViewHolder<Message>(itemView, payload) {

    override fun onBind(message: Message?) {
        super.onBind(message)
        time?.text = seenTime(message)
    }
}
