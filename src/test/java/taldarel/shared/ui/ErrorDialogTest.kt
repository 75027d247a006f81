/*
 * Robolectric tests that ErrorDialog.displayError shows an AppCompat AlertDialog whose title,
 * message and buttons follow the ErrorType. They also check that the positive button runs the
 * given retry action once and closes the dialog. Each test works on a freshly built activity and
 * reads back the latest dialog Robolectric recorded.
 */
package taldarel.shared.ui

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ErrorDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The cast fails the test if the latest recorded dialog is not an AppCompat AlertDialog, and
     * displayError must show the dialog at once for this to find it.
     */
    private fun shown(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun showsTheTypesTitleAndMessageAndRetries() {
        var retries = 0
        ErrorDialog.displayError(activity, ErrorType.Saving) { retries++ }
        val dialog = shown()
        assertEquals("Error", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals(ErrorType.Saving.label, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The click's dismissal and callback may be posted to the main looper, so idling it runs
        // them before the checks.
        ShadowLooper.idleMainLooper()
        assertEquals(1, retries)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun withoutAnActionOffersOnlyOk() {
        ErrorDialog.displayError(activity, ErrorType.VideoDuration)
        val dialog = shown()
        assertEquals("Video is too long", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        // GONE shows that no negative button was set up when no action is passed.
        assertEquals(android.view.View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
    }
}
