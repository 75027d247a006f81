// Stand-in for MPAndroidChart (not served by any registry), written from this app's callers:
// a value axis of a bar or line chart (left or right side); its labels are plain numbers. A line
// chart's data set names the side it is read against.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
}
