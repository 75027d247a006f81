// Stand-in for MPAndroidChart (not served by any registry), written from this app's callers:
// one point of a line: its position on the x axis and its value.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }
    public float getY() { return y; }
}
