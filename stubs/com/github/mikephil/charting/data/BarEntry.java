// Stand-in for MPAndroidChart (not served by any registry), written from this app's callers:
// one bar: its position on the x axis and its height.
package com.github.mikephil.charting.data;

public class BarEntry {
    private final float x;
    private final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }
    public float getY() { return y; }
}
