// Stand-in for MPAndroidChart (not served by any registry), written from this app's callers:
// a value axis of a bar chart (left or right side); its labels are plain numbers.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
