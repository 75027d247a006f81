/*
 * Binds a feedback message into ChatKit's incoming text bubble. It swaps the bubble background for
 * a feedback-thread drawable and fills a card with a heading, a description and an icon. The
 * heading uses the feedback title or Entry, and the icon arrangement depends on
 * clientIconBackground. A disabled message dims the card and hides its arrow. Each view is set on
 * both branches, so a recycled row keeps no state from its previous message.
 */
package taldarel.application.messages.chat

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.taldarel.ptd.R
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.utils.DateFormatter

import taldarel.model.Message

class IncomingFeedbackMessageViewHolder(itemView: View, payload: Any?) :
    MessageHolders.IncomingTextMessageViewHolder<Message>(itemView, payload) {

    override fun onBind(message: Message?) {
        super.onBind(message)
        // The time view may be missing from the layout, hence the safe call, and its text is
        // replaced with a time-of-day format.
        time?.let {
            it.text = DateFormatter.format(message?.createdAt, DateFormatter.Template.TIME)
        }

        bubble.background = ContextCompat.getDrawable(
            itemView.context,
            R.drawable.message_bubble_incoming_feedback_thread
        )

        val feedbackContainer = itemView.findViewById<LinearLayout>(R.id.feedback_container)
        val heading = itemView.findViewById<TextView>(R.id.heading)
        val subheading = itemView.findViewById<TextView>(R.id.subheading)
        val icon = itemView.findViewById<ImageView>(R.id.feedback_icon)
        val iconSml = itemView.findViewById<ImageView>(R.id.feedback_icon_sml)
        val iconBg = itemView.findViewById<ImageView>(R.id.feedback_icon_bg)
        val arrow = itemView.findViewById<ImageView>(R.id.arrow)
        // Falls back to Entry when there is no message, no feedback or no title. For example, a
        // title of Sleep gives the heading Sleep.
        var name = "Entry"

        message?.let {
            name = it.feedback?.title?.let { title ->
                title
            } ?: run {
                "Entry"
            }
        }

        heading.text = String.format("%s", name)
        // An empty string rather than null clears any description left over from a recycled row.
        subheading.text = message?.notification?.description ?: ""
        // With a client icon background, the small accent-tinted icon sits on the background image
        // and the large icon is hidden. Otherwise only the large, untinted icon shows. Each branch
        // has its own default drawable for when clientIcon is null.
        if (message?.feedback?.clientIconBackground == true) {
            iconSml.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    message.feedback?.clientIcon ?: R.drawable.icon_event
                )
            )
            iconSml.setColorFilter(itemView.context.getColor(R.color.colorAccent))
            iconBg.visibility = View.VISIBLE
            iconSml.visibility = View.VISIBLE
            icon.visibility = View.INVISIBLE
        } else {
            icon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    message?.feedback?.clientIcon ?: R.drawable.feedback_schedule
                )
            )
            iconBg.visibility = View.INVISIBLE
            iconSml.visibility = View.INVISIBLE
            icon.visibility = View.VISIBLE
        }

        // Runs after the description is set, so the unavailable text replaces it. An alpha of 0.6
        // dims the whole card.
        if (message?.isDisabled == true) {
            subheading.text = "Item no longer available"
            arrow.visibility = View.INVISIBLE
            feedbackContainer.alpha = 0.6f
        } else {
            arrow.visibility = View.VISIBLE
            feedbackContainer.alpha = 1f
        }

        // The avatar shows only for group messages that have an avatar URL, cropped to a circle by
        // Glide. Otherwise it is set to GONE so it takes no space.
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
