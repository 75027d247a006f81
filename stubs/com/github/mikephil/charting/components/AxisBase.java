// Stand-in for MPAndroidChart (not served by any registry), written from this app's callers:
// what an axis of a bar or line chart draws (labels, axis line, grid lines) and in which colours.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class AxisBase extends ComponentBase {
    /**
     * Text starts dark grey and the grid light grey here; in MPAndroidChart text starts black and
     * the grid grey.
     */
    private int textColor = Color.DKGRAY;
    private int gridColor = Color.LTGRAY;
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;

    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { textColor = color; }

    public int getGridColor() { return gridColor; }
    public void setGridColor(int color) { gridColor = color; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
}
