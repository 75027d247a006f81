/*
 * Stand-in for com.aigestudio.wheelpicker.widgets.WheelYearPicker (WheelPicker library, not served):
 * a wheel of years, used by kformmaster's date picker.
 */
package com.aigestudio.wheelpicker.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import java.util.Calendar

class WheelYearPicker(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs) {
    init {
        minValue = 1900
        maxValue = 2100
        value = Calendar.getInstance().get(Calendar.YEAR)
        wrapSelectorWheel = false
    }
}
