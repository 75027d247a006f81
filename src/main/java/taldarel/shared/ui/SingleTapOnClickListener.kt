/*
 * Wraps a click action in a one-second guard whose timestamp lives in the closure, so every call
 * gets its own timer and the guard applies per view.
 */
package taldarel.shared.ui

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores the taps coming within a second of the last one it took, so a double
 * tap does not open a screen or send a form twice.
 */
fun View.setSingleTapOnClickListener(action: () -> Unit) {
    // Zero means no tap taken yet, so the first tap always runs.
    var lastTap = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime does not jump when the wall clock changes; a tap 999 ms after the last
        // is dropped, one at 1000 ms runs.
        if (lastTap == 0L || now - lastTap >= 1000) {
            lastTap = now
            action()
        }
    }
}
