/*
 * Extends ChatKit's outgoing image holder. While photoURL is "NOTSET" the spinner shows and
 * nothing loads; otherwise the picture loads through the image loader. The time is replaced by
 * seenTime's text.
 */
package taldarel.application.messages.chat

import android.view.View
import android.widget.ProgressBar
import com.stfalcon.chatkit.messages.MessageHolders
import com.taldarel.ptd.R
import taldarel.model.Message

/**
 * The user's own photo: a spinner while the upload is pending ("NOTSET"), then the picture.
 */
class OutgoingPhotoMessageViewHolder(itemView: View, payload: Any?) :
    MessageHolders.OutcomingImageMessageViewHolder<Message>(itemView, payload) {

    override fun onBind(message: Message?) {
        super.onBind(message)
        val pending = message?.photoURL == "NOTSET"
        // The ?. lets layouts without this spinner still bind.
        itemView.findViewById<ProgressBar>(R.id.photosProgressBar)?.visibility = if (pending) View.VISIBLE else View.INVISIBLE
        if (!pending) message?.photoURL?.let { imageLoader.loadImage(image, it, null) }
        time?.text = seenTime(message)
    }
}
