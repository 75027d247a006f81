/*
 * Binds an outgoing feedback message in the chatkit message list, running the library's
 * text-holder binding first. It then rewrites the time label with a seen marker, applies the
 * feedback bubble and white message text, and fills the feedback card's heading, description and
 * icon. A disabled message replaces the description, hides the arrow and dims the card. Otherwise
 * those settings are reset, because recycled holders keep values from earlier bindings.
 */
package taldarel.application.messages.chat

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.taldarel.ptd.R
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.DateFormatter

import taldarel.model.Message

class OutgoingFeedbackMessageViewHolder(itemView: View, payload: Any?) :
        MessageHolders.IncomingTextMessageViewHolder<Message>(itemView, payload) {

    override fun onBind(message: Message?) {
        super.onBind(message)

        time?.let { textView ->
            when (message?.seenBy?.size ?: 0 > 1) {
                true -> "✓ ${DateFormatter.format(message?.createdAt, DateFormatter.Template.TIME)}"
                false -> "${DateFormatter.format(message?.createdAt, DateFormatter.Template.TIME)} Not seen yet."
            }.also {
                textView.text = it
            }
        }

        bubble.background = ContextCompat.getDrawable(itemView.context, R.drawable.message_bubble_outgoing_feedback)

        itemView.findViewById<TextView>(R.id.messageText).setTextColor(itemView.context.getColor(R.color.white))

        val layout = itemView.findViewById<LinearLayout>(com.bhappdevelopment.lizaramos.R.id.feedback_container)
        val heading = itemView.findViewById<TextView>(R.id.heading)
        val subheading = itemView.findViewById<TextView>(R.id.subheading)
        val feedbackIcon = itemView.findViewById<ImageView>(R.id.feedback_icon)
        val arrow = itemView.findViewById<ImageView>(R.id.arrow)

        val feedbackTitle = message?.feedback?.title ?: "Entry"
        // Falls back to "Entry" when the message, its feedback or the title is null.
        heading.text = String.format("%s", feedbackTitle)

        // A missing notification leaves the subheading empty rather than keeping text from a
        // previous binding.
        val description = message?.notification?.description ?: ""
        subheading.text = description

        // A drawable resource id, with the schedule drawable used when trainerIcon is absent.
        val icon = message?.feedback?.trainerIcon ?: R.drawable.feedback_schedule
        feedbackIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, icon))

        if (message?.isDisabled == true) {
            subheading.text = "Item no longer available"
            arrow.visibility = View.INVISIBLE
            layout.alpha = 0.6F
        }
        else {
            arrow.visibility = View.VISIBLE
            layout.alpha = 1F
        }
    }
}
