/*
 * Draws results charts from saved sets. RESULTS_FILTERS and the stored axis choices decide what
 * showResults plots, and ResultsChartModel is how the options screen reaches whichever screen owns
 * a chart. Each set becomes one x position, numbered in the order the days and their sets are
 * given.
 */
package taldarel.application.tracking.resultsTracking.detail.chart

import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentWorkoutResultsChartBinding
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import taldarel.model.ResultColumn
import taldarel.model.ResultDay
import taldarel.shared.helpers.strServerDate
import taldarel.shared.helpers.strServerDateTime
import taldarel.store.UserPreferences

/** The chart's periods (UserPreferences' results filter is the index): title and days back, null for all. */
val RESULTS_FILTERS = listOf("All" to null, "Last 30 days" to 30, "Last 90 days" to 90, "Last year" to 365)

/** A screen with the results chart: the columns its axes offer, and a redraw once the options change. */
interface ResultsChartModel {
    val chartColumns: List<ResultColumn>
    fun chartOptionsChanged()
}

/**
 * Draws the sets of the days (oldest first) one point each, labelled with their date: on the left axis the
 * column chosen in UserPreferences (the first column on a sheet without it), on the right axis another or none (-1),
 * keeping the days of the chosen period. With nothing to draw it shows the no-results block instead.
 */
fun FragmentWorkoutResultsChartBinding.showResults(columns: List<ResultColumn>, days: List<ResultDay>) {
    val prefs = UserPreferences()
    // The "All" filter, or an index out of range, gives null, which means no cut-off. Example:
    // filter 1 gives a cut-off of now minus 30 × 86,400,000 ms.
    val since = RESULTS_FILTERS.getOrNull(prefs.getResultsFilter())?.second?.let { Date(System.currentTimeMillis() - it * 86_400_000L) }
    // A day is kept unless its date parses and falls before the cut-off, so a day whose date
    // cannot be read is always kept.
    val sets = days.filter { since == null || it.date.resultDate()?.before(since) != true }
        .flatMap { day -> day.sets.map { day.date to it } }

    // Builds the line for one column: each set contributes its record for that column as the y
    // value at the set's index, and sets whose record is missing or not a number are skipped.
    // Example: records "10", none and "12" give points (0,10) and (2,12).
    fun line(column: ResultColumn?, axis: YAxis.AxisDependency, color: Int) = column?.let { col ->
        LineDataSet(sets.mapIndexedNotNull { i, (_, set) ->
            set.records?.firstOrNull { it.recordset_id == col.id }?.record?.toFloatOrNull()?.let { Entry(i.toFloat(), it) }
        }, col.name).apply {
            axisDependency = axis
            setColor(ContextCompat.getColor(root.context, color))
        }
    }
    // The left axis falls back to the first column when the stored index is out of range; the
    // right axis has no fallback, so -1 gives no line. Lines with no points are dropped.
    val lines = listOfNotNull(
        line(columns.getOrNull(prefs.getResultsLeftAxis()) ?: columns.firstOrNull(), YAxis.AxisDependency.LEFT, R.color.colorPrimary),
        line(columns.getOrNull(prefs.getResultsRightAxis()), YAxis.AxisDependency.RIGHT, R.color.colorAccent)
    ).filter { it.entries.isNotEmpty() }

    noChartResults.visibility = if (lines.isEmpty()) View.VISIBLE else View.GONE
    resultTrackingChart.visibility = if (lines.isEmpty()) View.GONE else View.VISIBLE
    // Labels are looked up by x index, so each point is labelled with its set's day date; a
    // position outside sets gets an empty label.
    resultTrackingChart.xAxis.valueFormatter = object : IndexAxisValueFormatter() {
        override fun getFormattedValue(value: Float) = sets.getOrNull(value.toInt())?.first ?: ""
    }
    // With no lines the data is set to null, so none of the previous sheet's points remain.
    resultTrackingChart.data = if (lines.isEmpty()) null else LineData(lines)
}

/** A result's date: the server's date ("E d MMM yy"), date-time, or "yyyy-MM-dd…" form. */
private fun String.resultDate(): Date? =
    strServerDate() ?: strServerDateTime() ?: SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(this, ParsePosition(0))
