/*
 * Binds an incoming image message. It loads the photo through ChatKit's image loader, shows the
 * sender name except for non-group messages, and sets a time-of-day label. Group messages that
 * have an avatar URL also get a circle-cropped avatar.
 */
package taldarel.application.messages.chat

import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.taldarel.ptd.R
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.DateFormatter

import taldarel.model.Message

public class IncomingPhotoMessageViewHolder(itemView: View, payload: Any?) :
    MessageHolders.IncomingImageMessageViewHolder<Message>(itemView, payload) {

    override fun onBind(message: Message?) {
        super<MessageHolders.IncomingImageMessageViewHolder>.onBind(message)

        // A photoURL that is NOTSET or null skips this extra load.
        if (message?.photoURL != "NOTSET") {
            message?.photoURL?.let {
                imageLoader.loadImage(image, it, null)
            }
        }

        val senderName = itemView.findViewById<TextView>(R.id.sender)
        // A null message falls to the else branch and shows an empty name. The view is
        // null-checked because the layout may not contain it.
        if(message != null && !message.isGroup) {
            senderName?.visibility = View.GONE
        }
        else {
            senderName?.visibility = View.VISIBLE
            senderName?.text = message?.senderName ?: ""
        }

        time?.let {
            it.text = DateFormatter.format(message?.createdAt, DateFormatter.Template.TIME)
        }

        // The avatar appears only for group messages with an avatar URL, and otherwise it is set
        // to GONE so it takes no space.
        if (message != null && message.isGroup && message.sender_avatar != null) {
            userAvatar.visibility = View.VISIBLE
            Glide.with(this.userAvatar)
                .load(message.sender_avatar)
                .apply(RequestOptions.circleCropTransform())
                .into(userAvatar)
        } else {
            userAvatar.visibility = View.GONE
        }
    }
}
