/*
 * Inflates its layout into itself when constructed.
 */
package taldarel.application.workout.landing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.taldarel.ptd.databinding.ViewWorkoutLandingLoadingOverlayBinding

/**
 * Overlay from view_workout_landing_loading_overlay, shown over the workout landing while it loads;
 * it takes the taps while shown.
 */
class WorkoutLandingLoadingOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        ViewWorkoutLandingLoadingOverlayBinding.inflate(LayoutInflater.from(context), this, true)
        // Clickable, so touches stop at the overlay and do not reach the landing beneath it.
        isClickable = true
    }
}
