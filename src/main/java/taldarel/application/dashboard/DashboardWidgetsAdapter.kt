/*
 * Adapts a list of DashboardWidget values, which update replaces whole. Each bind fills a card's
 * labels and totals and builds a three-slice pie from the same complete, missed and upcoming
 * numbers, so the chart and the figures match.
 */
package taldarel.application.dashboard

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.taldarel.ptd.databinding.ListCellDashboardWidgetBinding
import taldarel.model.DashboardWidget

/**
 * One card per widget: the week's complete, missed and upcoming counts, and a pie of the three
 * (green, red, grey).
 */
class DashboardWidgetsAdapter : RecyclerView.Adapter<DashboardWidgetsAdapter.ViewHolder>() {
    private var widgets: List<DashboardWidget> = listOf()

    class ViewHolder(val binding: ListCellDashboardWidgetBinding) : RecyclerView.ViewHolder(binding.root)

    fun update(widgets: List<DashboardWidget>) {
        this.widgets = widgets
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListCellDashboardWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = widgets.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val widget = widgets[position]
        with(holder.binding) {
            // Underscores become spaces and the first character is uppercased; for example,
            // "weekly_workouts" becomes "Weekly workouts".
            widgetTitle.text = widget.title.replace('_', ' ').replaceFirstChar { it.uppercase() }
            textView26.text = "Complete"
            textView28.text = "Missed"
            textView30.text = "Upcoming"
            totalComplete.text = widget.complete.toString()
            totalMissed.text = widget.missed.toString()
            totalUpcoming.text = widget.upcoming.toString()
            // The entry order matches the colour order below: complete is green, missed red and
            // upcoming grey.
            val set = PieDataSet(listOf(PieEntry(widget.complete.toFloat()), PieEntry(widget.missed.toFloat()),
                PieEntry(widget.upcoming.toFloat())), widget.title)
            set.colors = listOf(Color.rgb(46, 160, 67), Color.rgb(207, 34, 46), Color.rgb(140, 140, 140))
            // Slice values are not drawn, because the numbers already show in the total fields.
            set.setDrawValues(false)
            // New data is assigned on every bind, so a recycled card drops the previous widget's
            // chart.
            widgetChart.data = PieData(set)
        }
    }
}
