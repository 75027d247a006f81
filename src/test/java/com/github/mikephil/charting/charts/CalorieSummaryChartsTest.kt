/*
 * Builds a PieChart and a BarChart configured the way the calorie summary screens configure them,
 * draws each into a bitmap with Robolectric's native graphics, and checks pixel colours, bar sizes
 * and the axis formatter's calls. render is the only shared step: it measures and lays out a view
 * at a fixed size and paints it.
 */
package com.github.mikephil.charting.charts

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.math.cos
import kotlin.math.sin

/** The chart stand-ins take data the way the calorie counter summary sets it, and draw it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalorieSummaryChartsTest {
    /**
     * Robolectric's application serves as the charts' context.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * EXACTLY specs and layout pin the view's size before drawing; a view never laid out has zero
     * size and would draw nothing.
     */
    private fun render(view: View, width: Int, height: Int): Bitmap {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    @Test
    fun macroRingDrawsProgressShareAndHole() {
        // as CalorieCounterDailySummaryChartView does for a progress of 30
        val chart = PieChart(context)
        chart.setUsePercentValues(true)
        chart.description.isEnabled = false
        chart.setDrawHoleEnabled(true)
        chart.setHoleColor(Color.WHITE)
        chart.setDrawEntryLabels(false)
        chart.legend.isEnabled = false
        // The hole takes 90 % of the radius, leaving only an outer ring coloured.
        chart.holeRadius = 90f
        chart.setTouchEnabled(false)
        // 30 and 70 sum to 100, so the first slice is 30 % of the circle, 108 degrees.
        val dataSet = PieDataSet(arrayListOf(PieEntry(30f), PieEntry(70f)), "")
        dataSet.colors = arrayListOf(Color.BLUE, Color.GRAY)
        dataSet.setDrawValues(false)
        chart.data = PieData(dataSet)

        assertEquals(listOf(30f, 70f), chart.data.dataSet.entries.map { it.value })
        val bitmap = render(chart, 200, 200)
        // on the ring (radius 95 of 100), clockwise from the top: the first 30 % is the progress
        fun ringAt(degrees: Double): Int = Math.toRadians(degrees).let {
            // At 54 degrees, the middle of the blue slice, this reads (100 + 95 × 0.809, 100 − 95
            // × 0.588), pixel (176, 44); 200 degrees lies inside the grey 108 to 360 range.
            bitmap.getPixel((100 + 95 * sin(it)).toInt(), (100 - 95 * cos(it)).toInt())
        }
        assertEquals(Color.BLUE, ringAt(54.0))
        assertEquals(Color.GRAY, ringAt(200.0))
        // The centre and a point 85 from it are inside the hole, so both stay white.
        assertEquals(Color.WHITE, bitmap.getPixel(100, 100))
        assertEquals(Color.WHITE, bitmap.getPixel(100, 15))
        // An ACTION_DOWN at the centre is refused because touch was turned off.
        assertEquals(false, chart.onTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 100f, 100f, 0)))
    }

    @Test
    fun weekBarsAreScaledToTheirCaloriesAndLabelledByDay() {
        // as CalorieCounterDailySummaryFragment sets up its week chart
        val chart = BarChart(context)
        chart.setDrawBarShadow(false)
        chart.getDescription().setEnabled(false)
        chart.setScaleXEnabled(false)
        chart.setScaleYEnabled(false)
        chart.setDragYEnabled(false)
        chart.setDragXEnabled(true)
        chart.getLegend().setEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setDrawBorders(false)
        chart.setDrawValueAboveBar(false)
        // Every x value the axis asks the formatter to label, in the order asked.
        val asked = mutableListOf<Float>()
        val xAxis = chart.xAxis
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setCenterAxisLabels(false)
        xAxis.setGranularity(1f)
        // Granularity off lets the axis place labels at fractions of a day.
        xAxis.setGranularityEnabled(false)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setTextColor(Color.DKGRAY)
        xAxis.setYOffset(0f)
        xAxis.setValueFormatter(object : IndexAxisValueFormatter() {
            // Labels 1 as Mo and any other value as We, recording each value asked.
            override fun getFormattedValue(value: Float): String = (if (value == 1f) "Mo" else "We").also { asked.add(value) }
        })
        chart.getAxisLeft().setDrawAxisLine(false)
        chart.getAxisLeft().setDrawGridLines(true)
        chart.getAxisLeft().setGridColor(Color.LTGRAY)
        chart.getAxisRight().setDrawLabels(false)
        chart.getAxisRight().setDrawAxisLine(false)
        chart.getAxisRight().setDrawGridLines(false)

        // Two days, x 1 and 3, at 2000 and 1500 calories.
        val set = BarDataSet(arrayListOf(BarEntry(1f, 2000f), BarEntry(3f, 1500f)), "")
        set.setDrawIcons(false)
        set.setDrawValues(false)
        set.setColor(Color.GRAY)
        val data = BarData(set)
        // Each bar is 0.25 x units wide; with the range running 0.875 to 3.125 that is one ninth
        // of the plot width.
        data.setBarWidth(0.25f)
        chart.setData(data)

        assertEquals(listOf(2000f, 1500f), chart.data.dataSet.entries.map { it.y })
        val bitmap = render(chart, 400, 300)
        // the middle row crosses both bars: two runs of the bar colour, left to right
        val row = (0 until 400).map { bitmap.getPixel(it, 150) == Color.GRAY }
        // A run starts where a grey pixel follows a non-grey one or the left edge, and ends where
        // one precedes a non-grey pixel or the right edge.
        val starts = (0 until 400).filter { row[it] && (it == 0 || !row[it - 1]) }
        val ends = (0 until 400).filter { row[it] && (it == 399 || !row[it + 1]) }
        assertEquals(2, starts.size)
        // bar heights keep the ratio of their calories
        fun height(x: Int) = (0 until 300).count { bitmap.getPixel(x, it) == Color.GRAY }
        // Each bar is measured at the middle column of its run, away from its edges.
        val ratio = height((starts[0] + ends[0]) / 2).toFloat() / height((starts[1] + ends[1]) / 2)
        // 2000 / 1500 is about 1.333; 0.03 leaves room for pixels rounded at the bar tops.
        assertEquals(2000f / 1500f, ratio, 0.03f)
        // labels across the bars' range come from the app's formatter; with granularity off they
        // may fall between days
        assertEquals(listOf(1f, 1.5f, 2f, 2.5f, 3f), asked)
        // One ninth of the plot width should land between 20 and 40 pixels.
        assertTrue(ends[0] - starts[0] in 20..40)
    }
}
