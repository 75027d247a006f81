// Stand-in for MPAndroidChart (not served by any registry), written from this app's callers:
// the slices of a pie chart with their colours.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public PieDataSet(List<PieEntry> entries, String label) { super(entries, label); }
}
