/*
 * Builds and shows an AlertDialog for an error.
 */
package taldarel.shared.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Shows an ErrorType's title and label. With an action the dialog offers Retry (which runs it) and
 * Cancel; without one it only has OK.
 */
object ErrorDialog {
    fun displayError(context: Context, errorType: ErrorType, action: (() -> Unit)? = null) {
        val builder = AlertDialog.Builder(context)
            .setTitle(errorType.title)
            .setMessage(errorType.label)
        if (action != null) {
            // The dialog dismisses itself on any button, so a retry that fails again needs a new
            // displayError call.
            builder.setPositiveButton("Retry") { _, _ -> action() }
            builder.setNegativeButton("Cancel", null)
        } else {
            builder.setPositiveButton("OK", null)
        }
        // AlertDialog needs a context that can host a window with an AppCompat theme, such as an
        // Activity.
        builder.show()
    }
}
