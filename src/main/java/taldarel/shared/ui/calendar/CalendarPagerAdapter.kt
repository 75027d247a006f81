/*
 * Shows exactly three pages of a week strip: the previous, current and next weeks read from the
 * CalendarDataSource. Each page labels seven day cards with their day of month, shows a badge for
 * days found in events, highlights the data source's current date, and reports taps through
 * didSelect. The "dates" binding adapter feeds event dates in through update, which rebinds every
 * page.
 */
package taldarel.shared.ui.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.ViewHcalendarWeekViewBinding
import java.util.ArrayList
import java.util.Date

class CalendarPagerAdapter(private val context: Context, private val data: CalendarDataSource): RecyclerView.Adapter<CalendarPagerAdapter.WeekViewHolder>() {

    /**
     * Called with the tapped day's Date; while null, taps do nothing.
     */
    var didSelect: ((Date) -> Unit)? = null
    /**
     * Matched with Date equality, so an event shows a badge only if it has the same millisecond as
     * a generated date, which falls at midnight.
     */
    var events: List<Date> = emptyList()

    companion object {
        @BindingAdapter(value = ["dates"], requireAll = false)
        @JvmStatic fun RecyclerView.bindItems(items: List<Date>?) {
            val adapter: CalendarPagerAdapter = this.adapter as CalendarPagerAdapter
            val dates = items ?: emptyList()
            adapter.update(dates)
        }
    }

    inner class WeekViewHolder(view: View, private val data: CalendarDataSource): RecyclerView.ViewHolder(view) {
        private val view = ViewHcalendarWeekViewBinding.bind(view)
        fun bind() {
            // The page position picks the week: 0 is the previous week, 1 the current week and 2
            // the next week.
            val dates: List<Date> = when (adapterPosition) {
                0 -> data.previousDates
                1 -> data.currentDates
                2 -> data.nextDates
                else -> ArrayList()
            }
            // Date.date is the day of the month, so a Monday the 3rd shows "3".
            view.monDate.text = dates[0].date.toString()
            view.tueDate.text = dates[1].date.toString()
            view.wedDate.text = dates[2].date.toString()
            view.thuDate.text = dates[3].date.toString()
            view.friDate.text = dates[4].date.toString()
            view.satDate.text = dates[5].date.toString()
            view.sunDate.text = dates[6].date.toString()

            val badges = arrayOf(view.monBadge, view.tueBadge, view.wedBadge, view.thuBadge, view.friBadge, view.satBadge, view.sunBadge)
            badges.forEachIndexed {
                // INVISIBLE rather than GONE keeps the badge's space, so the cards stay aligned.
                index, imageView -> imageView.visibility = if (events.contains(dates[index])) View.VISIBLE else View.INVISIBLE
            }

            val days = arrayOf(view.mon, view.tue, view.wed, view.thu, view.fri, view.sat, view.sun)
            // Selection is reset on every bind because holders are reused; the click handler
            // captures this bind's dates list.
            days.forEachIndexed {index, cardView ->
                cardView.isSelected = false
                cardView.cardElevation = 0f
                cardView.setOnClickListener {
                    didSelect?.invoke(dates[index])
                }
            }
            // indexOf returns -1 when the selected date is not in this page's week, and then no
            // card is highlighted.
            dates.indexOf(data.currentDate).let{
                if (it >= 0) {
                    days[it].isSelected = true
                    days[it].cardElevation = 4f
                }
            }
        }
    }

    override fun getItemCount(): Int = 3


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CalendarPagerAdapter.WeekViewHolder {
        return WeekViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_hcalendar_week_view, parent, false), data)
    }

    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) = holder.bind()

    fun update(dates: List<Date>) {
        events = dates
        // Rebinds all three pages, so badges refresh on the pages already shown.
        notifyDataSetChanged()
    }
}
