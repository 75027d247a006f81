/*
 * Binds an incoming group text message, replacing the time with a time-of-day format and choosing
 * between a loaded avatar and an initials badge. A group message with a sender avatar gets the
 * circle-cropped image, and every other case shows the initials, which are empty when missing. The
 * sender name is set on every bind, empty when absent.
 */
package taldarel.application.messages.chat

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.taldarel.ptd.R
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.DateFormatter

import taldarel.model.Message

class IncomingGroupTextMessageViewHolder(itemView: View, payload: Any?) :
    MessageHolders.IncomingTextMessageViewHolder<Message>(itemView, payload) {

    override fun onBind(message: Message?) {
        super.onBind(message)
        time?.let {
            it.text = DateFormatter.format(message?.createdAt, DateFormatter.Template.TIME)
        }

        val userInitials = itemView.findViewById<ConstraintLayout>(R.id.initials)

        // Both views are toggled in each branch so a recycled row never shows both. INVISIBLE
        // keeps their space reserved either way.
        if (message != null && message.isGroup && message.sender_avatar != null) {
            userInitials.visibility = View.INVISIBLE
            userAvatar.visibility = View.VISIBLE
            Glide.with(this.userAvatar)
                .load(message.sender_avatar)
                .apply(RequestOptions.circleCropTransform())
                .into(userAvatar)
        } else {
            userInitials.visibility = View.VISIBLE
            userAvatar.visibility = View.INVISIBLE
            val initials = itemView.findViewById<TextView>(R.id.messageUserInitials)
            initials.text = message?.initials ?: ""
        }

        val senderName = itemView.findViewById<TextView>(R.id.sender)
        senderName.text = message?.senderName ?: ""
    }

}
