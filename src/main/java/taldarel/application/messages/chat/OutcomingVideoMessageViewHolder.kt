/*
 * Extends ChatKit's outgoing image holder for videos. A "NOTSET" thumbnail shows the spinner in
 * place of the play icon. Once a real URL arrives, the thumbnail loads through ChatKit's image
 * loader.
 */
package taldarel.application.messages.chat

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.stfalcon.chatkit.messages.MessageHolders
import com.taldarel.ptd.R
import taldarel.model.Message

/**
 * The user's own video: a spinner while the upload is pending ("NOTSET" thumbnail), then the
 * thumbnail with a play icon.
 */
class OutcomingVideoMessageViewHolder(itemView: View, payload: Any?) :
    MessageHolders.OutcomingImageMessageViewHolder<Message>(itemView, payload) {

    override fun onBind(message: Message?) {
        super.onBind(message)
        val pending = message?.videoThumbURL == "NOTSET"
        itemView.findViewById<ProgressBar>(R.id.videoProgressBar).visibility = if (pending) View.VISIBLE else View.INVISIBLE
        itemView.findViewById<ImageView>(R.id.playIcon).visibility = if (pending) View.INVISIBLE else View.VISIBLE
        if (!pending) message?.videoThumbURL?.let { imageLoader.loadImage(image, it, null) }
        // Replaces ChatKit's plain time with the seen mark.
        time?.text = seenTime(message)
    }
}
