// Stand-in for the WheelPicker library (not served by any registry), written from this app's
// callers: the year wheel of the form's date picker. A scrolling number wheel (NumberPicker)
// over the years 1900 to 2100, starting at the current year; selectedYear reads and sets it and
// NumberPicker's value-change listener reports a new choice.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;
import java.util.Calendar;

public class WheelYearPicker extends NumberPicker {
    public WheelYearPicker(Context context) { this(context, null); }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(1900);
        setMaxValue(2100);
        setWrapSelectorWheel(false);
        setValue(Calendar.getInstance().get(Calendar.YEAR));
    }

    public int getSelectedYear() { return getValue(); }

    public void setSelectedYear(int year) { setValue(year); }
}
