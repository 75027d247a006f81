/*
 * Stand-in for net.cachapa.expandablelayout.ExpandableLayout (library not served): a frame whose
 * content is shown or hidden, used by kformmaster's date element to open its picker.
 */
package net.cachapa.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ExpandableLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val isExpanded: Boolean get() = visibility == VISIBLE

    fun toggle() {
        visibility = if (isExpanded) GONE else VISIBLE
    }
}
