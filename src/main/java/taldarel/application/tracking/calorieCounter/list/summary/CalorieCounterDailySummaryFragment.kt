/*
 * Shows a full-screen dialog that summarises one day's nutrition: three macro charts for carbs,
 * protein and fat, a bar chart of calories per weekday, and a text breakdown of nutrient totals.
 * All data comes from the shared `CalorieCounterViewModel` held by `CalorieCounterCoordinator`,
 * which `onCreateView` stores before `onActivityCreated` reads it. `onActivityCreated` fills the
 * charts and text once, from the values present at that moment. The bar chart is styled in
 * `formatChart` before its data is set, and `formatter` turns the x positions into weekday labels.
 * `onStart` then stretches the dialog window to fill the screen.
 */
package taldarel.application.tracking.calorieCounter.list.summary

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.icu.util.ULocale
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentCalorieCounterDailySummaryBinding

import taldarel.application.tracking.calorieCounter.list.CalorieCounterViewModel
import taldarel.coordinators.CalorieCounterCoordinator
import taldarel.shared.helpers.chartDayNum
import taldarel.shared.helpers.strServerDate

/**
 * Shown as a dialog, so the caller opens it with `show` and the toolbar's navigation button closes
 * it through `dismiss`.
 */
class CalorieCounterDailySummaryFragment: DialogFragment() {
    private lateinit var binding: FragmentCalorieCounterDailySummaryBinding

    private lateinit var weekSummaryChart: BarChart

    private lateinit var viewModel: CalorieCounterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, or the full-screen theme is
        // not applied.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calorie_counter_daily_summary, container, false)

        // The view model is the coordinator's shared instance, not one scoped to this fragment. It
        // must be assigned before `onActivityCreated`, which reads this `lateinit` field.
        viewModel = CalorieCounterCoordinator.calorieCounterViewModel

        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData expressions in the layout binding update while
        // the view exists.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // When `totals` has no value yet, the three macro charts are left unconfigured. Later
        // changes to `totals` are not pushed to them, because this reads the value only once.
        viewModel.totals.value?.let { totals ->
            val carbsChart = requireView().findViewById<CalorieCounterDailySummaryChartView>(R.id.carbs_chart)
            // Passes the share of calories as a percent and the grams. The protein and fat charts
            // below follow the same pattern.
            carbsChart.configureView("Carbs", totals.calories.carbs.calories_percent, totals.calories.carbs.grams)

            val proteinChart = requireView().findViewById<CalorieCounterDailySummaryChartView>(R.id.protein_chart)
            proteinChart.configureView("Protein", totals.calories.protein.calories_percent, totals.calories.protein.grams)

            val fatChart = requireView().findViewById<CalorieCounterDailySummaryChartView>(R.id.fat_chart)
            fatChart.configureView("Fat", totals.calories.fat.calories_percent, totals.calories.fat.grams)
        }

        // The chart allows no zooming and only horizontal dragging, so the user can scroll through
        // days without changing the scale.
        weekSummaryChart = requireView().findViewById(R.id.week_chart)
        weekSummaryChart.setDrawBarShadow(false)
        weekSummaryChart.getDescription().setEnabled(false)
        weekSummaryChart.setScaleXEnabled(false)
        weekSummaryChart.setScaleYEnabled(false)
        weekSummaryChart.setDragYEnabled(false)
        weekSummaryChart.setDragXEnabled(true)
        weekSummaryChart.getLegend().setEnabled(false)
        weekSummaryChart.setDrawGridBackground(false)
        weekSummaryChart.setDrawBorders(false)
        weekSummaryChart.setDrawValueAboveBar(false)
        // Must run after `weekSummaryChart` is assigned, because `formatChart` reads that
        // `lateinit` field.
        formatChart()

        val values = ArrayList<BarEntry>()

        // Entries are sorted by their formatted date string, and a null string sorts first. If
        // `diary` or its `calories` is null, `values` stays empty and the chart has no bars.
        viewModel.diary?.calories?.sortedBy {
            it.date.strServerDate()
        }?.forEach {
            // The x value is the day number from `chartDayNum`, or 0 when the date can't be
            // formatted. `formatter` labels x = 3 as "We" and x = 0 with an empty string. The y
            // value is that day's `all_calories`.
            values.add(
                BarEntry(
                    it.date.strServerDate()?.chartDayNum()?.toFloat() ?: 0.0f,
                    it.all_calories.toFloat()
                )
            )
        }

        // The label is empty because the legend is disabled above.
        val set = BarDataSet(values, "")
        set.setDrawIcons(false)
        set.setDrawValues(false)
        set.setColor(requireContext().getColor(R.color.colorLightGrey))

        val data = BarData(set)
        // The width is in x-axis units, so each bar fills a quarter of one day's slot.
        data.setBarWidth(0.25f)

        weekSummaryChart.setData(data)

        populateBreakdown()

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()

        // The window exists only once the dialog has started, so the layout is forced to full
        // width and height here rather than in `onCreate`.
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.AppTheme_Slide)
    }

    // Maps day-of-week numbers (1 = Monday) to short labels
    private var formatter: IndexAxisValueFormatter = object : IndexAxisValueFormatter() {
        // Uses exact float equality, so only whole values 1 through 7 get a label. For example,
        // 2.5f or 8f returns "".
        override fun getFormattedValue(value: Float): String {
            return if (value == 1f) {
                "Mo"
            } else if (value == 2f) {
                "Tu"
            } else if (value == 3f) {
                "We"
            } else if (value == 4f) {
                "Th"
            } else if (value == 5f) {
                "Fr"
            } else if (value == 6f) {
                "Sa"
            } else if (value == 7f) {
                "Su"
            } else {
                ""
            }
        }
    }

    private fun formatChart() {
        val xAxis = weekSummaryChart.xAxis
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setCenterAxisLabels(false)
        xAxis.setGranularity(1f)
        xAxis.setGranularityEnabled(false)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setTextColor(requireContext().getColor(R.color.colorSlate))
        xAxis.setYOffset(0f)
        xAxis.setValueFormatter(formatter)

        // The left axis shows the calorie labels and grid lines. The right axis is fully hidden,
        // so values are not labelled twice.
        val leftAxis: YAxis = weekSummaryChart.getAxisLeft()
        leftAxis.setTextColor(requireContext().getColor(R.color.colorSlate))
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.setGridColor(requireContext().getColor(R.color.colorBrightGrey))

        val rightAxis: YAxis = weekSummaryChart.getAxisRight()
        rightAxis.setDrawLabels(false)
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawGridLines(false)
    }

    private fun populateBreakdown() {
        // English locale with short unit width, so 12 grams formats as "12 g" and 5 milligrams as
        // "5 mg".
        val measureFormat = MeasureFormat.getInstance(
            ULocale.ENGLISH,
            MeasureFormat.FormatWidth.SHORT
        )

        // Each field falls back to a zero measure when `totals` or its `macros` is null, so the
        // view shows "0 g" rather than a blank.
        requireView().findViewById<TextView>(R.id.total_fat).text = measureFormat.format(
            viewModel.totals.value?.macros?.let { Measure(it.fat, MeasureUnit.GRAM) } ?: Measure(
                0,
                MeasureUnit.GRAM
            )
        )

        // Saturated fat always shows fixed text; no value is read for it.
        requireView().findViewById<TextView>(R.id.saturated_fat).text = "n/a"

        // Cholesterol and sodium use milligrams. The remaining fields use grams.
        requireView().findViewById<TextView>(R.id.cholestorol).text = measureFormat.format(
            viewModel.totals.value?.macros?.let {
                Measure(it.cholesterol, MeasureUnit.MILLIGRAM)
            } ?: Measure(
                0,
                MeasureUnit.MILLIGRAM
            )
        )

        requireView().findViewById<TextView>(R.id.sodium).text = measureFormat.format(
            viewModel.totals.value?.macros?.let { Measure(it.sodium, MeasureUnit.MILLIGRAM) }
                ?: Measure(0, MeasureUnit.MILLIGRAM)
        )

        requireView().findViewById<TextView>(R.id.total_carbs).text = measureFormat.format(
            viewModel.totals.value?.macros?.let { Measure(it.carbohydrates, MeasureUnit.GRAM) }
                ?: Measure(0, MeasureUnit.GRAM)
        )

        requireView().findViewById<TextView>(R.id.dietry_fibre).text = measureFormat.format(
            viewModel.totals.value?.macros?.let { Measure(it.fiber, MeasureUnit.GRAM) } ?: Measure(
                0,
                MeasureUnit.GRAM
            )
        )

        requireView().findViewById<TextView>(R.id.sugars).text = measureFormat.format(
            viewModel.totals.value?.macros?.let { Measure(it.sugar, MeasureUnit.GRAM) } ?: Measure(
                0,
                MeasureUnit.GRAM
            )
        )

        requireView().findViewById<TextView>(R.id.protein).text = measureFormat.format(
            viewModel.totals.value?.macros?.let { Measure(it.protein, MeasureUnit.GRAM) } ?: Measure(
                0,
                MeasureUnit.GRAM
            )
        )

        // MFP breakdown
        if(viewModel.diary?.using_mfp == true) {
            // These fields are filled only when the diary's `using_mfp` is true. Otherwise they
            // keep whatever the layout gives them. Each one falls back to zero when `myFitnessPal`
            // has no value or its `total` is null.
            requireView().findViewById<TextView>(R.id.mfp_total_fat).text =
                measureFormat.format(
                    viewModel.myFitnessPal.value?.total?.let { Measure(it.fat, MeasureUnit.GRAM) }
                        ?: Measure(0, MeasureUnit.GRAM)
                )

            requireView().findViewById<TextView>(R.id.mfp_cholestorol).text =
                measureFormat.format(
                    viewModel.myFitnessPal.value?.total?.let {
                        Measure(it.cholesterol, MeasureUnit.MILLIGRAM)
                    } ?: Measure(0, MeasureUnit.MILLIGRAM)
                )

            requireView().findViewById<TextView>(R.id.mfp_sodium).text =
                measureFormat.format(
                    viewModel.myFitnessPal.value?.total?.let { Measure(it.sodium, MeasureUnit.MILLIGRAM) }
                        ?: Measure(0, MeasureUnit.MILLIGRAM)
                )

            requireView().findViewById<TextView>(R.id.mfp_total_carbs).text =
                measureFormat.format(
                    viewModel.myFitnessPal.value?.total?.let { Measure(it.carbohydrates, MeasureUnit.GRAM) }
                        ?: Measure(0, MeasureUnit.GRAM)
                )

            requireView().findViewById<TextView>(R.id.mfp_dietry_fibre).text =
                measureFormat.format(
                    viewModel.myFitnessPal.value?.total?.let { Measure(it.fiber, MeasureUnit.GRAM) }
                        ?: Measure(0, MeasureUnit.GRAM)
                )

            requireView().findViewById<TextView>(R.id.mfp_sugars).text =
                measureFormat.format(
                    viewModel.myFitnessPal.value?.total?.let { Measure(it.sugar, MeasureUnit.GRAM) }
                        ?: Measure(0, MeasureUnit.GRAM)
                )

            requireView().findViewById<TextView>(R.id.mfp_protein).text =
                measureFormat.format(
                    viewModel.myFitnessPal.value?.total?.let { Measure(it.protein, MeasureUnit.GRAM) }
                        ?: Measure(0, MeasureUnit.GRAM)
                )
        }
    }

    companion object {
        // Use this to instantiate a new instance
        @JvmStatic
        fun newInstance(): CalorieCounterDailySummaryFragment {
            // The bundle is empty, and the fragment reads no arguments. Everything it shows comes
            // from the coordinator's view model.
            val fragment = CalorieCounterDailySummaryFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
