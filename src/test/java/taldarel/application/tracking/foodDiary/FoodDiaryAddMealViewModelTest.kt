/*
 * Tests the food diary add-meal and add-feedback view models by saving through them. Each test
 * then reads back TestStandIn's server state and the coordinator's diary view model. A constructor
 * given no entry but a day adds a new one, and one given an existing entry and no day edits it.
 * The third argument is the reload callback, counted here to prove it runs only after success.
 * Saves report a Result through a callback on the main looper, so each save is followed by idling
 * until that callback has fired.
 */
package taldarel.application.tracking.foodDiary

import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.TestStandIn
import standin.idleMainUntil
import taldarel.App
import taldarel.application.tracking.foodDiary.add.FoodDiaryAddFeedbackViewModel
import taldarel.application.tracking.foodDiary.add.FoodDiaryAddMealViewModel
import taldarel.coordinators.FoodDiaryCoordinator

@RunWith(RobolectricTestRunner::class)
class FoodDiaryAddMealViewModelTest {
    /**
     * Reads the entries straight from the server's JSON state, showing what was stored rather than
     * what the view model holds.
     */
    private fun entries(): List<JsonObject> =
        TestStandIn.server.state.getAsJsonObject("food_diary").getAsJsonArray("entries").map { it.asJsonObject }

    /**
     * Wraps saveFoodDiaryEntry so a test gets its Result synchronously by idling until the
     * callback sets it.
     */
    private fun FoodDiaryAddMealViewModel.save(date: String, name: String, description: String): Result<Boolean> {
        var result: Result<Boolean>? = null
        saveFoodDiaryEntry(App.appContext, date, name, description) { result = it }
        idleMainUntil { result != null }
        return result!!
    }

    @Test
    fun aNewMealIsStoredForItsDayAndTheDiaryReloads() {
        foodDiarySignIn()
        var reloads = 0
        val vm = FoodDiaryAddMealViewModel(null, day("Thu 10 Dec 26"), { reloads++ })
        assertTrue(vm.save("Thu 10 Dec 26", "Dinner", "Pasta").isSuccess)
        // The reload callback runs once after a successful add.
        assertEquals(1, reloads)

        val diary = FoodDiaryCoordinator.foodDiaryViewModel
        // Reloading through the diary view model shows the new meal came back from the server for
        // its day.
        diary.select("Thu 10 Dec 26")
        assertEquals(listOf("Dinner" to "Pasta"), diary.meals.value!!.map { it.name to it.description })
    }

    @Test
    fun anEditedMealKeepsItsIdAndAnUnknownOneFailsWithoutReloading() {
        foodDiarySignIn()
        val diary = FoodDiaryCoordinator.foodDiaryViewModel
        diary.select("Mon 7 Dec 26")
        val lunch = diary.meals.value!!.single { it.name == "Lunch" }
        var reloads = 0
        assertTrue(FoodDiaryAddMealViewModel(lunch, null, { reloads++ }).save(lunch.date_string, "Snack", "Tuna salad").isSuccess)
        // The stored entry still has lunch's id, now with the new name and description.
        assertEquals(listOf("Snack", "Tuna salad"), entries().single { it["id"].asInt == lunch.id }.let { listOf(it["name"].asString, it["description"].asString) })

        // Id 99 is not in the server state, so this edit fails and the reload callback does not
        // run; reloads stays at the 1 from the first edit.
        val gone = lunch.copy(id = 99)
        assertTrue(FoodDiaryAddMealViewModel(gone, null, { reloads++ }).save(lunch.date_string, "Snack", "").isFailure)
        assertEquals(1, reloads)
    }

    @Test
    fun feedbackIsAddedForTheDayOrEditedInPlace() {
        foodDiarySignIn()
        var result: Result<Boolean>? = null
        // With no existing feedback and a day given, the save adds a feedback entry for that day.
        FoodDiaryAddFeedbackViewModel(null, day("Fri 11 Dec 26"), {}).saveFeedbackEntry("Ate out") { result = it }
        idleMainUntil { result != null }
        assertTrue(result!!.isSuccess)
        assertEquals("Ate out", entries().single { it["date_string"].asString == "Fri 11 Dec 26" }["description"].asString)

        val diary = FoodDiaryCoordinator.foodDiaryViewModel
        diary.select("Tue 8 Dec 26")
        result = null
        // Passing the day's loaded feedback makes the save edit it instead of adding another.
        FoodDiaryAddFeedbackViewModel(diary.feedback.value, null, {}).saveFeedbackEntry("Better today") { result = it }
        idleMainUntil { result != null }
        // 103 is the id of that day's seeded feedback, which now carries the new text.
        assertEquals("Better today", entries().single { it["id"].asInt == 103 }["description"].asString)
        // Two feedback entries in all, the one added above and the edited one, so the edit created
        // no duplicate.
        assertEquals(2, entries().count { it["is_feedback"].asBoolean })
    }
}
