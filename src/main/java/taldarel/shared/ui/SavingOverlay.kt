/*
 * Inflates the saving layout into this frame and claims taps, so a screen only toggles its
 * visibility to block input while a form is being sent.
 */
package taldarel.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.taldarel.ptd.databinding.ViewSavingOverlayBinding

/**
 * Full-size overlay from view_saving_overlay: a spinner with a saving label, shown while a form is
 * sent. Screens toggle it through visibility.
 */
class SavingOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        // The true argument attaches the inflated layout directly to this frame, making it the
        // overlay's only content without a separate addView.
        ViewSavingOverlayBinding.inflate(LayoutInflater.from(context), this, true)
        // Takes the taps while shown, so nothing underneath is pressed twice.
        isClickable = true
    }
}
