/*
 * Builds the calorie counter's view models and moves between its screens, all from one singleton.
 * It keeps the current activity, the selected entry date and entry, and one cached instance of
 * each of four view models, which are created on first access through create(). Each view model
 * gets method references back into this object, so its screen actions call back here to navigate
 * or reload. Most show methods reset cached view models or the selection before navigating, so the
 * next getter access builds a view model from the current selection. start or update must run
 * before any navigation, or before creating a view model that reads the activity, because activity
 * is lateinit.
 */
package taldarel.coordinators

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.taldarel.ptd.R
import java.util.Date
import taldarel.application.tracking.calorieCounter.CalorieCounterNavHostFragment
import taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesViewModel
import taldarel.application.tracking.calorieCounter.list.CalorieCounterOnboardingFragment
import taldarel.application.tracking.calorieCounter.list.CalorieCounterViewModel
import taldarel.application.tracking.calorieCounter.list.comment.CalorieCounterAddCommentViewModel
import taldarel.application.tracking.calorieCounter.list.summary.CalorieCounterMfpSummaryFragment
import taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel
import taldarel.model.CalorieCounterEntry
import taldarel.model.Dish

/**
 * The getters call create() directly, so the view models live in the fields below rather than in a
 * ViewModelStore, and each one stays until a show method sets its field to null.
 */
object CalorieCounterCoordinator: ViewModelProvider.AndroidViewModelFactory(),
    Coordinator {
    /**
     * Replaced on every start or update; reading it before either has run throws
     * UninitializedPropertyAccessException, and passing an activity that is not an
     * AppCompatActivity throws ClassCastException.
     */
    private lateinit var activity: AppCompatActivity
    /**
     * Starts as the time this object was initialised; it is only read when the entry form or
     * comment view model is created, so later changes do not reach an existing instance.
     */
    private var selectedEntryDate = Date()
    /**
     * Null means the entry form and comment screens start a new entry rather than editing one.
     */
    private var selectedCalorieCounterEntry: CalorieCounterEntry? = null
    private var calorieCounterVM: CalorieCounterViewModel? = null
    /**
     * Builds on first read and after any reset to null; otherwise it returns the same instance.
     */
    val calorieCounterViewModel: CalorieCounterViewModel
        get() {
            if (calorieCounterVM == null) {
                calorieCounterVM = create(CalorieCounterViewModel::class.java)
            }
            return calorieCounterVM!!
        }
    private var calorieCounterEntryVM: CalorieCounterEntryFormViewModel? = null
    val calorieCounterEntryViewModel: CalorieCounterEntryFormViewModel
        get() {
            if (calorieCounterEntryVM == null) {
                calorieCounterEntryVM = create(CalorieCounterEntryFormViewModel::class.java)
            }
            return calorieCounterEntryVM!!
        }

    private var calorieCounterCommentVM: CalorieCounterAddCommentViewModel? = null
    /**
     * Unlike the others, its create branch does not touch the activity.
     */
    val calorieCounterCommentViewModel: CalorieCounterAddCommentViewModel
        get() {
            if (calorieCounterCommentVM == null) {
                calorieCounterCommentVM = create(CalorieCounterAddCommentViewModel::class.java)
            }
            return calorieCounterCommentVM!!
        }

    private var dishesVM: CalorieCounterDishesViewModel? = null
    val dishesViewModel: CalorieCounterDishesViewModel
        get() {
            if (dishesVM == null) {
                dishesVM = create(CalorieCounterDishesViewModel::class.java)
            }
            return dishesVM!!
        }

    override fun start(activity: FragmentActivity) {
        this.activity = activity as AppCompatActivity
    }

    /**
     * Same as start; it rebinds navigation to the given activity.
     */
    override fun update(activity: FragmentActivity) {
        this.activity = activity as AppCompatActivity
    }

    fun showCalorieCounter() {
        // Cleared so the list view model is rebuilt, with the current activity's application, the
        // next time it is read.
        calorieCounterVM = null
        val fragment = CalorieCounterNavHostFragment.newInstance()
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction
            .replace(R.id.mainContainer, fragment!!)
            // primary, so system back pops the calorie counter's navigation first
            .setPrimaryNavigationFragment(fragment)
            .addToBackStack(null)
            .commit()
    }

    internal fun showCalorieCounterOnboarding() {
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.addToBackStack(null)
        // show(transaction, tag) commits the transaction, so the back-stack entry added above lets
        // back dismiss the dialog.
        CalorieCounterOnboardingFragment.newInstance().show(transaction, "calorieCounterOnboarding")
    }

    internal fun showDailySummary() {
        // Uses the nav host that showCalorieCounter placed in the main container; if that host is
        // not in the view hierarchy, findNavController throws.
        activity.findNavController(R.id.nav_host_fragment_content_calorie_counter).navigate(
            R.id.action_CalorieCounter_to_CalorieCounterDailySummary)
    }

    internal fun showMfpSummary() {
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.addToBackStack(null)
        CalorieCounterMfpSummaryFragment.newInstance().show(transaction, "mfpSummary")
    }

    internal fun showCalorieCounterAddMeal(date: Date) {
        // Both caches are dropped and the date and entry are set before navigating, so the title
        // screen's first getter read builds a blank meal for this date.
        calorieCounterEntryVM = null
        dishesVM = null
        selectedEntryDate = date
        selectedCalorieCounterEntry = null
        activity.findNavController(R.id.nav_host_fragment_content_calorie_counter).navigate(
            R.id.action_CalorieCounter_to_calorieCounterEntryTitleFragment)
    }

    internal fun showCalorieCounterAddFoodItem() {
        activity.findNavController(R.id.nav_host_fragment_content_calorie_counter).navigate(
            R.id.action_CalorieCounterEntryTitleFragment_to_CalorieCounterEntryTabsFragment)
    }

    /**
     * Same destination as the method above, but from the meal summary; the action must belong to
     * the current destination or navigate throws.
     */
    internal fun showCalorieCounterAddMoreFoodItem() {
        activity.findNavController(R.id.nav_host_fragment_content_calorie_counter).navigate(
            R.id.action_CalorieCounterMealSummaryFragment_to_CalorieCounterEntryTabsFragment)
    }

    internal fun showCalorieCounterEditTitle() {
        activity.findNavController(R.id.nav_host_fragment_content_calorie_counter).navigate(
            R.id.action_CalorieCounterMealSummaryFragment_to_CalorieCounterEntryTitleFragment)
    }

    /**
     * fromSummary chooses the action that starts from the screen the caller is on.
     */
    internal fun showFoodItemServingBreakdown(fromSummary: Boolean) {
        if (fromSummary) {
            activity.findNavController(R.id.nav_host_fragment_content_calorie_counter).navigate(
                R.id.action_CalorieCounterMealSummaryFragment_to_CalorieCounterServingBreakdownFragment)
        } else {
            activity.findNavController(R.id.nav_host_fragment_content_calorie_counter).navigate(
                R.id.action_CalorieCounterEntryTabsFragment_to_CalorieCounterServingBreakdownFragment)
        }
    }

    /**
     * fromSearch likewise chooses between the add-food-items screen and the add-dish screen as the
     * origin.
     */
    internal fun showDishFoodItemServingBreakdown(fromSearch: Boolean) {
        if (fromSearch) {
            activity.findNavController(R.id.nav_host_fragment_content_calorie_counter).navigate(
                R.id.action_DishesAddFoodItemsFragment_to_CalorieCounterServingBreakdownFragment)
        } else {
            activity.findNavController(R.id.nav_host_fragment_content_calorie_counter).navigate(
                R.id.action_DishesAddDishFragment_to_CalorieCounterServingBreakdownFragment)
        }
    }

    private fun showCalorieCounterAddComment(meal: CalorieCounterEntry) {
        activity.findNavController(R.id.nav_host_fragment_content_calorie_counter).navigate(
            R.id.action_CalorieCounter_to_CalorieCounterAddCommentFragment)
    }

    internal fun showCalorieCounterAddFeedback(date: Date) {
        // Starts from no entry, whatever meal was opened last, so the feedback is added.
        calorieCounterCommentVM = null
        selectedCalorieCounterEntry = null
        // The date is set because, with no entry, the new feedback takes its date from here.
        selectedEntryDate = (date)
        activity.findNavController(R.id.nav_host_fragment_content_calorie_counter).navigate(
            R.id.action_CalorieCounter_to_calorieCounterAddFeedbackFragment)
    }

    internal fun showCalorieCounterEditFeedback(entry: CalorieCounterEntry) {
        // The date is left unchanged, so the rebuilt comment view model gets this entry together
        // with whatever date was selected last.
        calorieCounterCommentVM = null
        selectedCalorieCounterEntry = entry
        activity.findNavController(R.id.nav_host_fragment_content_calorie_counter).navigate(
            R.id.action_CalorieCounter_to_calorieCounterAddFeedbackFragment)
    }

    internal fun showMealSummary(date: Date, entry: CalorieCounterEntry?) {
        val currentDestination = activity.findNavController(
            R.id.nav_host_fragment_content_calorie_counter).currentDestination
        val currentDestinationId = currentDestination?.id
        // Skip navigation when the meal summary is already shown
        if (currentDestinationId == null || currentDestinationId != R.id.CalorieCounterMealSummaryFragment) {
            selectedEntryDate = date
            // A null entry means the meal being built in the tabs screen; the form view model is
            // kept so its added items carry over to the summary.
            if (entry == null) {
                activity.findNavController(R.id.nav_host_fragment_content_calorie_counter).navigate(
                    R.id.action_CalorieCounterEntryTabsFragment_to_CalorieCounterMealSummaryFragment)
            } else {
                // For an existing entry the form is dropped so it rebuilds from that entry, e.g.
                // tapping a meal in the list shows its saved items and not those of an earlier
                // draft.
                calorieCounterEntryVM = null
                selectedCalorieCounterEntry = entry
                activity.findNavController(R.id.nav_host_fragment_content_calorie_counter).navigate(
                    R.id.action_CalorieCounter_to_CalorieCounterMealSummaryFragment)
            }
        }
    }

    internal fun reloadCalorieCounter() {
        // Does nothing when the list view model is not cached; it never creates one.
        calorieCounterVM?.reloadSelectedDate()
    }

    internal fun showDishesManagement() {
        // Reading the getter may create the dishes view model; clearing the dish makes the
        // management screen start with none selected.
        dishesViewModel.setDish(null)
        activity.findNavController(R.id.nav_host_fragment_content_calorie_counter).navigate(
            R.id.action_CalorieCounter_to_DishesManagementFragment)
    }

    internal fun showDishesAddDish() {
        dishesViewModel.setDish(null)
        // Navigates by destination id rather than by action, so it works from whichever screen
        // calls it.
        activity.findNavController(R.id.nav_host_fragment_content_calorie_counter).navigate(
            R.id.DishesAddDishFragment)
    }

    internal fun showDishesAddFoodItems() {
        activity.findNavController(R.id.nav_host_fragment_content_calorie_counter).navigate(
            R.id.action_DishesAddDishFragment_to_dishesAddFoodItemsFragment)
    }

    internal fun showAddDishWithFoodItems() {
        // The reset runs first, so the getter below builds a fresh dishes view model before it is
        // given the meal's items.
        dishesVM = null
        dishesViewModel.setDish(null)
        // Reading calorieCounterEntryViewModel creates a form from the current selection if none
        // is cached; items that are still null become an empty list.
        dishesViewModel.setFoodItems(calorieCounterEntryViewModel.items.value ?: emptyList())
        activity.findNavController(R.id.nav_host_fragment_content_calorie_counter).navigate(
            R.id.action_CalorieCounterMealSummaryFragment_to_DishesAddDishFragment)
    }

    internal fun showEditDish(dish: Dish) {
        dishesViewModel.setDish(dish)
        activity.findNavController(R.id.nav_host_fragment_content_calorie_counter).navigate(
            R.id.action_DishesManagementFragment_to_DishesAddDishFragment)
    }

    /**
     * Chooses the constructor by exact class equality and hands each view model the callbacks it
     * needs; selectedCalorieCounterEntry and selectedEntryDate are read only here, at
     * construction. For example, after showCalorieCounterAddMeal(d), a new entry form gets a null
     * entry and date d. Any other class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel: ViewModel = when {
            modelClass == CalorieCounterViewModel::class.java -> CalorieCounterViewModel(
                activity.application,
                ::showDailySummary, ::showMfpSummary,
                ::showCalorieCounterAddMeal,
                ::showMealSummary,
                ::showDishesManagement,
                ::showCalorieCounterOnboarding,
                ::showCalorieCounterAddFeedback,
                ::showCalorieCounterEditFeedback)
            modelClass == CalorieCounterEntryFormViewModel::class.java ->
                CalorieCounterEntryFormViewModel(activity.application, selectedCalorieCounterEntry,
                    selectedEntryDate, ::showCalorieCounterAddFoodItem,
                    ::showCalorieCounterAddMoreFoodItem,
                    ::showCalorieCounterEditTitle,
                    ::showFoodItemServingBreakdown,
                    ::showMealSummary,
                    ::showAddDishWithFoodItems,
                    ::reloadCalorieCounter)
            modelClass == CalorieCounterAddCommentViewModel::class.java -> CalorieCounterAddCommentViewModel(
                selectedCalorieCounterEntry, selectedEntryDate,
                ::reloadCalorieCounter)
            modelClass == CalorieCounterDishesViewModel::class.java -> CalorieCounterDishesViewModel(
                activity.application,
                ::showDishesAddDish,
                ::showDishesAddFoodItems,
                ::showEditDish,
                ::showDishFoodItemServingBreakdown)
            else -> throw IllegalArgumentException(
                "No ViewModel registered for $modelClass")
        }
        // Each when branch builds an instance of exactly modelClass, so the cast matches the
        // requested type.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

}
