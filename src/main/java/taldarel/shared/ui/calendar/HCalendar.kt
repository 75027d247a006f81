/*
 * Keeps one CalendarDataSource shared with the pager's adapter and funnels three inputs into it: a
 * tapped day selects that day and is reported, a settled swipe moves a week and is reported with
 * the new week's days, and select from code moves to a date without reporting. Every change is
 * followed by resetting the pager to its middle page and refreshing the adapter. A binding adapter
 * passes the days to badge.
 */
package taldarel.shared.ui.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.taldarel.ptd.databinding.ViewHcalendarBinding
import java.util.Date

/**
 * Week strip from view_hcalendar: a pager that always rests on the middle of its three pages
 * (previous, current and next week). Settling on a side page moves the data source a week that way,
 * keeping the weekday, and turns the pager back to the middle.
 */
class HCalendar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** A day tapped in the strip. */
    var didSelectDate: ((Date) -> Unit)? = null
    /** The week was swiped: the date now selected (same weekday) and that week's seven days. */
    var didSelectDateWeek: ((Date, List<Date>) -> Unit)? = null

    /**
     * Single state for the strip; the adapter gets the same instance.
     */
    private val data = CalendarDataSource()
    private val adapter = CalendarPagerAdapter(context, data)
    /**
     * Inflated in a property initializer, so pager already exists when init runs below.
     */
    private val pager: ViewPager2 = ViewHcalendarBinding.inflate(LayoutInflater.from(context), this, true).pagerView

    init {
        adapter.didSelect = { date ->
            data.select(date)
            adapter.notifyDataSetChanged()
            didSelectDate?.invoke(date)
        }
        pager.adapter = adapter
        // Starts on the middle page without animation.
        pager.setCurrentItem(1, false)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Acts only once a swipe has settled; landing back on the middle page changes
                // nothing.
                if (state != ViewPager2.SCROLL_STATE_IDLE || pager.currentItem == 1) return
                // Page 0 is the earlier week and any other side page the later one: landing on 0
                // with a Wednesday selected selects the Wednesday before.
                if (pager.currentItem == 0) data.prevWeek() else data.nextWeek()
                // Recentering before the refresh puts the new current week on the middle page.
                pager.setCurrentItem(1, false)
                adapter.notifyDataSetChanged()
                didSelectDateWeek?.invoke(data.currentDate, data.currentDates)
            }
        })
    }

    /** Shows the week of date with date selected; reports nothing. */
    fun select(date: Date) {
        data.select(date)
        pager.setCurrentItem(1, false)
        adapter.notifyDataSetChanged()
    }

    companion object {
        /** Marks the given days (midnight dates, as the strip's own) with a badge. */
        @BindingAdapter(value = ["dates"], requireAll = false)
        @JvmStatic fun bindItems(calendar: HCalendar, items: List<Date>?) {
            // Null clears all badges.
            calendar.adapter.update(items ?: emptyList())
        }
    }
}
