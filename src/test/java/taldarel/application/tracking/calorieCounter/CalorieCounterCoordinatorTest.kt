/*
 * Checks where CalorieCounterCoordinator navigates on the calorie counter graph. A NavController
 * whose fragment and dialog navigators only record destinations is attached to a view with the
 * calorie counter's nav host id, set as the activity's content, so the coordinator's calls move
 * this controller. at reads its current destination after each call. The list's view model comes
 * from create, while the entry form and dishes view models kept by the coordinator are used across
 * screens and move the same controller.
 */
package taldarel.application.tracking.calorieCounter

import android.widget.FrameLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import com.taldarel.ptd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import taldarel.application.tracking.calorieCounter.list.CalorieCounterViewModel
import taldarel.application.tracking.foodDiary.add.FoodDiaryFoodItemViewModel
import taldarel.coordinators.CalorieCounterCoordinator
import taldarel.model.FoodItem

/**
 * The coordinator's navigation on the calorie counter's real graph. Its screens can't be shown here yet (their
 * data bindings wait for the mapper), so the graph's destinations are recorded instead of shown.
 */
@RunWith(RobolectricTestRunner::class)
class CalorieCounterCoordinatorTest {
    /**
     * Keeps the base navigate, which just returns the destination, so the controller pushes it
     * onto its back stack and nothing is shown.
     */
    private class Recording(val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
    }
    private lateinit var nav: NavController
    /**
     * Id of the current destination; it throws if the graph has none.
     */
    private val at get() = nav.currentDestination!!.id

    @Before
    fun openTheCalorieCounter() {
        val activity = signInCalorieCounterClient()
        nav = NavController(activity).apply {
            // Both navigators are registered under the names the graph's destinations use, and
            // before setGraph, which needs a navigator for every destination.
            navigatorProvider.addNavigator("fragment", Recording("fragment"))
            navigatorProvider.addNavigator("dialog", Recording("dialog"))
            setGraph(R.navigation.calorie_counter_navigation)
        }
        val host = FrameLayout(activity).apply { id = R.id.nav_host_fragment_content_calorie_counter }
        Navigation.setViewNavController(host, nav)
        activity.setContentView(host)
    }

    /**
     * Each call gets a list view model through the coordinator.
     */
    private fun list() = CalorieCounterCoordinator.create(CalorieCounterViewModel::class.java)

    @Test
    fun theDaysButtonsOpenTheSummaryAndTheDishes() {
        assertEquals(R.id.CalorieCounterFragment, at)
        list().didSelectDailySummary()
        assertEquals(R.id.CalorieCounterDailySummaryFragment, at)
        // Returns to the list before opening the dishes, so each button is tried from the list.
        nav.popBackStack()
        list().didSelectDishes()
        assertEquals(R.id.DishesManagementFragment, at)
    }

    @Test
    fun addingAMealGoesFromTitleToSearchToItsSummaryInPlaceOfBoth() {
        list().didSelectAddMeal(seedDay)
        assertEquals(R.id.CalorieCounterEntryTitleFragment, at)
        val form = CalorieCounterCoordinator.calorieCounterEntryViewModel
        form.selectTitle("Dinner")
        assertEquals(R.id.CalorieCounterEntryTabsFragment, at)
        // the quantity dialog's info button, then its submit
        form.foodItemBreakdown(false)
        assertEquals(R.id.CalorieCounterServingBreakdownFragment, at)
        nav.popBackStack()
        // The summary takes the place of the title and search destinations, so the entry below it
        // on the back stack is the list.
        form.displayMealSummary(seedDay, null)
        assertEquals(R.id.CalorieCounterMealSummaryFragment, at)
        assertEquals(R.id.CalorieCounterFragment, nav.previousBackStackEntry!!.destination.id)

        // From the summary, adding more goes back to the search tabs.
        form.addMoreFoodItems()
        assertEquals(R.id.CalorieCounterEntryTabsFragment, at)
    }

    @Test
    fun aMealOpensInItsSummaryAndMakesADishOfItsItems() {
        // An entry built in code with id 7. The form must hold this very instance.
        val breakfast = taldarel.model.CalorieCounterEntry(7, "Breakfast", "", 0, false, "Mon 14 Dec 26", "",
            mutableListOf(), mutableListOf(), null, 0.0)
        list().didSelectEditMeal(seedDay, breakfast)
        assertEquals(R.id.CalorieCounterMealSummaryFragment, at)
        val form = CalorieCounterCoordinator.calorieCounterEntryViewModel
        assertSame(breakfast, form.entry)
        form.editMealTitle()
        assertEquals(R.id.CalorieCounterEntryTitleFragment, at)
        nav.popBackStack()

        val egg = com.google.gson.Gson().fromJson("""{"food_name": "egg", "serving_unit": "large", "serving_qty": 1}""", FoodItem::class.java)
        form.setFoodItem(egg)
        // Amount 2 of the egg in its "large" unit. After displayAddDish the dishes view model must
        // hold the form's items, here the egg at 2.0.
        form.addUpdateFoodItem(2.0, "large", 1.0)
        form.displayAddDish()
        assertEquals(R.id.DishesAddDishFragment, at)
        assertEquals(listOf("egg" to 2.0), CalorieCounterCoordinator.dishesViewModel.items.value!!.map { it.foodItem.name to it.amount })

        CalorieCounterCoordinator.dishesViewModel.foodItemBreakdown(false)
        assertEquals(R.id.CalorieCounterServingBreakdownFragment, at)
        // The breakdown opened from the dishes view model is given a true "dish" argument.
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getBoolean("dish"))
    }

    @Test
    fun aDishIsEditedFromTheDishesAndItsItemsPickedFromASearch() {
        list().didSelectDishes()
        val dishes = CalorieCounterCoordinator.dishesViewModel
        val salad = com.google.gson.Gson().fromJson("""{"id": 1, "name": "Fruit salad", "servings": 2, "dish_items": []}""",
            taldarel.model.Dish::class.java)
        // Editing must select that exact dish instance and open the add-dish form.
        dishes.displayEditDish(salad)
        assertEquals(R.id.DishesAddDishFragment, at)
        assertSame(salad, dishes.selectedDish.value)
        dishes.displayAddDishFoodItems()
        assertEquals(R.id.DishesAddFoodItemsFragment, at)
        // With true, the breakdown is reached from the dish's item picker as well.
        dishes.foodItemBreakdown(true)
        assertEquals(R.id.CalorieCounterServingBreakdownFragment, at)
    }
}
