/*
 * Shows a day's meals and trainer feedback for calorie counting, and turns each tap, calendar pick
 * and menu choice into a call on a CalorieCounterViewModel taken from CalorieCounterCoordinator.
 * onCreateView binds the layout to that view model and sets the current date. onActivityCreated
 * then wires the list, buttons, HCalendar and the error callback, which needs the inflated view to
 * exist. Dates flow from HCalendar or the date picker into setCurrentDate, and the selectedDate
 * LiveData is read back when adding meals or feedback. Onboarding is shown 1.5 seconds later, only
 * when the stored flag is false.
 */
package taldarel.application.tracking.calorieCounter.list

import android.app.DatePickerDialog
import android.icu.util.Calendar
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentCalorieCounterBinding

import java.util.Date

import taldarel.coordinators.CalorieCounterCoordinator
import taldarel.model.UserType
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType
import taldarel.shared.ui.setSingleTapOnClickListener
import taldarel.shared.ui.calendar.HCalendar
import taldarel.store.UserPreferences

class CalorieCounterFragment : Fragment() {
    private lateinit var binding: FragmentCalorieCounterBinding
    private lateinit var meals: RecyclerView
    lateinit var hCalendar: HCalendar
    private lateinit var mealsAdapter: CalorieCounterMealsAdapter
    lateinit var viewModel: CalorieCounterViewModel
    /**
     * Read in onActivityCreated for the user type and the selected trainer's name and image.
     */
    private val prefs = UserPreferences()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward (true) on enter and exit and backward on return and reenter, so the slide along
        // X follows the navigation direction.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calorie_counter, container, false)
        // Taken from the coordinator rather than built here, and every later call in this fragment
        // goes through this instance.
        viewModel = CalorieCounterCoordinator.calorieCounterViewModel
        // Runs on each view creation, so the date is set to the present moment whenever this view
        // is rebuilt.
        viewModel.setCurrentDate(Date())
        binding.viewModel = viewModel
        // Lets LiveData bindings in the layout follow this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)
        // requireView works here because onActivityCreated runs after onCreateView has returned
        // the root.
        meals = requireView().findViewById(R.id.meals_list)
        mealsAdapter = CalorieCounterMealsAdapter(requireContext())
        meals.layoutManager = LinearLayoutManager(context)
        meals.adapter = mealsAdapter
        // The !! assumes selectedDate holds a value when a meal is tapped; unlike the add button,
        // a null here throws.
        mealsAdapter.didSelectMeal = { meal ->
            viewModel.didSelectEditMeal(viewModel.selectedDate.value!!, meal)
        }
        requireView().findViewById<CardView>(R.id.feedback_card).setSingleTapOnClickListener {
            // A tap does nothing while no feedback is loaded.
            viewModel.feedback.value?.let { viewModel.didSelectEditFeedback(it) }
        }

        // Widget
        hCalendar = requireView().findViewById(R.id.cal)
        hCalendar.didSelectDate = { date ->
            viewModel.setCurrentDate(date)
        }
        // Picking within the week view passes a second value that is ignored; only the date is
        // used.
        hCalendar.didSelectDateWeek = { date, _ ->
            viewModel.setCurrentDate(date)
        }

        requireView().findViewById<MaterialButton>(R.id.summary).setSingleTapOnClickListener {
            viewModel.didSelectDailySummary()
        }

        requireView().findViewById<FloatingActionButton>(R.id.meal_add_btn).setSingleTapOnClickListener {
            val date = viewModel.selectedDate.value ?: return@setSingleTapOnClickListener
            viewModel.didSelectAddMeal(date)
        }
        requireView().findViewById<CardView>(R.id.mfp_card).setSingleTapOnClickListener {
            viewModel.didSelectMfp()
        }

        // Holds a View visibility constant, not a boolean: VISIBLE for trainers, GONE for any
        // other user type.
        viewModel.isTrainer.value = if (prefs.userType == UserType.trainer) View.VISIBLE else View.GONE
        viewModel.trainerName.value = prefs.selectedTrainer?.fullName
        // The trainer image is loaded circle-cropped into the same ImageView that scopes the Glide
        // request.
        Glide.with(requireView().findViewById<ImageView>(R.id.feedbackThumbnail))
                .load(prefs.selectedTrainer?.trainer_image)
                .apply(RequestOptions.circleCropTransform())
                .into(requireView().findViewById(R.id.feedbackThumbnail))

        // The view model invokes this on a load failure; the dialog's retry runs reload(), and
        // activity?.let skips the dialog when the fragment is detached.
        viewModel.displayLoadingError = {
            activity?.let { ErrorDialog.displayError(it, ErrorType.Loading) {
                reload()
            } }
        }

        // Onboarding
        Handler(Looper.getMainLooper()).postDelayed({
            // Reads the flag through a new UserPreferences instance rather than prefs.
            if (!UserPreferences().getCalorieCounterOnboarding()) {
                viewModel.displayOnboarding()
            }
        }, 1500)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.calendar_dishes_action, menu)
        (activity as AppCompatActivity).supportActionBar?.title = ""
        (activity as AppCompatActivity).supportActionBar?.title  = "Calorie Counter"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The home arrow enabled above acts as back.
                requireActivity().onBackPressed()
                return true
            }
            R.id.calendar_action -> {
                openDatePicker()
                return true
            }
            R.id.dishes_action -> {
                viewModel.didSelectDishes()
                return true
            }
            R.id.feedback_action -> {
                // Adding feedback needs a selected date; with none, the action is consumed and
                // nothing happens.
                viewModel.selectedDate.value?.let { viewModel.didSelectAddFeedback(it) }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun reload() {
        this.viewModel.reloadSelectedDate()
    }

    private fun openDatePicker() {
        // Seeded from the selected date, or now if none; MONTH is zero-based, as DatePickerDialog
        // expects.
        val cal: Calendar = Calendar.getInstance()
        cal.time = viewModel.selectedDate.value ?: Date()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val dpd: DatePickerDialog =
                object : DatePickerDialog(requireActivity(), R.style.DatePickerTheme, { _, year, month, dayOfMonth ->
                    cal.set(year, month, dayOfMonth)
                    hCalendar.select(cal.time)
                    viewModel.setCurrentDate(cal.time)
                }, year, month, day) {
                    // onDateChanged fires as soon as a day is tapped, so the pick is applied and
                    // the dialog closes without pressing OK.
                    override fun onDateChanged(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
                        super.onDateChanged(view, year, month, dayOfMonth)
                        cal.set(year, month, dayOfMonth)
                        hCalendar.select(cal.time)
                        viewModel.setCurrentDate(cal.time)
                        dismiss()
                    }
                }
        // Week rows in the picker start on Monday.
        dpd.datePicker.firstDayOfWeek = Calendar.MONDAY
        dpd.show()
    }

    companion object {
        @JvmStatic
        fun newInstance(): CalorieCounterFragment {
            // The arguments bundle is empty; the fragment takes its state from the coordinator's
            // view model instead.
            val args = Bundle()
            val fragment = CalorieCounterFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
