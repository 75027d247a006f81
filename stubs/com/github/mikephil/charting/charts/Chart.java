// Stand-in for MPAndroidChart (not served by any registry), written from this app's callers:
// the common part of the charts: the data shown, the description and legend switches (neither
// is drawn here), touch on/off, and the paints and number format the drawing uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.ComponentBase;
import java.text.DecimalFormat;

public abstract class Chart<T> extends View {
    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private boolean touchEnabled = true;
    protected T data;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final DecimalFormat numberFormat = new DecimalFormat("0.##");

    public Chart(Context context) { this(context, null); }

    public Chart(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public ComponentBase getDescription() { return description; }

    public ComponentBase getLegend() { return legend; }

    public T getData() { return data; }

    /**
     * In MPAndroidChart, setData does not redraw by itself, and callers follow it with
     * invalidate(). This stub invalidates at once.
     */
    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    /** With touch off, touches pass through to the views behind the chart. */
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    protected float dp(float value) { return value * getResources().getDisplayMetrics().density; }
}
