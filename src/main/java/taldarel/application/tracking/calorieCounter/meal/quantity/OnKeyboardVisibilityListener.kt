/*
 * A callback that reports when the soft keyboard is shown or hidden.
 */
package taldarel.application.tracking.calorieCounter.meal.quantity

interface OnKeyboardVisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
