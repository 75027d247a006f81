/*
 * Inflates the saved layout into this frame and swallows taps, so a screen only flips its
 * visibility to cover everything beneath it once a result is stored.
 */
package taldarel.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.taldarel.ptd.databinding.ViewSavedOverlayBinding

/**
 * Full-size overlay from view_saved_overlay: a tick with a saved label, shown once a result is
 * stored. Screens toggle it through visibility.
 */
class SavedOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        // The true argument attaches the inflated layout straight to this frame, so no addView
        // call is needed and the layout fills the overlay.
        ViewSavedOverlayBinding.inflate(LayoutInflater.from(context), this, true)
        // Takes the taps while shown, so nothing underneath is pressed twice.
        isClickable = true
    }
}
