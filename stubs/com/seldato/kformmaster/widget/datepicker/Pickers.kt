/*
 * Stand-in for the wheel pickers of the kformmaster form library (com.seldato.kformmaster, served
 * nowhere): NumberPicker wheels, and the date picker the date element opens. Only date picking is
 * used (the time wheels of view_kfwheel_datetime_picker stay hidden).
 */
package com.seldato.kformmaster.widget.datepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.seldato.kformmaster.databinding.ViewKfwheelDatePickerBinding
import com.seldato.kformmaster.databinding.ViewKfwheelDatetimePickerBinding
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date

open class KFWheelPicker(context: Context, attrs: AttributeSet?, min: Int, max: Int) : NumberPicker(context, attrs) {
    init {
        minValue = min
        maxValue = max
    }
}

class KFWheelDayPicker(context: Context, attrs: AttributeSet?) : KFWheelPicker(context, attrs, 1, 31)

class KFWheelMonthPicker(context: Context, attrs: AttributeSet?) : KFWheelPicker(context, attrs, 1, 12) {
    init {
        displayedValues = DateFormatSymbols().shortMonths.copyOfRange(0, 12)
    }
}

class KFWheelHourPicker(context: Context, attrs: AttributeSet?) : KFWheelPicker(context, attrs, 0, 23)

class KFWheelMinutePicker(context: Context, attrs: AttributeSet?) : KFWheelPicker(context, attrs, 0, 59)

/** A wheel of the days of a year. */
class KFWheelExtendedDatePicker(context: Context, attrs: AttributeSet?) : KFWheelPicker(context, attrs, 1, 366)

/** Day, month and year wheels (layout view_kfwheel_date_picker). */
class KFWheelDatePicker(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val b = ViewKfwheelDatePickerBinding.inflate(LayoutInflater.from(context), this, true)

    /** Called when the user turns a wheel. */
    var onDateChanged: ((Date) -> Unit)? = null

    var date: Date
        get() = Calendar.getInstance().apply {
            clear()
            set(b.wheelDatePickerYear.value, b.wheelDatePickerMonth.value - 1, b.wheelDatePickerDay.value)
        }.time
        set(value) {
            val c = Calendar.getInstance().apply { time = value }
            b.wheelDatePickerYear.value = c[Calendar.YEAR]
            b.wheelDatePickerMonth.value = c[Calendar.MONTH] + 1
            fitDays()
            b.wheelDatePickerDay.value = c[Calendar.DAY_OF_MONTH]
        }

    init {
        val changed = NumberPicker.OnValueChangeListener { _, _, _ ->
            fitDays()
            onDateChanged?.invoke(date)
        }
        b.wheelDatePickerDay.setOnValueChangedListener(changed)
        b.wheelDatePickerMonth.setOnValueChangedListener(changed)
        b.wheelDatePickerYear.setOnValueChangedListener(changed)
        date = Date()
    }

    // The day wheel ends at the chosen month's last day.
    private fun fitDays() {
        b.wheelDatePickerDay.maxValue = Calendar.getInstance().apply {
            clear()
            set(b.wheelDatePickerYear.value, b.wheelDatePickerMonth.value - 1, 1)
        }.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}

/** The picker of a date element (layout view_kfwheel_datetime_picker), in date mode. */
class KFWheelDateTimePicker(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val b = ViewKfwheelDatetimePickerBinding.inflate(LayoutInflater.from(context), this, true)

    var date: Date
        get() = b.wheelDatePicker.date
        set(value) { b.wheelDatePicker.date = value }

    var onDateChanged: ((Date) -> Unit)?
        get() = b.wheelDatePicker.onDateChanged
        set(value) { b.wheelDatePicker.onDateChanged = value }
}
