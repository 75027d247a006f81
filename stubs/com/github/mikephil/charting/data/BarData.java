// Stand-in for MPAndroidChart (not served by any registry), written from this app's callers:
// what a bar chart shows: one data set, and the bar width in x-axis units.
package com.github.mikephil.charting.data;

public class BarData {
    private final BarDataSet dataSet;
    /**
     * 0.8 here; MPAndroidChart's default bar width is 0.85.
     */
    private float barWidth = 0.8f;

    public BarData(BarDataSet dataSet) { this.dataSet = dataSet; }

    public BarDataSet getDataSet() { return dataSet; }

    public float getBarWidth() { return barWidth; }
    public void setBarWidth(float width) { barWidth = width; }
}
