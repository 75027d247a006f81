/*
 * Adds a feedback card to the incoming voice message item. The parent onBind first sets up
 * playback, the time, the sender and the avatar. This onBind then fills a heading and subheading
 * and shows one of two icon layouts, chosen by the feedback's clientIconBackground flag. A
 * disabled message then replaces the subheading, hides the arrow and dims the whole container.
 */
package taldarel.application.messages.chat

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bhappdevelopment.lizaramos.R

import taldarel.model.Message

class IncomingVoiceFeedbackMessageViewHolder(itemView: View, payload: Any?) : IncomingVoiceMessageViewHolder(itemView, payload) {

    override fun onBind(message: Message?) {
        super.onBind(message)

        val feedbackContainer = itemView.findViewById<LinearLayout>(R.id.feedback_container)
        val heading = itemView.findViewById<TextView>(com.taldarel.ptd.R.id.heading)
        val subheading = itemView.findViewById<TextView>(com.taldarel.ptd.R.id.subheading)
        val feedbackIcon = itemView.findViewById<ImageView>(com.taldarel.ptd.R.id.feedback_icon)
        val feedbackIconSml = itemView.findViewById<ImageView>(com.taldarel.ptd.R.id.feedback_icon_sml)
        val feedbackIconBg = itemView.findViewById<ImageView>(com.taldarel.ptd.R.id.feedback_icon_bg)
        val arrow = itemView.findViewById<ImageView>(com.taldarel.ptd.R.id.arrow)

        // The heading falls back to "Entry" when the message, its feedback or the title is null;
        // the "%s" format passes the string through unchanged.
        heading.text = String.format("%s", message?.feedback?.title ?: "Entry")
        subheading.text = message?.notification?.description ?: ""

        // The two icon layouts exclude each other, and each branch sets all three visibilities, so
        // a recycled view never keeps the other layout's icons.
        if (message?.feedback?.clientIconBackground == true) {
            // Here message can be used without a safe call: the condition above is only true when
            // message and feedback are non-null.
            feedbackIconSml.setImageDrawable(ContextCompat.getDrawable(itemView.context, message.feedback?.clientIcon
                    ?: com.taldarel.ptd.R.drawable.icon_event))
            feedbackIconSml.setColorFilter(itemView.context.getColor(com.taldarel.ptd.R.color.colorAccent))
            feedbackIconBg.visibility = View.VISIBLE
            feedbackIconSml.visibility = View.VISIBLE
            feedbackIcon.visibility = View.INVISIBLE
        } else {
            feedbackIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, message?.feedback?.clientIcon
                    ?: com.taldarel.ptd.R.drawable.feedback_schedule))
            feedbackIconBg.visibility = View.INVISIBLE
            feedbackIconSml.visibility = View.INVISIBLE
            feedbackIcon.visibility = View.VISIBLE
        }

        // Disable if not available
        if (message?.isDisabled == true) {
            // This runs after the subheading was set from the notification description, so it
            // overwrites that text.
            subheading.text = "Item no longer available"
            arrow.visibility = View.INVISIBLE
            feedbackContainer.alpha = 0.6f
        } else {
            // Both branches set the arrow and the alpha, so a reused holder that was dimmed before
            // is restored.
            arrow.visibility = View.VISIBLE
            feedbackContainer.alpha = 1f
        }
    }
}
