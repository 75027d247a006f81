/*
 * Inflates the uploading layout into this frame and claims taps, so a screen only toggles its
 * visibility to hold off input while a file is sent.
 */
package taldarel.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.taldarel.ptd.databinding.ViewUploadingOverlayBinding

/**
 * Full-size overlay from view_uploading_overlay: a spinner with an uploading label, shown while a
 * file is sent. Screens toggle it through visibility.
 */
class UploadingOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        // With true as the last argument the layout is attached to this frame at once, so the
        // overlay needs no addView.
        ViewUploadingOverlayBinding.inflate(LayoutInflater.from(context), this, true)
        // Takes the taps while shown, so nothing underneath is pressed twice.
        isClickable = true
    }
}
