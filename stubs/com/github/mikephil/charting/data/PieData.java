// Stand-in for MPAndroidChart (not served by any registry), written from this app's callers:
// what a pie chart shows: one data set.
package com.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) { this.dataSet = dataSet; }

    public PieDataSet getDataSet() { return dataSet; }
}
