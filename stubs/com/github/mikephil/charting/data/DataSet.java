// Stand-in for MPAndroidChart (not served by any registry), written from this app's callers:
// the entries of one data set, the colours they are drawn in (used in turn) and whether each
// entry's value is written beside it. The label would only show in a legend, which is not drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public class DataSet<E> {
    private final List<E> entries;
    private List<Integer> colors = new ArrayList<>(List.of(Color.rgb(140, 234, 255)));
    private boolean drawValues = true;

    /**
     * Drops the label and keeps null entries; MPAndroidChart keeps the label and swaps null for an
     * empty list.
     */
    public DataSet(List<E> entries, String label) {
        this.entries = entries;
    }

    public List<E> getEntries() { return entries; }

    public List<Integer> getColors() { return colors; }
    public void setColors(List<Integer> colors) { this.colors = colors; }
    public void setColor(int color) { colors = new ArrayList<>(List.of(color)); }

    /** Colour of the entry at index i. */
    public int getColor(int i) { return colors.get(i % colors.size()); }

    public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
}
