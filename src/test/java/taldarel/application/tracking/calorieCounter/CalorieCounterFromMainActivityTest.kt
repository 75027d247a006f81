/*
 * Tests the calorie counter as reached from MainActivity's tracking tab, using openFromTrackingTab
 * and the shared row, dialog and send helpers. open finds the NavHostFragment nested in the main
 * container's fragment, takes its first child as the CalorieCounterFragment, selects the seeded
 * day and waits until one meal has loaded. Dialogs raised by the counter are looked up as the last
 * fragment of that nav host's child manager, except the quantity dialog, which lives in the
 * activity's manager under the tag "dialog". The tests cover feedback, recreation, a trainer's
 * view, unit conversions and a dish photo, and they check their results against the JSON state
 * kept by TestStandIn.server.
 */
package taldarel.application.tracking.calorieCounter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.taldarel.ptd.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu
import standin.TestStandIn
import standin.closeWindows
import standin.idleMainUntil
import taldarel.application.main.MainActivity
import taldarel.application.tracking.calorieCounter.list.CalorieCounterFragment
import taldarel.application.tracking.calorieCounter.meal.item.CalorieCounterEntryFoodItemFragment
import taldarel.coordinators.CalorieCounterCoordinator
import taldarel.application.tracking.dialogIn
import taldarel.application.tracking.foodDiary.day
import taldarel.application.tracking.openFromTrackingTab
import taldarel.application.tracking.row
import taldarel.application.tracking.send
import taldarel.application.tracking.shown
import taldarel.application.tracking.trackingController
import taldarel.model.TrackingMenuItem

@RunWith(RobolectricTestRunner::class)
class CalorieCounterFromMainActivityTest {
    @After
    fun closeTheWindows() = closeWindows()

    /**
     * Both are reassigned after a recreate, because the old activity and its fragments are
     * destroyed.
     */
    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment

    /** Opens the calorie counter from the tracking tab on the seeded day (its breakfast and the trainer's comment on it). */
    private fun open(asTrainer: Boolean = false, seed: JsonObject.() -> Unit = {}): CalorieCounterFragment {
        activity = openFromTrackingTab(TrackingMenuItem.CalorieCounter, asTrainer, seed)
        // The nav host sits inside the fragment in mainContainer, so it is found through that
        // fragment's childFragmentManager; the cast throws if another fragment holds the id.
        host = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!.childFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_calorie_counter) as NavHostFragment
        val counter = host.childFragmentManager.fragments.first() as CalorieCounterFragment
        // The calendar's callback is called directly, as a date tap would call it, and day turns
        // "Mon 14 Dec 26" into that date.
        counter.hCalendar.didSelectDate!!(day("Mon 14 Dec 26"))
        // Waiting for exactly one meal with loading GONE ensures that row 0 of meals_list exists
        // for the callers.
        idleMainUntil { counter.viewModel.meals.value?.size == 1 && counter.viewModel.loading.value == View.GONE }
        return counter
    }

    private fun dialog(): DialogFragment = dialogIn(host.childFragmentManager)!!
    /**
     * Keeps only the entries flagged is_feedback and returns their descriptions in the server's
     * order.
     */
    private fun feedback() = TestStandIn.server.state.getAsJsonArray("calorie_counter").map { it.asJsonObject }
        .filter { it["is_feedback"].asBoolean }.map { it["description"].asString }

    @Test
    fun feedbackAddedAfterAMealWasOpenedIsAddedThenEditedFromItsCard() {
        val counter = open()
        counter.requireView().row(R.id.meals_list, 0).performClick()
        // The meal is opened and closed first, so the feedback below is added after a meal was
        // opened.
        dialog().requireView().findViewById<View>(R.id.done).performClick()
        shown(host.childFragmentManager)

        shadowOf(activity).clickMenuItem(R.id.feedback_action)
        dialog().send(R.id.feedback_description, "Tired today")
        idleMainUntil { counter.viewModel.feedback.value != null }
        val card = counter.requireView().findViewById<View>(R.id.feedback_card)
        assertEquals("Tired today", counter.requireView().findViewById<TextView>(R.id.feedback_comment).text.toString())

        card.performClick()
        val edit = dialog()
        assertEquals("Tired today", edit.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.feedback_description).editText!!.text.toString())
        edit.send(R.id.feedback_description, "Rested")
        idleMainUntil { counter.viewModel.feedback.value?.description == "Rested" }
        // Exactly one feedback entry reading "Rested" means the edit replaced the first entry
        // instead of adding a second.
        assertEquals(listOf("Rested"), feedback())
    }

    @Test
    fun theFoodSearchTabsComeBackAfterARecreateAndTheKeyboardFollowsTheShownSearch() {
        open().requireView().row(R.id.meals_list, 0).performClick()
        dialog().requireView().findViewById<View>(R.id.add_more_items).performClick()
        shown(host.childFragmentManager)
        // After the recreate, host has to be looked up again, because the old nav host was
        // destroyed with its activity.
        activity = trackingController.recreate().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!.childFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_calorie_counter) as NavHostFragment
        val tabs = dialog()
        val pager = tabs.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.mealViewPager)
        pager.currentItem = 1
        // Leaving page 0 and coming back makes the search page the shown one again, and keyboard
        // focus should follow it.
        pager.currentItem = 0
        // Runs the main-looper tasks that are due within 600 ms of the page change.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        // single throws if the pager holds no search fragment, or more than one.
        val search = tabs.childFragmentManager.fragments.filterIsInstance<CalorieCounterEntryFoodItemFragment>().single()
        assertEquals(true, search.requireView().findViewById<View>(R.id.search_input).isFocused)
    }

    @Test
    fun aTrainerSeesTheMealsComment() {
        val counter = open(asTrainer = true)
        val meal = counter.requireView().row(R.id.meals_list, 0)
        assertEquals("A good start", meal.findViewById<TextView>(R.id.mealComment).text.toString())
        assertEquals(View.VISIBLE, meal.findViewById<View>(R.id.comment).visibility)
    }

    /** Opens an item of the meal summary, picks the unit (when given), enters the amount and submits it. */
    private fun changeAmount(summary: DialogFragment, row: Int, amount: String, unit: String? = null) {
        summary.requireView().row(R.id.item_list, row).performClick()
        // The quantity dialog is added to the activity's fragment manager under "dialog", not to
        // the nav host. Its submit button is enabled only once the item has loaded.
        val quantity = dialogIn(activity.supportFragmentManager, "dialog")!!.requireView()
        val submit = quantity.findViewById<View>(R.id.item_submit)
        idleMainUntil { submit.isEnabled }
        if (unit != null) {
            quantity.findViewById<View>(R.id.serving_weight_grams).performClick()
            val units = ShadowPopupMenu.getLatestPopupMenu()
            // Picks the popup item whose title equals the unit; single throws if no item has that
            // title or more than one does.
            shadowOf(units).onMenuItemClickListener.onMenuItemClick((0 until units.menu.size()).map { units.menu.getItem(it) }.single { it.title == unit })
        }
        quantity.findViewById<EditText>(R.id.quantity).setText(amount)
        submit.performClick()
    }

    @Test
    fun mealItemsInAnotherUnitAndInTheirServingUnitAreSentWithTheirGramsAndReadTheirCaloriesReopened() {
        // beside the banana, 1.5 of the seed's Harbor Oat Protein Bar (unit "bar": its serving unit, 60 g and 230 Cal)
        val counter = open {
            val items = getAsJsonArray("calorie_counter")[0].asJsonObject.getAsJsonArray("food_items")
            // The copy keeps the banana's keys and overwrites the ones given in the JSON, so the
            // bar differs only in those fields.
            items.add(items[0].deepCopy().asJsonObject.apply {
                JsonParser.parseString("""{"id": 2, "quantity": 1.5, "type": "branded", "food_name": "Harbor Oat Protein Bar",
                    "nix_item_id": "5f1a00000000000000a00001", "calories": 230, "measurement_unit": "bar", "serving_unit": "bar",
                    "serving_qty": 1.0, "serving_weight_grams": 60, "nf_calories": 230, "alt_measures": []}""").asJsonObject
                    .entrySet().forEach { (key, value) -> add(key, value) }
            })
        }
        counter.requireView().row(R.id.meals_list, 0).performClick()
        val summary = dialog()
        // The banana is changed to 2.5 cups, a unit other than its serving unit; the bar stays in
        // its serving unit of "bar".
        changeAmount(summary, 0, "2.5", "cup")
        changeAmount(summary, 1, "2")

        summary.requireView().findViewById<View>(R.id.save).performClick()
        idleMainUntil { !summary.isAdded }
        val sent = TestStandIn.server.state.getAsJsonArray("calorie_counter")[0].asJsonObject["food_items"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("cup", "bar"), sent.map { it["measurement_unit"].asString })
        // The grams follow from the amounts: 375 is 2.5 cups at 150 g each, and 120 is 2 bars at
        // 60 g each.
        assertEquals(listOf(375.0, 120.0), sent.map { it["serving_weight_grams"].asDouble })

        // 2.5 cups of banana (375 g at 105.02 Cal per 118 g) read 334 Cal and 2 bars 460 Cal, on the day's card and in the reopened meal.
        idleMainUntil { counter.requireView().row(R.id.meals_list, 0).findViewById<TextView>(R.id.meal_cals).text == "794 Cal" }
        counter.requireView().row(R.id.meals_list, 0).performClick()
        // The banana's value works out as 375 × 105.02 / 118 = 333.75, which rounds to 334.
        assertEquals(listOf("334 Cal", "460 Cal"), (0..1).map { dialog().requireView().row(R.id.item_list, it).findViewById<TextView>(R.id.food_item_serving).text.toString() })
    }

    @Test
    fun aNewDishAsksForTheLibrarysPermissionFirstThenTakesThePickedPhoto() {
        open()
        shadowOf(activity).clickMenuItem(R.id.dishes_action)
        dialog().requireView().findViewById<View>(R.id.add_new_dish).performClick()
        val form = dialog().requireView()
        // Tapping the photo button opens a chooser, and the item at index 1 is taken.
        val pick = {
            form.findViewById<View>(R.id.dish_add_photo).performClick()
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        }
        pick()
        // The first attempt only requests READ_MEDIA_IMAGES and does not open the picker.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())

        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        pick()
        val photo = Uri.parse("content://media/external/images/media/7")
        // The picker's intent is answered with RESULT_OK and the photo's Uri, which the
        // coordinator's dishes view model then holds.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        assertEquals(photo, CalorieCounterCoordinator.dishesViewModel.photo.value)
    }
}
