/*
 * Shows one nutrient's daily progress as a ring-shaped pie chart, with a name, a rounded
 * percentage and a gram amount. Every constructor calls init, which inflates the layout into this
 * view, finds the chart and text views, and styles the chart. Callers then pass in values through
 * configureView, which fills in the chart data and the three texts.
 */
package taldarel.application.tracking.calorieCounter.list.summary

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.taldarel.ptd.R
import java.util.ArrayList
import kotlin.math.roundToInt

class CalorieCounterDailySummaryChartView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private lateinit var chart : PieChart
    private lateinit var label: TextView
    private lateinit var percent: TextView
    private lateinit var grams: TextView

    /**
     * The lateinit views are assigned here, so configureView must not run before this. The chart
     * is styled as a ring with no labels, legend, description or touch handling.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        inflate(context, R.layout.view_calorie_counter_summary_chart, this)
        chart = findViewById(R.id.chart)
        label = findViewById(R.id.chart_label)
        percent = findViewById(R.id.chart_percent)
        grams = findViewById(R.id.chart_grams)

        chart.setUsePercentValues(true)
        chart.description.isEnabled = false
        chart.setDrawHoleEnabled(true)
        chart.setHoleColor(context.getColor(R.color.white))
        chart.setDrawEntryLabels(false)
        chart.legend.isEnabled = false
        // In MPAndroidChart the hole radius is a percentage of the pie radius, so 90 leaves only a
        // thin outer ring.
        chart.holeRadius = 90f
        chart.setTouchEnabled(false)
    }

    /**
     * progress is read as a percentage from 0 to 100. For example, 37.6 shows "38%" and draws
     * slices of 37.6 and 62.4, and grams 12.34 shows "12.3g".
     */
    fun configureView(label: String,
                      progress: Double,
                      grams: Double) {
        addChartData(progress)
        this.label.text = label
        percent.text = String.format("%s%%", progress.roundToInt())
        this.grams.text = String.format("%.1fg", grams)
    }

    /**
     * Each call builds a new two-slice data set and replaces the chart's data. The first slice is
     * the progress and the second is the remainder up to 100, coloured primary and then light grey
     * in entry order. invalidate redraws the chart.
     */
    private fun addChartData(progress: Double) {
        val colors = ArrayList<Int>()
        colors.add(context.getColor(R.color.colorPrimary))
        colors.add(context.getColor(R.color.colorLightGrey))
        val entries = ArrayList<PieEntry>()
        entries.add(PieEntry(progress.toFloat()))
        entries.add(PieEntry((100 - progress).toFloat()))

        val dataSet = PieDataSet(entries, "")
        dataSet.colors = colors
        dataSet.setDrawValues(false)

        val data = PieData(dataSet)
        chart.data = data
        chart.invalidate()
    }
}
