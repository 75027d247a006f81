// Stand-in for MPAndroidChart (not served by any registry), written from this app's callers:
// the bars of a bar chart with their colours.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * setDrawIcons ignores its flag; MPAndroidChart stores it.
 */
public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> entries, String label) { super(entries, label); }

    /** Entries here carry no icons, so there is nothing to draw either way. */
    public void setDrawIcons(boolean enabled) { }
}
