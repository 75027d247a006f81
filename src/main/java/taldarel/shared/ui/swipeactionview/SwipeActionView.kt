/*
 * Intercepts a gesture only after the finger has moved sideways past the touch slop, so until then
 * taps reach the children. Once claimed, each move shifts the topmost child by the finger's offset
 * from where it went down, and lifting or cancelling animates it back to zero. downX and dragging
 * carry the gesture from onInterceptTouchEvent into onTouchEvent.
 */
package taldarel.shared.ui.swipeactionview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * List cell whose last child (the content) follows a sideways drag, uncovering the children laid
 * out behind it, and slides back when the finger lifts. Taps still reach the content's buttons.
 */
class SwipeActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Pixels a finger must travel before a move counts as a drag rather than a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var dragging = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // A new press resets the drag; returning false here lets the child take the tap.
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                // Stops a scrolling parent, such as the list, from taking over once a sideways
                // drag is claimed.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // With no children nothing can move, so the event is refused.
        val content = getChildAt(childCount - 1) ?: return false
        when (ev.actionMasked) {
            // Offset from the press point: down at 100 and a move to 140 shift the content 40
            // pixels right.
            MotionEvent.ACTION_MOVE -> content.translationX = ev.x - downX
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                content.animate().translationX(0f).start()
            }
        }
        // Consuming every event keeps the rest of the gesture coming here.
        return true
    }
}
