/*
 * Shows one section per (date, events) pair: each row has a heading and its own nested
 * RecyclerView driven by a ScheduleDayAdapter. The nested adapter is made once per view holder and
 * forwards its taps to this adapter's callbacks. On bind, the section's events and canMoveEvents
 * are pushed into it through ScheduleDayAdapter.bindEvents. Data arrives by setting sections,
 * either directly or through the bindSections data-binding adapter.
 */
package taldarel.application.schedule.week

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.databinding.ListCellScheduleListSectionBinding
import java.util.Date
import taldarel.application.schedule.day.ScheduleDayAdapter
import taldarel.model.ScheduleEvent
import taldarel.shared.helpers.mediumDate

/**
 * The week as one section per day with events: the day as heading over that day's rows, which act
 * as in the day list and report to this adapter's callbacks.
 */
class ScheduleWeekAdapter(private val context: Context) : RecyclerView.Adapter<ScheduleWeekAdapter.ViewHolder>() {

    var sections: List<Pair<Date, List<ScheduleEvent>>> = listOf()
        set(value) {
            field = value
            // Rebinds every section, and through it every nested day list.
            notifyDataSetChanged()
        }
    /**
     * This property has no setter, so a new value reaches the rows only at the next rebind.
     * bindSections causes that rebind by setting sections right afterwards.
     */
    var canMoveEvents = false
    var didSelect: (ScheduleEvent) -> Unit = {}
    var didToggleCheckin: (ScheduleEvent) -> Unit = {}
    var didSelectMoveEvent: (ScheduleEvent) -> Unit = {}

    class ViewHolder(val binding: ListCellScheduleListSectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = sections.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListCellScheduleListSectionBinding.inflate(LayoutInflater.from(context), parent, false)
        // Each nested list needs its own layout manager, because a RecyclerView without one lays
        // out no rows.
        binding.scheduleSectionList.layoutManager = LinearLayoutManager(context)
        binding.scheduleSectionList.adapter = ScheduleDayAdapter(context).apply {
            // These lambdas read this adapter's callback at tap time, so callbacks assigned after
            // the holders exist still receive the taps.
            didSelect = { this@ScheduleWeekAdapter.didSelect(it) }
            didToggleCheckin = { this@ScheduleWeekAdapter.didToggleCheckin(it) }
            didSelectMoveEvent = { this@ScheduleWeekAdapter.didSelectMoveEvent(it) }
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (day, events) = sections[position]
        holder.binding.scheduleSectionHeading.text = day.mediumDate()
        // This works because onCreateViewHolder gave the list a ScheduleDayAdapter; the call sets
        // that adapter's canMoveEvents and items, which rebinds the day's rows.
        ScheduleDayAdapter.bindEvents(holder.binding.scheduleSectionList, events, canMoveEvents)
    }

    companion object {
        /**
         * Nulls are handled as in ScheduleDayAdapter.bindEvents. canMoveEvents is set before
         * sections, so the rebind caused by sections already uses the new value.
         */
        @BindingAdapter(value = ["sections", "canMoveEvents"], requireAll = false)
        @JvmStatic fun bindSections(view: RecyclerView, sections: List<Pair<Date, List<ScheduleEvent>>>?, canMove: Boolean?) {
            val adapter = view.adapter as? ScheduleWeekAdapter ?: return
            adapter.canMoveEvents = canMove == true
            adapter.sections = sections ?: listOf()
        }
    }
}
