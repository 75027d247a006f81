/*
 * Tests the food diary view model held by FoodDiaryCoordinator against the seeded server. It
 * checks what meals, drinks, feedback and comments a day shows, and that the days of one week come
 * from a single fetch. It also checks that saved drinks stay with their day while unsaved changes
 * do not, and that a refused load reports its error. fetches counts the diary requests for client
 * 10 under trainer 1 in the served log.
 */
package taldarel.application.tracking.foodDiary

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.TestStandIn
import standin.idleMainUntil
import taldarel.coordinators.FoodDiaryCoordinator
import taldarel.model.FoodDiaryDrinkType

@RunWith(RobolectricTestRunner::class)
class FoodDiaryViewModelTest {
    /**
     * This is a getter, so each read counts the log afresh.
     */
    private val fetches get() = TestStandIn.server.served.count { it.startsWith("GET /ptd/user/trainer/1/client/10/foodDiary") }

    @Test
    fun aDayShowsItsMealsDrinksAndCommentsAndOtherDaysOfTheWeekComeFromTheLoadedWeek() {
        foodDiarySignIn()
        val vm = FoodDiaryCoordinator.foodDiaryViewModel
        // Clearing the log drops sign-in's requests, so fetches counts only this test's.
        TestStandIn.server.served.clear()

        vm.select("Mon 7 Dec 26")
        assertEquals(listOf("Breakfast", "Lunch"), vm.meals.value!!.map { it.name })
        assertEquals(3, vm.drinks.value!!.water)
        assertEquals(View.VISIBLE, vm.hasDrinks.value)
        assertEquals(listOf(102), vm.comments.value!!.map { it.content_id })
        assertEquals(View.GONE, vm.displayEmpty.value)

        // Tuesday: only the day's feedback; Wednesday: only a calorie counter entry, so empty but with totals.
        vm.select("Tue 8 Dec 26")
        assertEquals(emptyList<Any>(), vm.meals.value)
        assertEquals("Hungry by mid-afternoon", vm.feedback.value!!.description)
        vm.select("Wed 9 Dec 26")
        assertEquals(View.VISIBLE, vm.displayEmpty.value)
        assertEquals(40.0, vm.totals.value!!.protein, 0.0)
        // Tuesday and Wednesday came from Monday's week, so there is still only one fetch.
        assertEquals(1, fetches)
        // Wednesday, with only a calorie counter entry, is not among the entry dates.
        assertEquals(setOf(day("Mon 7 Dec 26"), day("Tue 8 Dec 26")), vm.entryDates.value!!.toSet())

        // The following Monday starts a new week and needs a second fetch.
        vm.select("Mon 14 Dec 26")
        assertEquals(2, fetches)
        assertEquals(listOf("Snack"), vm.meals.value!!.map { it.name })
    }

    @Test
    fun savedDrinksStayWithTheirDayAndUnsavedCountsDoNot() {
        foodDiarySignIn()
        val vm = FoodDiaryCoordinator.foodDiaryViewModel
        vm.select("Thu 10 Dec 26")
        vm.increaseDrink(FoodDiaryDrinkType.tea)
        vm.increaseDrink(FoodDiaryDrinkType.tea)
        // Two increases and a decrease leave tea at 1, and decreasing juice from 0 leaves it at 0,
        // as the stored values show.
        vm.decreaseDrink(FoodDiaryDrinkType.tea)
        vm.decreaseDrink(FoodDiaryDrinkType.juice)
        var result: Result<Boolean>? = null
        vm.saveDrinks { result = it }
        idleMainUntil { result != null }
        assertTrue(result!!.isSuccess)

        val stored = TestStandIn.server.state.getAsJsonObject("food_diary").getAsJsonArray("drinks")
            .map { it.asJsonObject }.single { it["date"].asString == "Thu 10 Dec 26" }
        assertEquals(1, stored["tea"].asInt)
        assertEquals(0, stored["juice"].asInt)

        vm.select("Mon 7 Dec 26")
        // This water increase is never saved, so returning to Monday shows the stored 3.
        vm.increaseDrink(FoodDiaryDrinkType.water)
        vm.select("Thu 10 Dec 26")
        assertEquals(1, vm.drinks.value!!.tea)
        // After its drinks were saved the day counts as having entries.
        assertTrue(day("Thu 10 Dec 26") in vm.entryDates.value!!)
        vm.select("Mon 7 Dec 26")
        assertEquals(3, vm.drinks.value!!.water)
    }

    @Test
    fun aDiaryTheServerRefusesShowsTheLoadingError() {
        // With trainer 2 selected the server answers the diary request with 403.
        foodDiarySignIn(trainer = 2)
        val vm = FoodDiaryCoordinator.foodDiaryViewModel
        var errors = 0
        vm.displayLoadingError = { errors++ }
        vm.setCurrentDate(day("Mon 7 Dec 26"))
        idleMainUntil { errors > 0 }
        // One refused load gives exactly one error report.
        assertEquals(1, errors)
        assertNull(vm.meals.value)
        assertTrue(TestStandIn.server.served.any { it.endsWith("foodDiary 403") })
    }
}
