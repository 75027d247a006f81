// Stand-in for MPAndroidChart (not served by any registry), written from this app's callers:
// turns an x-axis position into its label. The app always supplies the labels itself.
package com.github.mikephil.charting.formatter;

/**
 * Abstract here; MPAndroidChart's class is concrete and takes its labels from a string array.
 */
public abstract class IndexAxisValueFormatter {
    public abstract String getFormattedValue(float value);
}
