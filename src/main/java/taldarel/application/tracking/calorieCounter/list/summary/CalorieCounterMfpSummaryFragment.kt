/*
 * Shows the MyFitnessPal nutrient totals for the selected date as a full-screen dialog. The data
 * comes from the CalorieCounterViewModel held by CalorieCounterCoordinator. onCreate sets the
 * full-screen style and onCreateView inflates the layout. onActivityCreated then fills the toolbar
 * and the nutrient labels once, and onStart sizes the window and sets its animation.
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
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.taldarel.ptd.R
import taldarel.application.tracking.calorieCounter.list.CalorieCounterViewModel
import taldarel.coordinators.CalorieCounterCoordinator
import taldarel.shared.helpers.serverDate

class CalorieCounterMfpSummaryFragment : DialogFragment() {

    private lateinit var viewModel: CalorieCounterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so that it takes effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_calorie_counter_mfp_summary, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is taken from the coordinator's shared property, so this screen shows
        // whatever that instance holds at this point.
        viewModel = CalorieCounterCoordinator.calorieCounterViewModel

        // The title is the selected date formatted by serverDate. It is null when no date is
        // selected.
        view!!.findViewById<Toolbar>(R.id.toolbar).title = viewModel.selectedDate.value?.serverDate()
        view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { dismiss() }

        // English locale with SHORT width renders a value such as 12 grams as "12 g" and 300
        // milligrams as "300 mg".
        val format = MeasureFormat.getInstance(ULocale.ENGLISH, MeasureFormat.FormatWidth.SHORT)

        // Each total is read once here and not refreshed later. A missing total or field is shown
        // as 0.
        view!!.findViewById<TextView>(R.id.total_fat).text = format.format(Measure(viewModel.myFitnessPal.value?.total?.fat ?: 0, MeasureUnit.GRAM))
        view!!.findViewById<TextView>(R.id.cholestorol).text = format.format(Measure(viewModel.myFitnessPal.value?.total?.cholesterol ?: 0, MeasureUnit.MILLIGRAM))
        view!!.findViewById<TextView>(R.id.sodium).text = format.format(Measure(viewModel.myFitnessPal.value?.total?.sodium ?: 0, MeasureUnit.MILLIGRAM))
        view!!.findViewById<TextView>(R.id.total_carbs).text = format.format(Measure(viewModel.myFitnessPal.value?.total?.carbohydrates ?: 0, MeasureUnit.GRAM))
        view!!.findViewById<TextView>(R.id.dietry_fibre).text = format.format(Measure(viewModel.myFitnessPal.value?.total?.fiber ?: 0, MeasureUnit.GRAM))
        view!!.findViewById<TextView>(R.id.sugars).text = format.format(Measure(viewModel.myFitnessPal.value?.total?.sugar ?: 0, MeasureUnit.GRAM))
        view!!.findViewById<TextView>(R.id.protein).text = format.format(Measure(viewModel.myFitnessPal.value?.total?.protein ?: 0, MeasureUnit.GRAM))

    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog's window exists, so these layout and animation settings stick.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.AppTheme_Slide)
    }

    companion object {

        /**
         * Attaches an empty arguments bundle, so no data is passed in through arguments.
         */
        @JvmStatic
        fun newInstance(): CalorieCounterMfpSummaryFragment {
            val fragment = CalorieCounterMfpSummaryFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
