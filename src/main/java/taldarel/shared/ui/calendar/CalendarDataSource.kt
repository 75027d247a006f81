/*
 * Holds three consecutive Monday-first weeks of dates (previous, current and next) around a week
 * number and week-based year, plus the index of the selected day in the current week. Changing
 * weekIndex rebuilds all three lists from yearIndex, so yearIndex must be set before weekIndex.
 */
package taldarel.shared.ui.calendar

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class CalendarDataSource {

    private var calendar: Calendar = Calendar.getInstance()

    val today = Date()
    var yearIndex: Int = 0

    // Mon = 0 ... Sun = 6
    var selectedDateIndex: Int = 3
        set(value) {
            // validateIndex assigns through this same setter, so -1 becomes 6, and that value then
            // passes unchanged.
            field = value
            validateIndex()
        }
    var weekIndex  = 0
        set(value) {
            field = value
            refreshDates()
        }
    /**
     * Reads currentDates at the selected index; init builds the lists, so they are filled before
     * any read.
     */
    val currentDate: Date get() {return currentDates[selectedDateIndex]}

    var previousDates: List<Date> = ArrayList()
    var currentDates: List<Date> = ArrayList()
    var nextDates: List<Date> = ArrayList()

    init {
        calendar.firstDayOfWeek = Calendar.MONDAY
        yearIndex = calendar.weekYear
        weekIndex = calendar.get(Calendar.WEEK_OF_YEAR)
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so Monday gives 0 and Sunday gives -1,
        // which the setter turns into 6.
        selectedDateIndex = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY

        validateIndex()
        refreshDates()
    }

    fun nextWeek() {
        weekIndex += 1
    }

    fun prevWeek() {
        weekIndex -= 1
    }

    fun select(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.firstDayOfWeek = Calendar.MONDAY

        // The year goes before the week because the weekIndex setter immediately rebuilds the
        // lists using yearIndex.
        yearIndex = calendar.weekYear
        weekIndex = calendar.get(Calendar.WEEK_OF_YEAR)
        selectedDateIndex = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY
    }

    private fun weekIndexFor(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.WEEK_OF_YEAR)
    }

    private fun refreshDates() {
        currentDates = datesFor(weekIndex)
        previousDates = datesFor(weekIndex - 1)
        nextDates = datesFor(weekIndex + 1)
    }

    private fun validateIndex() {
        if (selectedDateIndex < 0) selectedDateIndex += 7
    }

    private fun datesFor(weekOfYear: Int): List<Date> {
        val calendar = Calendar.getInstance()
        // clear() drops the time fields, so each returned date falls at midnight of its day.
        calendar.clear()
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.YEAR, yearIndex)
        calendar.set(Calendar.WEEK_OF_YEAR, weekOfYear)

        val dates: MutableList<Date> = ArrayList()
        for (i in 0..6) {
            calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek + i
            dates.add(calendar.time)
        }
        return dates
    }

}
