/*
 * Shows messages through chatkit's MessagesListAdapter with the current user's id, then reads the
 * laid-out rows top down as text plus whether the outgoing holder drew them. History goes in with
 * addToEnd, a new message with addToStart, and update rewrites one message by key; each step is
 * checked against the on-screen order.
 */
package com.stfalcon.chatkit.messages

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.taldarel.ptd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import taldarel.model.ChatImageLoader
import taldarel.model.Message
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MessagesListAdapterTest {

    /**
     * Only key, sender id and text vary; every other field is fixed, so rows differ only by these.
     */
    private fun message(key: String, senderId: Int, text: String) = Message(
        key, "p-1-2", senderId, "Sam Lee", null, "1700000000", mutableListOf(senderId), text,
        null, null, null, null, null, null, null, null
    )

    /** The rows' texts from the top of the list down, with whether each row is the sender's own. */
    private fun rows(list: MessagesList): List<Pair<String, Boolean>> {
        // A fixed 480 by 2000 size lays out every row in one pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        // Lets the item animations finish, so a changed row's old view is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Child index need not match screen order in this list, so rows are sorted by their top
        // edge.
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }.map {
            // The outgoing holder marks a row sent by the user whose id the adapter was given.
            it.findViewById<TextView>(R.id.messageText).text.toString() to (list.getChildViewHolder(it) is MessageHolders.OutcomingTextMessageViewHolder<*>)
        }
    }

    @Test
    fun listShowsHistoryThenNewMessagesAtTheBottomAndUpdatesInPlace() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = MessagesList(activity)
        activity.setContentView(list)
        // Registered the way MessengerChatFragment registers its text holders.
        val holders = MessageHolders()
        holders.setIncomingTextConfig(MessageHolders.IncomingTextMessageViewHolder::class.java, R.layout.item_incoming_text_message)
        holders.setOutcomingTextConfig(MessageHolders.OutcomingTextMessageViewHolder::class.java, R.layout.item_outcoming_text_message)
        // Id 1 is the current user, so messages from sender 1 take the outgoing holder.
        val adapter = MessagesListAdapter<Message>("1", holders, ChatImageLoader())
        list.setAdapter(adapter)

        // History arrives oldest first; a new message goes below it.
        adapter.addToEnd(listOf(message("a", 2, "Morning!"), message("b", 1, "Hi coach")), true)
        // The asserts expect the new message below all history.
        adapter.addToStart(message("c", 2, "Ready for today?"), true)
        assertEquals(listOf("Morning!" to false, "Hi coach" to true, "Ready for today?" to false), rows(list))

        // True because a message with key b exists; its row keeps its place and takes the new
        // text.
        assertTrue(adapter.update(message("b", 1, "Hi coach, yes")))
        assertEquals(listOf("Morning!" to false, "Hi coach, yes" to true, "Ready for today?" to false), rows(list))
    }
}
