/*
 * Inflates the loading layout into itself and blocks touches to whatever lies beneath it while
 * visible.
 */
package taldarel.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.taldarel.ptd.databinding.ViewLoadingOverlayBinding

/**
 * Full-size overlay from view_loading_overlay: a spinner with a loading label, shown while a screen
 * fetches its data. Screens toggle it through visibility.
 */
class LoadingOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * A clickable view consumes the touches it receives, even with no listener set.
     */
    init {
        // attachToRoot is true, so the inflated layout becomes this view's child.
        ViewLoadingOverlayBinding.inflate(LayoutInflater.from(context), this, true)
        // Takes the taps while shown, so nothing underneath is pressed twice.
        isClickable = true
    }
}
