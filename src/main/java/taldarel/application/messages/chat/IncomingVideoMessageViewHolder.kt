/*
 * Binds an incoming video message as a thumbnail with a play icon, or shows a progress bar while
 * the thumbnail URL is NOTSET. The sender name, time and avatar follow the same rules as for
 * incoming photos. It does not call the base onBind, so only what is set here is applied to the
 * row.
 */
package taldarel.application.messages.chat

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.taldarel.ptd.R
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.DateFormatter

import taldarel.model.Message

public class IncomingVideoMessageViewHolder(itemView: View, payload: Any?) :
    MessageHolders.IncomingImageMessageViewHolder<Message>(itemView, payload) {
    /**
     * Looked up again on every bind, so these are uninitialised before the first onBind.
     */
    lateinit var loading: ProgressBar
    lateinit var play: ImageView

    override fun onBind(message: Message?) {
        loading = itemView.findViewById<ProgressBar>(R.id.videoProgressBar)
        loading.visibility = View.INVISIBLE

        play = itemView.findViewById<ImageView>(R.id.playIcon)
        play.visibility = View.INVISIBLE

        // NOTSET shows the spinner with no play icon. Any other value, including null, hides the
        // spinner and shows the play icon, and the thumbnail is loaded only when the URL is
        // non-null.
        if (message?.videoThumbURL == "NOTSET") {
            loading.visibility = View.VISIBLE
            play.visibility = View.INVISIBLE
        } else {
            loading.visibility = View.INVISIBLE

            message?.videoThumbURL?.let {
                imageLoader.loadImage(image, it, null)
            }

            play.visibility = View.VISIBLE
        }

        val senderName = itemView.findViewById<TextView>(R.id.sender)
        // Non-group messages hide the name, and a null message shows it empty.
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
        // to GONE.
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
