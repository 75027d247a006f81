/*
 * Walks the voice-message dialog through its record, finish, reset and send states by clicking its
 * buttons and checking which ones are visible after each step. The send callback receives the
 * recorded file's path.
 */
package taldarel.application.messages.chat

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.taldarel.ptd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessengerAudioRecordFragmentTest {

    @Test
    fun aVoiceMessageIsRecordedAndSentAsAFilePathOrRecordedAgainAfterReset() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sent = mutableListOf<String>()
        val dialog = MessengerAudioRecordFragment { sent += it }
        dialog.show(activity.supportFragmentManager, "dialog")
        // Without this, show() only queues the transaction and requireView would fail because the
        // dialog has no view yet.
        activity.supportFragmentManager.executePendingTransactions()
        val view = dialog.requireView()
        fun button(id: Int) = view.findViewById<Button>(id)
        // The fixed id order makes each assertion check both which buttons are visible and the
        // order they are listed in.
        fun shown() = listOf(R.id.record, R.id.finish, R.id.play, R.id.stop, R.id.reset, R.id.send)
            .filter { button(it).visibility == View.VISIBLE }

        assertEquals(listOf(R.id.record), shown())
        button(R.id.record).performClick()
        assertEquals(listOf(R.id.finish), shown())

        button(R.id.finish).performClick()
        // Once recording has finished, the dialog offers play, reset and send together, while
        // record and finish are hidden.
        assertEquals(listOf(R.id.play, R.id.reset, R.id.send), shown())
        button(R.id.reset).performClick()
        assertEquals(listOf(R.id.record), shown())
        // Reset clears the shown duration back to "0:00" as well as the buttons.
        assertEquals("0:00", view.findViewById<TextView>(R.id.duration).text.toString())

        button(R.id.record).performClick()
        button(R.id.finish).performClick()
        button(R.id.send).performClick()
        // Exactly one send happened, and its path ends with the fixed file name, so a second
        // recording reuses the same name.
        assertTrue(sent.single().endsWith("voice-message.m4a"))
    }
}
