/*
 * Shows one day of a food diary: a meals list, a horizontal row of drink totals, a feedback card,
 * a calendar strip and an add button that expands into meal, drinks and feedback actions. The view
 * model comes from FoodDiaryCoordinator and is bound to the layout. Taps and date choices go to
 * that view model, which holds the selected date and the loaded data. The calendar strip, its week
 * change and the date picker dialog all end in setCurrentDate. onCreateView must run before
 * onActivityCreated, because the latter looks up views and uses the view model that the former
 * sets. The add menu depends on the isFabExpanded flag: toggleAddMenu flips it, and each animator
 * reads it to choose its direction.
 */
package taldarel.application.tracking.foodDiary.list

import android.animation.Animator
import android.animation.ObjectAnimator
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
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentFoodDiaryBinding

import java.util.Date

import taldarel.application.tracking.foodDiary.list.drinks.FoodDiaryDrinksCardAdapter
import taldarel.application.tracking.foodDiary.list.meals.FoodDiaryMealsAdapter
import taldarel.coordinators.FoodDiaryCoordinator
import taldarel.model.UserType
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType
import taldarel.shared.ui.setSingleTapOnClickListener
import taldarel.shared.ui.calendar.HCalendar
import taldarel.store.UserPreferences

class FoodDiaryFragment : Fragment() {
    private lateinit var binding: FragmentFoodDiaryBinding
    /**
     * Set in onCreateView from the coordinator, so it can be used from onActivityCreated onward
     * but not before.
     */
    lateinit var viewModel: FoodDiaryViewModel
    private lateinit var meals: RecyclerView
    private lateinit var mealsAdapter: FoodDiaryMealsAdapter
    private lateinit var drinkTotals: RecyclerView
    private lateinit var drinksAdapter: FoodDiaryDrinksCardAdapter
    /**
     * Read here for the trainer name, image and user type; the onboarding check reads a fresh
     * instance instead.
     */
    private val prefs = UserPreferences()
    /**
     * Starts false to match the hidden menu state that onActivityCreated sets up; toggleAddMenu is
     * the only code that changes it.
     */
    private var isFabExpanded = false
    lateinit var hCalendar: HCalendar

    /**
     * Forward navigation uses the forward shared-axis motion for both enter and exit, and back
     * navigation uses the backward one for reenter and return.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val enter = MaterialSharedAxis(MaterialSharedAxis.X, true)
        val ret = MaterialSharedAxis(MaterialSharedAxis.X, false)

        enterTransition = enter
        exitTransition = enter

        reenterTransition = ret
        returnTransition = ret
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_food_diary, container, false)

        viewModel = FoodDiaryCoordinator.foodDiaryViewModel
        // Each new view resets the view model to the current day, whatever date it held before.
        viewModel.setCurrentDate(Date())

        binding.viewModel = viewModel
        // Lets LiveData bindings in the layout follow this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * requireView is safe to use here because onCreateView has already returned the inflated root.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)

        meals = requireView().findViewById(R.id.meals_list)
        with(meals) {
            mealsAdapter = FoodDiaryMealsAdapter(requireContext())
            layoutManager = LinearLayoutManager(this@FoodDiaryFragment.context)
            adapter = mealsAdapter
        }

        mealsAdapter.didSelectMeal = { viewModel.didSelectEditMeal(it) }
        // A null second argument marks the comment as belonging to a meal. The drinks comment
        // input passes the reverse pair, a null meal plus the drinks value.
        mealsAdapter.didSelectAddComment = { viewModel.didSelectAddComment(it, null) }
        mealsAdapter.didSelectMfp = { viewModel.didSelectMyFitnessPal(it) }
        mealsAdapter.didSelectMfpTotals = { viewModel.didSelectMyFitnessPalTotals() }

        drinkTotals = requireView().findViewById(R.id.food_diary_drinks_totals)
        with(drinkTotals) {
            drinksAdapter = FoodDiaryDrinksCardAdapter(requireContext())
            layoutManager = LinearLayoutManager(this@FoodDiaryFragment.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = drinksAdapter
        }

        hCalendar = requireView().findViewById(R.id.cal)
        // Picking a day closes an open add menu, so its actions are not left pointing at the
        // previous date.
        hCalendar.didSelectDate = {
            viewModel.setCurrentDate(it)
            if (isFabExpanded) {
                toggleAddMenu()
            }
        }

        // A week change only moves the date; the second argument is ignored and the add menu is
        // left as it is.
        hCalendar.didSelectDateWeek = { date, _ ->
            viewModel.setCurrentDate(date)
        }

        // setup floating action buttons
        requireView().findViewById<LinearLayout>(R.id.food_diary_food_menu).visibility =
            View.INVISIBLE
        requireView().findViewById<LinearLayout>(R.id.food_diary_drinks_menu).visibility =
            View.INVISIBLE
        requireView().findViewById<LinearLayout>(R.id.food_diary_feedback_menu).visibility =
            View.INVISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.add_menu_bg).visibility =
            View.GONE
        requireView().findViewById<TextView>(R.id.food_diary_drinks_menu_lbl).alpha = 0f
        requireView().findViewById<TextView>(R.id.food_diary_food_menu_lbl).alpha = 0f
        requireView().findViewById<TextView>(R.id.food_diary_feedback_menu_lbl).alpha = 0f
        requireView().findViewById<ConstraintLayout>(R.id.add_menu_bg).alpha = 0f


        val btn = requireView().findViewById<FloatingActionButton>(R.id.food_diary_add_btn)
        btn.setSingleTapOnClickListener {
            toggleAddMenu()
        }

        requireView().findViewById<FloatingActionButton>(R.id.food_diary_meal_btn)
            .setOnClickListener {
                toggleAddMenu()
                // If no date is selected yet, the new meal falls back to the current day.
                viewModel.didSelectAddMeal(viewModel.selectedDate?.value ?: Date())
            }

        requireView().findViewById<FloatingActionButton>(R.id.food_diary_drinks_btn)
            .setOnClickListener {
                toggleAddMenu()
                viewModel.didSelectEditDrinks()
            }

        requireView().findViewById<FloatingActionButton>(R.id.food_diary_feedback_btn)
            .setOnClickListener {
                toggleAddMenu()
                viewModel.didSelectAddFeedback(viewModel.selectedDate?.value ?: Date())
            }

        requireView().findViewById<CardView>(R.id.feedback_card).setSingleTapOnClickListener {
            // Does nothing until feedback for the day has loaded.
            viewModel.feedback.value?.let { viewModel.didSelectEditFeedback(it) }
        }

        // setup drinks card listeners
        val drinksCard = requireView().findViewById<CardView>(R.id.drinks_card)
        drinksCard.setSingleTapOnClickListener {
            viewModel.didSelectEditDrinks()
        }

        val drinkComment = requireView().findViewById<FoodDiaryTrainerCommentInput>(R.id.drinksCommentInput)
        drinkComment.setSingleTapOnClickListener { viewModel.didSelectAddComment(null, viewModel.drinks.value) }

        val editDrinksComment = requireView().findViewById<TextView>(R.id.drinksCommentEdit)
        editDrinksComment.setSingleTapOnClickListener {  }

        val deleteDrinksComment = requireView().findViewById<TextView>(R.id.drinksCommentDelete)
        deleteDrinksComment.setSingleTapOnClickListener {  }

        // Trainer visibility, name and comment images
        viewModel.isTrainer.value = if (prefs.userType == UserType.trainer) View.VISIBLE else View.GONE
        viewModel.trainerName.value = prefs.selectedTrainer?.fullName
        // The same trainer image is loaded, circle-cropped, into both the drinks and feedback
        // thumbnails; Glide ties each request to its target view.
        Glide.with(requireView().findViewById<ImageView>(R.id.drinksThumbnail))
            .load(prefs.selectedTrainer?.trainer_image)
            .apply(RequestOptions.circleCropTransform())
            .into(requireView().findViewById<ImageView>(R.id.drinksThumbnail))

        Glide.with(requireView().findViewById<ImageView>(R.id.feedbackThumbnail))
            .load(prefs.selectedTrainer?.trainer_image)
            .apply(RequestOptions.circleCropTransform())
            .into(requireView().findViewById<ImageView>(R.id.feedbackThumbnail))

        // The retry action re-requests the selected date. If the fragment is no longer attached to
        // an activity, no dialog is shown.
        viewModel.displayLoadingError = {
            activity?.let { ErrorDialog.displayError(it, ErrorType.Loading) {
                reload()
            } }
        }


        // Display the onboarding screen for food diary after a delay
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs once, 1.5 s after setup, and only while the stored onboarding flag is false.
            if (!UserPreferences().getFoodDiaryOnboarding()) {
                viewModel.displayOnboarding()
            }
        }, 1500)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds the calendar action that onOptionsItemSelected turns into the date picker.
        inflater.inflate(R.menu.calendar_action, menu)
        (activity as AppCompatActivity).supportActionBar?.title = ""
        (activity as AppCompatActivity).supportActionBar?.title =
            getString(R.string.title_tracking_food_diary)
    }

    /**
     * Home goes back, the calendar action opens the picker, and other items are passed to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                return true
            }
            R.id.calendar_action -> {
                openDatePicker()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Used as the retry step of the loading-error dialog.
     */
    fun reload() {
        viewModel.reloadSelectedDate()
    }

    private fun openDatePicker() {
        // The picker is seeded from the selected date, or from today if none is selected.
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so it is passed
        // through unchanged.
        val c = Calendar.getInstance()
        c.time = viewModel.selectedDate.value ?: Date()

        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val dpd =
            object : DatePickerDialog(
                requireActivity(),
                R.style.DatePickerTheme,
                DatePickerDialog.OnDateSetListener { _, y, m, d ->
                    c.set(y, m, d)
                    // The strip is moved before the view model so the visible day and the loaded
                    // data agree.
                    hCalendar.select(c.time)
                    viewModel.setCurrentDate(c.time)
                }, year, month, day
            ) {
                // Fires on every change in the picker, applies the date and dismisses, so a single
                // tap chooses a day without pressing OK. Dismissing does not call the
                // OnDateSetListener.
                override fun onDateChanged(view: DatePicker, y: Int, m: Int, d: Int) {
                    super.onDateChanged(view, y, m, d)
                    c.set(y, m, d)
                    hCalendar.select(c.time)
                    viewModel.setCurrentDate(c.time)
                    dismiss()
                }
            }
        // Makes the picker's weeks start on Monday instead of the locale default.
        dpd.datePicker.firstDayOfWeek =
            Calendar.MONDAY //Sets the starting day of the week
        dpd.show()
    }

    /**
     * Flips the state first; every animator below reads isFabExpanded to choose its direction, so
     * they must run after this line. The meal, drinks and feedback menus are shown and animated
     * together.
     */
    private fun toggleAddMenu() {
        isFabExpanded = !isFabExpanded
        // The menus must be visible before they slide and fade in, or the animation would not be
        // seen.
        if (isFabExpanded) {
            requireView().findViewById<LinearLayout>(R.id.food_diary_food_menu).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.food_diary_drinks_menu).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.food_diary_feedback_menu).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.add_menu_bg).visibility =
                View.VISIBLE
        }
        // Hiding waits until the 400 ms rotation ends, so the slide back and fade out finish
        // before the views disappear.
        rotateMenu {
            if (!isFabExpanded) {
                requireView().findViewById<LinearLayout>(R.id.food_diary_food_menu).visibility =
                    View.INVISIBLE
                requireView().findViewById<LinearLayout>(R.id.food_diary_drinks_menu).visibility =
                    View.INVISIBLE
                requireView().findViewById<LinearLayout>(R.id.food_diary_feedback_menu).visibility =
                    View.INVISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.add_menu_bg).visibility =
                    View.GONE
            }
        }

        // Negative translationY moves a view up. The offsets are one, two and three steps of
        // food_diary_menu: with a 56 px step, drinks go to -56, food to -112 and feedback to -168.
        val drinksMenu = requireView().findViewById<LinearLayout>(R.id.food_diary_drinks_menu)
        animateMenu(
            drinksMenu,
            -requireContext().resources.getDimensionPixelSize(R.dimen.food_diary_menu)
        )

        val foodMenu = requireView().findViewById<LinearLayout>(R.id.food_diary_food_menu)
        animateMenu(
            foodMenu,
            -requireContext().resources.getDimensionPixelSize(R.dimen.food_diary_menu).times(2)
        )

        // Feedback sits three steps up, above food.
        val feedbackMenu = requireView().findViewById<LinearLayout>(R.id.food_diary_feedback_menu)
        animateMenu(
            feedbackMenu,
            -requireContext().resources.getDimensionPixelSize(R.dimen.food_diary_menu).times(3)
        )

        // Despite its name, fadeInMenu fades out when the menu is collapsing.
        val drinksMenuLabel = requireView().findViewById<TextView>(R.id.food_diary_drinks_menu_lbl)
        fadeInMenu(drinksMenuLabel)

        val foodMenuLabel = requireView().findViewById<TextView>(R.id.food_diary_food_menu_lbl)
        fadeInMenu(foodMenuLabel)

        val feedbackMenuLabel = requireView().findViewById<TextView>(R.id.food_diary_feedback_menu_lbl)
        fadeInMenu(feedbackMenuLabel)

        val addMenuBg = requireView().findViewById<ConstraintLayout>(R.id.add_menu_bg)
        fadeInMenu(addMenuBg)
    }

    /**
     * Expanding runs from 0 to pos and collapsing runs from pos back to 0. Both start from fixed
     * values, so toggling again mid-animation makes the view jump to the start value.
     */
    private fun animateMenu(btn: LinearLayout, pos: Int) {
        val objectAnimator: ObjectAnimator =
            if (isFabExpanded) {
                ObjectAnimator.ofFloat(btn, "translationY", 0f, pos.toFloat())
            } else {
                ObjectAnimator.ofFloat(btn, "translationY", pos.toFloat(), 0f)
            }

        objectAnimator.duration = 400
        // With tension 1 the view pulls back slightly first, then overshoots its target before
        // settling.
        objectAnimator.interpolator = AnticipateOvershootInterpolator(1.0f)
        objectAnimator.start()
    }

    /**
     * Turns the add button to -45° when open and back to 0° when closed. onComplete runs when the
     * animation ends.
     */
    private fun rotateMenu(onComplete: () -> Unit) {
        val objectAnimator: ObjectAnimator =
            if (isFabExpanded) {
                ObjectAnimator.ofFloat(
                    requireView().findViewById<FloatingActionButton>(R.id.food_diary_add_btn),
                    "rotation",
                    0f,
                    -45f
                )
            } else {
                ObjectAnimator.ofFloat(
                    requireView().findViewById<FloatingActionButton>(R.id.food_diary_add_btn),
                    "rotation",
                    -45f,
                    0f
                )
            }
        objectAnimator.duration = 400
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

            // Android also calls onAnimationEnd after a cancel, so the hide step still runs if the
            // rotation is cut short.
            override fun onAnimationEnd(animation: Animator) {
                onComplete()
            }

        })
        objectAnimator.start()
    }

    /**
     * Opening waits 200 ms so labels and backdrop appear after the buttons start moving; closing
     * fades at once, within the 400 ms rotation.
     */
    private fun fadeInMenu(lbl: View) {
        val objectAnimator: ObjectAnimator =
            if (isFabExpanded) {
                ObjectAnimator.ofFloat(lbl, View.ALPHA, 0f, 1f)
            } else {
                ObjectAnimator.ofFloat(lbl, View.ALPHA, 1f, 0f)
            }
        objectAnimator.duration = 400
        objectAnimator.startDelay = if (isFabExpanded) 200 else 0
        objectAnimator.start()
    }

    /**
     * dp = px / (densityDpi / 160). At 320 dpi the factor is 2, so 100 px gives 50 dp.
     */
    fun convertPixelsToDp(px: Float): Float {
        val resources = requireContext().resources
        val metrics = resources.displayMetrics
        return px / (metrics.densityDpi / 160f)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
                FoodDiaryFragment().apply {
                    // An empty Bundle is attached, so arguments is not null, though nothing is
                    // stored in it.
                    arguments = Bundle()
                }
    }
}
