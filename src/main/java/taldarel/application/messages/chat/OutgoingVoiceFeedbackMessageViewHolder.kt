/*
 * Adds the feedback card to an outgoing voice message. The parent voice holder binds first, then
 * the heading, description and icon are filled from the message's feedback and notification. The
 * fallbacks are "Entry", an empty description and the schedule drawable.
 */
package taldarel.application.messages.chat

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bhappdevelopment.lizaramos.R

import taldarel.model.Message

class OutgoingVoiceFeedbackMessageViewHolder(itemView: View, payload: Any?) : OutgoingVoiceMessageViewHolder(itemView, payload) {

    override fun onBind(message: Message?) {
        super.onBind(message)

        val layout = itemView.findViewById<LinearLayout>(R.id.feedback_container)
        val heading = itemView.findViewById<TextView>(com.taldarel.ptd.R.id.heading)
        val subheading = itemView.findViewById<TextView>(com.taldarel.ptd.R.id.subheading)
        val feedbackIcon = itemView.findViewById<ImageView>(com.taldarel.ptd.R.id.feedback_icon)
        val arrow = itemView.findViewById<ImageView>(com.taldarel.ptd.R.id.arrow)

        val feedbackTitle = message?.feedback?.title ?: "Entry"
        heading.text = String.format("%s", feedbackTitle)

        val description = message?.notification?.description ?: ""
        subheading.text = description

        val icon = message?.feedback?.trainerIcon ?: com.taldarel.ptd.R.drawable.feedback_schedule
        feedbackIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, icon))

        // A disabled message gets fixed text, a hidden arrow and 60% opacity. The else branch
        // restores the arrow and full opacity so a recycled holder does not keep the dimmed look.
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
