/*
 * Robolectric tests of the HCalendar week strip. Selecting a date shows its Monday-to-Sunday week
 * on the middle page of a ViewPager2, with that day's card selected, and HCalendar.bindItems puts
 * badges on days with items. A tap on a day card reports that date through didSelectDate, and a
 * swipe reports the new week's date through didSelectDateWeek. Page views are read from the
 * pager's inner RecyclerView after idling the main looper, so every check sees the layout after
 * pending posts.
 */
package taldarel.shared.ui.calendar

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.taldarel.ptd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HCalendarTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Attaching the view and idling the looper lets the pager lay out its pages before a test
     * reads them.
     */
    private val cal = HCalendar(activity).also {
        activity.setContentView(it)
        ShadowLooper.idleMainLooper()
    }

    /**
     * clear() drops the time of day and every other field, so equal days compare equal; day(15) is
     * midnight on 15 March 2024 in the default zone.
     */
    private fun day(d: Int): Date = Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, d) }.time

    /** The page the strip rests on. */
    private fun week(): View {
        ShadowLooper.idleMainLooper()
        val list = cal.findViewById<ViewPager2>(R.id.pagerView).getChildAt(0) as RecyclerView
        // Position 1 is the middle page. findViewHolderForAdapterPosition gives null for a page
        // that is not laid out, so the !! fails the test if the strip has not come back to rest
        // there.
        return list.findViewHolderForAdapterPosition(1)!!.itemView
    }

    private fun text(id: Int) = week().findViewById<TextView>(id).text.toString()

    @Test
    fun showsMovesMarksAndReportsTheWeek() {
        var tapped: Date? = null
        var movedTo: Date? = null
        cal.didSelectDate = { tapped = it }
        cal.didSelectDateWeek = { date, _ -> movedTo = date }

        // Wednesday 13 March 2024: its Monday-to-Sunday week is shown with the Wednesday raised.
        cal.select(day(13))
        assertEquals("11", text(R.id.mon_date))
        assertEquals("17", text(R.id.sun_date))
        assertTrue(week().findViewById<CardView>(R.id.wed).isSelected)

        // Only 14 March has an item: Thursday's badge shows, and Wednesday's is INVISIBLE rather
        // than GONE.
        HCalendar.bindItems(cal, listOf(day(14)))
        assertEquals(View.VISIBLE, week().findViewById<View>(R.id.thu_badge).visibility)
        assertEquals(View.INVISIBLE, week().findViewById<View>(R.id.wed_badge).visibility)

        week().findViewById<CardView>(R.id.fri).performClick()
        assertEquals(day(15), tapped)
        assertTrue(week().findViewById<CardView>(R.id.fri).isSelected)

        val pager = cal.findViewById<ViewPager2>(R.id.pagerView)
        // A swipe to the next page moves a week on, keeping the weekday, and the strip rests on
        // the middle page again.
        pager.beginFakeDrag()
        // A negative drag moves the content left, toward the next page. Friday 15 March is
        // selected after the tap, so a week on gives Friday 22 March, in the week starting Monday
        // 18.
        pager.fakeDragBy(-200f)
        pager.endFakeDrag()
        // Idling a simulated second lets the settle animation and the return to the middle page
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(day(22), movedTo)
        assertEquals("18", text(R.id.mon_date))
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun aDayInTheNextYearsFirstWeekShowsThatWeek() {
        // Tuesday 29 December 2026 lies in week 1 of 2027 (Monday 28 December to Sunday 3 January)
        cal.select(Calendar.getInstance().apply { clear(); set(2026, Calendar.DECEMBER, 29) }.time)
        assertEquals("28", text(R.id.mon_date))
        assertEquals("3", text(R.id.sun_date))
        assertTrue(week().findViewById<CardView>(R.id.tue).isSelected)
    }
}
