package taldarel.application.tracking.calorieCounter

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.taldarel.ptd.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import standin.TestStandIn
import standin.closeWindows
import standin.idleMainUntil
import taldarel.application.main.MainActivity
import taldarel.application.tracking.calorieCounter.list.CalorieCounterFragment
import taldarel.application.tracking.dialogIn
import taldarel.application.tracking.foodDiary.day
import taldarel.application.tracking.openFromTrackingTab
import taldarel.application.tracking.row
import taldarel.application.tracking.send
import taldarel.application.tracking.shown
import taldarel.model.TrackingMenuItem

@RunWith(RobolectricTestRunner::class)
class CalorieCounterFromMainActivityTest {
    @After
    fun closeTheWindows() = closeWindows()

    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment

    /** Opens the calorie counter from the tracking tab on the seeded day (its breakfast and the trainer's comment on it). */
    private fun open(asTrainer: Boolean = false): CalorieCounterFragment {
        activity = openFromTrackingTab(TrackingMenuItem.CalorieCounter, asTrainer)
        host = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!.childFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_calorie_counter) as NavHostFragment
        val counter = host.childFragmentManager.fragments.first() as CalorieCounterFragment
        counter.hCalendar.didSelectDate!!(day("Mon 14 Dec 26"))
        idleMainUntil { counter.viewModel.meals.value?.size == 1 && counter.viewModel.loading.value == View.GONE }
        return counter
    }

    private fun dialog(): DialogFragment = dialogIn(host.childFragmentManager)!!
    private fun feedback() = TestStandIn.server.state.getAsJsonArray("calorie_counter").map { it.asJsonObject }
        .filter { it["is_feedback"].asBoolean }.map { it["description"].asString }

    @Test
    fun feedbackAddedAfterAMealWasOpenedIsAddedThenEditedFromItsCard() {
        val counter = open()
        counter.requireView().row(R.id.meals_list, 0).performClick()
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
        assertEquals(listOf("Rested"), feedback())
    }

    @Test
    fun aTrainerSeesTheMealsComment() {
        val counter = open(asTrainer = true)
        val meal = counter.requireView().row(R.id.meals_list, 0)
        assertEquals("A good start", meal.findViewById<TextView>(R.id.mealComment).text.toString())
        assertEquals(View.VISIBLE, meal.findViewById<View>(R.id.comment).visibility)
    }

    @Test
    fun aMealItemInAnotherUnitIsSentWithThatUnitsGramsAndReadsItsCaloriesReopened() {
        val counter = open()
        counter.requireView().row(R.id.meals_list, 0).performClick()
        val summary = dialog()
        summary.requireView().row(R.id.item_list, 0).performClick()
        val quantity = dialogIn(activity.supportFragmentManager, "dialog")!!.requireView()
        val submit = quantity.findViewById<View>(R.id.item_submit)
        idleMainUntil { submit.isEnabled }
        quantity.findViewById<View>(R.id.serving_weight_grams).performClick()
        val units = ShadowPopupMenu.getLatestPopupMenu()
        val cup = (0 until units.menu.size()).map { units.menu.getItem(it) }.single { it.title == "cup" }
        shadowOf(units).onMenuItemClickListener.onMenuItemClick(cup)
        quantity.findViewById<EditText>(R.id.quantity).setText("2.5")
        submit.performClick()

        summary.requireView().findViewById<View>(R.id.save).performClick()
        idleMainUntil { !summary.isAdded }
        val sent = TestStandIn.server.state.getAsJsonArray("calorie_counter")[0].asJsonObject["food_items"].asJsonArray[0].asJsonObject
        assertEquals("cup", sent["measurement_unit"].asString)
        assertEquals(375.0, sent["serving_weight_grams"].asDouble, 1e-9)

        // 2.5 cups of banana (375 g at 105.02 Cal per 118 g) read 334 Cal on the day's card and in the reopened meal.
        idleMainUntil { counter.requireView().row(R.id.meals_list, 0).findViewById<TextView>(R.id.meal_cals).text == "334 Cal" }
        counter.requireView().row(R.id.meals_list, 0).performClick()
        assertEquals("334 Cal", dialog().requireView().row(R.id.item_list, 0).findViewById<TextView>(R.id.food_item_serving).text.toString())
    }
}
