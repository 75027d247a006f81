/*
 * Checks the calorie counter list view model against the seeded TestStandIn server. It covers a
 * day's meals and totals, the week's entry dots, serving a loaded week's other days without a
 * request, summing macros and calories, a refused load, and the one-time onboarding dialog. Each
 * test signs in first because the view model loads with the stored token and trainer. open()
 * clears the served log before choosing a day. It waits both for loading to end and for a request
 * to be served, so assertions never read a load that has not yet happened.
 */
package taldarel.application.tracking.calorieCounter

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.TestStandIn
import standin.idleMainUntil
import taldarel.application.tracking.calorieCounter.list.CalorieCounterViewModel
import taldarel.coordinators.CalorieCounterCoordinator
import taldarel.shared.helpers.serverDate
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CalorieCounterViewModelTest {

    /** A list view model as the coordinator builds it for a newly opened calorie counter. */
    private fun newViewModel() = CalorieCounterCoordinator.create(CalorieCounterViewModel::class.java)

    private fun open(day: Date): CalorieCounterViewModel {
        val vm = newViewModel()
        // Any loading error fails the test at once instead of leaving the wait to run out.
        vm.displayLoadingError = { throw AssertionError("loading failed") }
        // Clearing the log first means the wait below depends on this load's request, not on
        // sign-in's.
        TestStandIn.server.served.clear()
        vm.setCurrentDate(day)
        // Loading can read GONE before the request has gone out, so the served log must also be
        // non-empty.
        idleMainUntil { vm.loading.value == View.GONE && TestStandIn.server.served.isNotEmpty() }
        return vm
    }

    @Test
    fun openingTheCalorieCounterShowsTheDaysMealsAndTheWeeksDots() {
        signInCalorieCounterClient()
        val vm = open(seedDay)

        assertEquals(listOf("Breakfast"), vm.meals.value?.map { it.name })
        // The seeded breakfast alone gives 105.02; a 0.01 tolerance absorbs floating sums.
        assertEquals(105.02, vm.meals.value!![0].meal_calories, 0.01)
        assertEquals("105 Cal", vm.totalCals.value)
        // Dates are compared as server-date strings, so the time of day inside each Date does not
        // matter; the one dot is the seed day itself.
        assertEquals(listOf(seedDay.serverDate()), vm.entryDates.value?.map { it.serverDate() })
        assertEquals(View.VISIBLE, vm.displaySummaryBtn.value)
        assertEquals(View.GONE, vm.displayEmpty.value)
    }

    @Test
    fun anotherDayOfTheLoadedWeekIsServedFromItAndAnotherWeekIsFetched() {
        signInCalorieCounterClient()
        val vm = open(seedDay)

        TestStandIn.server.served.clear()
        // Two days later (86_400_000 ms a day) lies inside the week already loaded, so the day
        // must be answered without any request.
        vm.setCurrentDate(Date(seedDay.time + 2 * 86_400_000L))
        // The condition never holds, so this only idles until the helper's 300 limit, giving any
        // stray request time to appear.
        idleMainUntil(300) { false }
        assertTrue(TestStandIn.server.served.isEmpty())
        // A day of the loaded week with no entries gives an empty list rather than null.
        assertEquals(listOf<String>(), vm.meals.value?.map { it.name })
        assertEquals(View.VISIBLE, vm.displayEmpty.value)
        assertEquals("0 Cal", vm.totalCals.value)

        // Seven days back is the previous week, which is not loaded, so exactly one diary request
        // for client 10 under trainer 1 is served.
        vm.setCurrentDate(Date(seedDay.time - 7 * 86_400_000L))
        idleMainUntil { TestStandIn.server.served.isNotEmpty() }
        assertTrue(TestStandIn.server.served.single().startsWith("GET /ptd/user/trainer/1/client/10/foodDiary"))
    }

    @Test
    fun theDailySummaryAddsUpTheDaysMealsIntoMacrosAndCalories() {
        signInCalorieCounterClient {
            // a second meal that day: 2 cups of white rice
            getAsJsonArray("calorie_counter").add(com.google.gson.JsonParser.parseString("""{"id": 2, "client_id": 10,
                "date_string": "Mon 14 Dec 26", "name": "Lunch", "description": "", "is_feedback": false, "photo_url": "",
                "time_added": 1, "food_items": [{"food_name": "white rice", "quantity": 2.0, "measurement_unit": "cup",
                "serving_unit": "cup", "serving_qty": 1.0}]}"""))
            // and a large egg the next day
            getAsJsonArray("calorie_counter").add(com.google.gson.JsonParser.parseString("""{"id": 3, "client_id": 10,
                "date_string": "Tue 15 Dec 26", "name": "Snack", "description": "", "is_feedback": false, "photo_url": "",
                "time_added": 2, "food_items": [{"food_name": "egg", "quantity": 1.0, "measurement_unit": "large"}]}"""))
        }
        val vm = open(seedDay)

        // Only the seed day's meals count toward the daily totals, so the egg the next day is left
        // out.
        val totals = vm.totals.value!!
        // Breakfast 105.02 plus two cups of rice at 205.4 each gives 515.82, shown as 515 Cal. The
        // week's 587 over two days is 293.5, shown as 293.
        assertEquals(105.02 + 2 * 205.4, totals.calories.all_calories, 0.01)
        assertEquals(26.95 + 2 * 44.51, totals.calories.carbs.grams, 0.01)
        assertEquals(0.39 + 2 * 0.44, totals.macros.fat, 0.01)
        val kcal = listOf(totals.calories.carbs.grams * 4, totals.calories.protein.grams * 4, totals.calories.fat.grams * 9)
        // Each share is grams times 4 for carbs and protein or times 9 for fat, divided by the sum
        // of all three and taken as a percentage.
        assertEquals(kcal[0] * 100 / kcal.sum(), totals.calories.carbs.calories_percent, 0.01)
        // whole calories, cut down
        assertEquals("515 Cal", vm.totalCals.value)
        // the week's 587 calories over its two days with entries
        assertEquals("293", vm.averageCals.value)
    }

    @Test
    fun aRefusedLoadReportsTheError() {
        // client 10 is not trainer 2's client
        signInCalorieCounterClient(trainer = 2)
        // Trainer 2 is selected, so the load is refused; open() is not used because its error
        // handler would throw.
        val vm = newViewModel()
        var failed = false
        vm.displayLoadingError = { failed = true }
        vm.setCurrentDate(seedDay)
        idleMainUntil { failed }
        assertTrue(failed)
        // After the refusal no meals value has been set.
        assertNull(vm.meals.value)
    }

    @Test
    fun theOnboardingShowsOnceAndOkMarksItSeen() {
        val activity = signInCalorieCounterClient()
        val prefs = taldarel.store.UserPreferences()
        // Clearing the seen flag makes displayOnboarding show the dialog.
        prefs.setCalorieCounterOnboarding(false)

        newViewModel().displayOnboarding()
        idleMainUntil(300) { false }
        val dialog = activity.supportFragmentManager.findFragmentByTag("calorieCounterOnboarding")!!
        // Showing the dialog alone leaves the flag unset; only the OK button sets it.
        assertFalse(prefs.getCalorieCounterOnboarding())

        // OK both sets the flag and dismisses the dialog, as the two checks below show.
        dialog.requireView().findViewById<View>(com.taldarel.ptd.R.id.onboarding_ok).performClick()
        idleMainUntil(300) { false }
        assertTrue(prefs.getCalorieCounterOnboarding())
        assertNull(activity.supportFragmentManager.findFragmentByTag("calorieCounterOnboarding"))
    }
}
