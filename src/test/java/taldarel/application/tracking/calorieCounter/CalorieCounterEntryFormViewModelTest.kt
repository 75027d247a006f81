/*
 * Exercises CalorieCounterEntryFormViewModel, the meal form, against the seeded server, where the
 * client's seeded day holds one breakfast of one banana. Each navigation callback appends to
 * calls, so tests assert where the form would go next. day builds a list view model through the
 * coordinator and loads the seeded day, to read what a save or delete left on the server. The
 * search, detail and save helpers wait on the main looper for each async result.
 */
package taldarel.application.tracking.calorieCounter

import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import standin.TestStandIn
import standin.idleMainUntil
import taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesViewModel
import taldarel.application.tracking.calorieCounter.list.CalorieCounterViewModel
import taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel
import taldarel.application.tracking.calorieCounter.meal.quantity.FoodItemQuantityDialogViewModel
import taldarel.coordinators.CalorieCounterCoordinator
import taldarel.model.CalorieCounterEntry
import taldarel.model.FoodItem

@RunWith(RobolectricTestRunner::class)
class CalorieCounterEntryFormViewModelTest {
    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Navigation in call order. "breakdown" carries its flag and "summary" carries the entry's id,
     * which is null for a new meal.
     */
    private val calls = mutableListOf<String>()

    /** The meal form as the coordinator wires it, its navigation recorded. */
    private fun form(entry: CalorieCounterEntry? = null) = CalorieCounterEntryFormViewModel(app, entry, seedDay,
        { calls += "addFoodItems" }, { calls += "addMore" }, { calls += "editTitle" }, { calls += "breakdown $it" },
        { _, e -> calls += "summary ${e?.id}" }, { calls += "addDish" }, { calls += "reload" })
        .also { settle() }   // its initial values are posted

    /**
     * A new list view model on each call, so meals shows the server as it is at that moment.
     */
    private fun day(): CalorieCounterViewModel {
        val vm = CalorieCounterCoordinator.create(CalorieCounterViewModel::class.java)
        vm.displayLoadingError = { throw AssertionError("loading failed") }
        // Setting the date starts the load; meals stays null until it arrives.
        vm.setCurrentDate(seedDay)
        idleMainUntil { vm.meals.value != null }
        return vm
    }

    private fun detail(item: FoodItem): Result<FoodItem> {
        var result: Result<FoodItem>? = null
        FoodItemQuantityDialogViewModel().loadFoodItemDetail(item) { result = it }
        idleMainUntil { result != null }
        return result!!
    }

    /** Runs what is posted to the main looper (the view models post some of their values). */
    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Settles first, so anything the form posted earlier runs before the search starts. Returns an
     * empty list when no results were set.
     */
    private fun search(vm: CalorieCounterEntryFormViewModel, query: String): List<FoodItem> {
        settle()
        vm.searchForFoodItems(query)
        idleMainUntil { vm.displaySearchLoadingResults.value == View.GONE }
        return vm.searchResults.value ?: listOf()
    }

    private fun save(vm: CalorieCounterEntryFormViewModel) {
        var saved = false
        // Waits for the save's callback, and the assertion reports it if it never came.
        vm.saveMeal { saved = true }
        idleMainUntil { saved }
        assertTrue(saved)
    }

    @Test
    fun addingAMealTakesATitleASearchedItemAndItsQuantityAndSavesIt() {
        signInCalorieCounterClient()
        val vm = form()

        vm.selectTitle("Lunch")
        // Choosing a title moves straight on to adding food items.
        assertEquals(listOf("addFoodItems"), calls)
        val rice = search(vm, "rice").single()
        vm.setFoodItem(detail(rice).getOrThrow())
        vm.addUpdateFoodItem(2.0, "cup", 1.0)
        settle()
        // Adding an item to a new meal opens its summary with no entry id. Two cups of rice show
        // as 411 Cal, the rounded form of the 410.8 Cal that is saved.
        assertEquals("summary null", calls.last())
        assertEquals("411 Cal", vm.totalCalories.value)

        save(vm)
        val lunch = day().meals.value!!.single { it.name == "Lunch" }
        // After the save the form holds the id the server gave the Lunch meal.
        assertEquals(lunch.id, vm.entry?.id)
        assertEquals(410.8, lunch.meal_calories, 0.01)
        assertEquals(listOf(2.0 to "cup"), lunch.food_items.map { it.quantity to it.measurement_unit })
    }

    @Test
    fun editingAMealStartsFromItsItemsAndSavesTheNewAmount() {
        signInCalorieCounterClient()
        val breakfast = day().meals.value!!.single()
        val vm = form(breakfast)
        // The seeded breakfast starts the form with one banana.
        assertEquals(listOf("banana" to 1.0), vm.items.value!!.map { it.foodItem.name to it.amount })

        // the same food again changes its amount, it is not added twice
        vm.setFoodItem(vm.items.value!![0].foodItem)
        vm.addUpdateFoodItem(2.0, "medium", 1.0)
        assertEquals(listOf("banana" to 2.0), vm.items.value!!.map { it.foodItem.name to it.amount })

        save(vm)
        // Two bananas save as 210.04 Cal, twice the 105.02 of one. The request goes to the edit
        // endpoint for trainer 1's client 10.
        assertEquals(210.04, day().meals.value!!.single().meal_calories, 0.01)
        assertTrue(TestStandIn.server.served.any { it.startsWith("POST /ptd/user/trainer/1/client/10/editFoodDiaryEntry 200") })
    }

    @Test
    fun deletingAMealEmptiesTheDay() {
        signInCalorieCounterClient()
        val vm = form(day().meals.value!!.single())
        var result: Result<Boolean>? = null
        // The delete must succeed, and the reloaded day then has no meals and shows its empty
        // view.
        vm.deleteEntry { result = it }
        idleMainUntil { result != null }
        assertTrue(result!!.isSuccess)

        val list = day()
        assertEquals(listOf<CalorieCounterEntry>(), list.meals.value)
        assertEquals(View.VISIBLE, list.displayEmpty.value)
    }

    @Test
    fun aSavedDishAddsItsItemsForTheServingsEaten() {
        signInCalorieCounterClient()
        val dishes = CalorieCounterDishesViewModel(app, {}, {}, {}, {})
        dishes.displayLoadingError = { throw AssertionError("loading failed") }
        dishes.fetchDishes()
        idleMainUntil { dishes.dishes.value != null }
        val salad = dishes.dishes.value!!.single()
        // The seeded salad totals 170.02 Cal over its two servings.
        assertEquals(170.02, salad.totalCalories, 0.01)

        val vm = form()
        vm.setDish(salad)
        // One serving of 170.02 Cal split over two gives 85.01, shown as 85 Cal.
        vm.addUpdateDish(1.0)
        settle()
        // one of its two servings: half of each item
        assertEquals(listOf(Triple("apple", 0.5, "cup"), Triple("banana", 0.5, "medium")),
            vm.items.value!!.map { Triple(it.foodItem.name, it.amount, it.unit) })
        assertEquals("85 Cal", vm.totalCalories.value)
        assertEquals("summary null", calls.last())

        // another serving adds to the same items, and to the total
        vm.addUpdateDish(1.0)
        settle()
        assertEquals(listOf(1.0, 1.0), vm.items.value!!.map { it.amount })
        assertEquals("170 Cal", vm.totalCalories.value)
    }

    @Test
    fun aBlankSearchShowsTheRecentItemsAndAnUnknownOneNothing() {
        signInCalorieCounterClient()
        val first = form()
        // One large egg added in a first form, which a blank search in a second form must then
        // list.
        first.setFoodItem(detail(search(first, "egg").single()).getOrThrow())
        first.addUpdateFoodItem(1.0, "large", 1.0)

        val vm = form()
        // A query of spaces counts as blank and lists recent items under their header. An unknown
        // query hides the results and shows the no-results view.
        assertEquals(listOf("egg"), search(vm, "  ").map { it.name })
        assertEquals(View.VISIBLE, vm.displaySearchRecentHeader.value)
        search(vm, "zzz")
        assertEquals(View.GONE, vm.displaySearchResults.value)
        assertEquals(View.VISIBLE, vm.displaySearchNoResults.value)
    }

    @Test
    fun theQuantityDialogLoadsBrandedItemsByIdCommonOnesByNameAndFailsOnUnknownOnes() {
        signInCalorieCounterClient()
        val vm = form()
        val bar = search(vm, "protein bar").single()
        // A branded hit's detail is fetched from the item endpoint and gives 230 Cal.
        assertEquals(230.0, detail(bar).getOrThrow().nf_calories!!, 0.01)
        assertTrue(TestStandIn.server.served.any { it.startsWith("GET /nutritionix/search/item") })

        val egg = detail(search(vm, "egg").single()).getOrThrow()
        // A common item's detail comes with its alternative measures.
        assertEquals(listOf("large", "g"), egg.alt_measures!!.map { it.measure })

        // A copy of the egg renamed to an unknown food; loading its detail must fail.
        val unknown = FoodItem(egg, 1.0, "large", 50.0, 1.0).apply { food_name = "zzz" }
        assertTrue(detail(unknown).isFailure)
    }
}
