// Stand-in for MPAndroidChart (not served by any registry), written from this app's callers:
// one slice of a pie chart, sized by its value.
package com.github.mikephil.charting.data;

/**
 * Not an Entry here; MPAndroidChart's PieEntry extends Entry, with the value as its y.
 */
public class PieEntry {
    private final float value;

    public PieEntry(float value) { this.value = value; }

    public float getValue() { return value; }
}
