// Stand-in for MPAndroidChart (not served by any registry), written from this app's callers:
// one bar: its position on the x axis and its height.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) { super(x, y); }
}
