// Stand-in for MPAndroidChart (not served by any registry), written from this app's callers:
// the x axis of a bar or line chart. Labels come from the value formatter (plain numbers without one),
// spaced automatically; granularity, when enabled, is the smallest spacing allowed.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;
    private IndexAxisValueFormatter valueFormatter;
    private float granularity = 1f;
    private boolean granularityEnabled = false;
    private boolean centerAxisLabels = false;
    private float yOffset = 5f;

    public XAxisPosition getPosition() { return position; }
    public void setPosition(XAxisPosition position) { this.position = position; }

    /**
     * Null until set here; MPAndroidChart's getter supplies a default number formatter instead.
     */
    public IndexAxisValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(IndexAxisValueFormatter formatter) { valueFormatter = formatter; }

    public float getGranularity() { return granularity; }
    /**
     * Leaves granularity disabled here; MPAndroidChart's setGranularity also turns it on.
     */
    public void setGranularity(float granularity) { this.granularity = granularity; }

    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }

    /** Labels sit halfway between the label positions instead of on them. */
    public boolean isCenterAxisLabelsEnabled() { return centerAxisLabels; }
    public void setCenterAxisLabels(boolean enabled) { centerAxisLabels = enabled; }

    /** Gap between the labels and the plot area, in dp. */
    public float getYOffset() { return yOffset; }
    public void setYOffset(float offset) { yOffset = offset; }
}
