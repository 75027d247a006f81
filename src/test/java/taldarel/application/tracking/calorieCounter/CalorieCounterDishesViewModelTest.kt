/*
 * Runs CalorieCounterDishesViewModel against the seeded server, where the signed-in client has one
 * dish of two items. The tests fetch and delete dishes, create and edit one, and refuse one
 * without servings. Each helper wraps an async call and waits on the main looper for its loading
 * flag, callback or results. Items are added as the app adds them: a search, then the hit's detail
 * loaded through FoodItemQuantityDialogViewModel, passed to setFoodItem before addUpdateFoodItem.
 */
package taldarel.application.tracking.calorieCounter

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.TestStandIn
import standin.idleMainUntil
import taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesViewModel
import taldarel.application.tracking.calorieCounter.meal.quantity.FoodItemQuantityDialogViewModel
import taldarel.model.Dish
import taldarel.model.FoodItem

@RunWith(RobolectricTestRunner::class)
class CalorieCounterDishesViewModelTest {

    /**
     * The four navigation callbacks do nothing. A loading error fails the test at once rather than
     * leaving a wait to run out, and idle runs what the constructor posted.
     */
    private fun dishesViewModel() = CalorieCounterDishesViewModel(RuntimeEnvironment.getApplication(), {}, {}, {}, {}).apply {
        displayLoadingError = { throw AssertionError("loading failed") }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun fetch(vm: CalorieCounterDishesViewModel): List<Dish> {
        // After the clear, the served log holds only this fetch's requests and those that follow.
        TestStandIn.server.served.clear()
        vm.fetchDishes()
        // loading turns GONE once the fetch has been handled.
        idleMainUntil { vm.loading.value == View.GONE }
        return vm.dishes.value!!
    }

    private fun save(vm: CalorieCounterDishesViewModel, name: String, servings: String): Result<Boolean> {
        var result: Result<Boolean>? = null
        vm.saveDish(name, servings) { result = it }
        idleMainUntil { result != null }
        return result!!
    }

    /** Searches as the dish's item picker does and adds the first hit, as the quantity dialog does. */
    private fun addItem(vm: CalorieCounterDishesViewModel, query: String, quantity: Double, unit: String) {
        vm.searchForFoodItems(query)
        // Waits for results that contain the query rather than any results, since results from an
        // earlier search may still be held.
        idleMainUntil { vm.searchResults.value?.any { it.name.contains(query) } == true }
        var detail: FoodItem? = null
        FoodItemQuantityDialogViewModel().loadFoodItemDetail(vm.searchResults.value!!.first()) { detail = it.getOrThrow() }
        idleMainUntil { detail != null }
        vm.setFoodItem(detail)
        vm.addUpdateFoodItem(quantity, unit, 1.0)
    }

    @Test
    fun theDishesListShowsTheSavedDishesAndADeletedOneGoes() {
        signInCalorieCounterClient()
        val vm = dishesViewModel()
        val salad = fetch(vm).single()
        assertEquals("Fruit salad", salad.dishName)
        assertEquals(listOf("apple" to "cup", "banana" to "medium"), salad.dish_items.map { it.food_name to it.measurement_unit })

        var result: Result<Boolean>? = null
        vm.deleteDish(salad.id) { result = it }
        // The served log held the fetch's one request, so a size of 2 means the delete has been
        // served too. The dishes must then be empty and the empty view shown.
        idleMainUntil { result != null && vm.loading.value == View.GONE && TestStandIn.server.served.size == 2 }
        assertTrue(result!!.isSuccess)
        assertEquals(listOf<Dish>(), vm.dishes.value)
        assertEquals(View.VISIBLE, vm.displayEmpty.value)
    }

    @Test
    fun aNewDishIsSavedWithItsItemsAndAnEditReplacesThem() {
        signInCalorieCounterClient()
        val vm = dishesViewModel()
        // setDish(null) starts a new dish with no items.
        vm.setDish(null)
        addItem(vm, "egg", 2.0, "large")
        assertTrue(save(vm, "Omelette", "1").isSuccess)
        // A reload follows the save, and the list must then hold the seeded dish and the new one.
        idleMainUntil { vm.dishes.value?.size == 2 }
        // newest first
        val omelette = vm.dishes.value!!.first()
        assertEquals("Omelette" to 1, omelette.dishName to omelette.servings)
        // Two large eggs total 143 Cal, within 0.01.
        assertEquals(143.0, omelette.totalCalories, 0.01)

        // Opening the saved dish loads its item back into the form.
        vm.setDish(omelette)
        assertEquals(listOf("egg" to 2.0), vm.items.value!!.map { it.foodItem.name to it.amount })
        addItem(vm, "rice", 1.0, "cup")
        assertTrue(save(vm, "Omelette and rice", "2").isSuccess)
        // The edit keeps the dish's place, so the wait looks for its new servings on the first
        // dish.
        idleMainUntil { vm.dishes.value?.first()?.servings == 2 }
        val edited = vm.dishes.value!!.first()
        // The rice search's first hit is "white rice". The count stays at two, so the edit
        // replaced the dish instead of adding one.
        assertEquals(listOf("egg", "white rice"), edited.dish_items.map { it.food_name })
        assertEquals(2, vm.dishes.value!!.size)
    }

    @Test
    fun aDishWithoutServingsIsRefused() {
        signInCalorieCounterClient()
        val vm = dishesViewModel()
        vm.setDish(null)
        addItem(vm, "egg", 1.0, "large")
        // Zero servings is refused, and the server still has only the seeded dish.
        assertTrue(save(vm, "Egg", "0").isFailure)
        assertEquals(1, fetch(vm).size)
    }
}
