// Stand-in for the expandablelayout library (not served by any registry), written from this
// app's callers: the form's date picker sits in one, hidden until the field opens it. A frame
// whose content shows at full height when expanded and takes no height when collapsed (its
// children are clipped away). It starts collapsed; there is no animation.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private boolean expanded = false;

    public ExpandableLayout(Context context) { super(context); }

    /**
     * The el_expanded attribute is not read from attrs, so a layout never starts expanded as the
     * library allows.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public boolean isExpanded() { return expanded; }

    public void setExpanded(boolean expanded) {
        if (this.expanded == expanded) return;
        this.expanded = expanded;
        requestLayout();
    }

    public void expand() { setExpanded(true); }

    public void collapse() { setExpanded(false); }

    public void toggle() { setExpanded(!expanded); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!expanded) setMeasuredDimension(getMeasuredWidth(), 0);
    }
}
