// Stand-in for MPAndroidChart (not served by any registry), written from this app's callers:
// only the results-chart binding names this class, as the type of a view in its layout; the
// screen that would fill it is not in the project, so it is a plain, empty view until a caller
// needs more.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {
    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
}
