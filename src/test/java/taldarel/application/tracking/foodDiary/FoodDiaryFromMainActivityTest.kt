/*
 * Drives the food diary screen opened from MainActivity's tracking tab by clicking real views and
 * dialogs. It checks both what the screen shows and what TestStandIn's server state holds
 * afterwards. open() returns the FoodDiaryFragment in mainContainer, and show() picks a day in its
 * calendar strip and waits for that week. Dialogs are found by fragment tag through dialogIn.
 * Windows are closed after every test.
 */
package taldarel.application.tracking.foodDiary

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import com.taldarel.ptd.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.TestStandIn
import standin.closeWindows
import standin.idleMainUntil
import taldarel.application.main.MainActivity
import taldarel.application.tracking.dialogIn
import taldarel.application.tracking.foodDiary.list.FoodDiaryFragment
import taldarel.application.tracking.foodDiary.list.drinks.FoodDiaryDrinksCardAdapter
import taldarel.application.tracking.foodDiary.mfp.MyFitnessPalItemAdapter
import taldarel.application.tracking.openFromTrackingTab
import taldarel.application.tracking.row
import taldarel.application.tracking.send
import taldarel.application.tracking.shown
import taldarel.model.TrackingMenuItem

@RunWith(RobolectricTestRunner::class)
class FoodDiaryFromMainActivityTest {
    @After
    fun closeTheWindows() = closeWindows()

    private fun open(asTrainer: Boolean = false): Pair<MainActivity, FoodDiaryFragment> {
        // Whether the tab is opened as the trainer decides if the drinks comment input is shown.
        val activity = openFromTrackingTab(TrackingMenuItem.FoodDiary, asTrainer)
        return activity to activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as FoodDiaryFragment
    }

    /** Picks the day in the calendar strip, once today's week has come (a late answer would replace the day's), and waits for its week. */
    private fun FoodDiaryFragment.show(serverDate: String) {
        idleMainUntil { viewModel.loading.value == View.GONE }
        hCalendar.didSelectDate!!(day(serverDate))
        // Loading also ends for today's week, so the selected date must match as well before the
        // chosen day's week is known to be shown.
        idleMainUntil { viewModel.loading.value == View.GONE && viewModel.selectedDate.value == day(serverDate) }
    }

    private fun entries() = TestStandIn.server.state.getAsJsonObject("food_diary").getAsJsonArray("entries").map { it.asJsonObject }
    /**
     * single fails unless the server holds exactly one drinks record for that date.
     */
    private fun drinks(date: String) = TestStandIn.server.state.getAsJsonObject("food_diary").getAsJsonArray("drinks")
        .map { it.asJsonObject }.single { it["date"].asString == date }

    @Test
    fun feedbackIsAddedFromTheAddMenuAndEditedFromItsCard() {
        val (activity, diary) = open()
        diary.show("Fri 11 Dec 26")
        val screen = diary.requireView()
        screen.findViewById<View>(R.id.food_diary_add_btn).performClick()
        // The add button opens a menu, and its feedback item is pressed next.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.food_diary_feedback_menu).visibility)
        screen.findViewById<View>(R.id.food_diary_feedback_btn).performClick()
        dialogIn(activity.supportFragmentManager, "foodDiaryAddFeedback")!!.send(R.id.feedback_description, "Ate out")
        // The feedback card can only be tapped once the saved feedback has reached the view model.
        idleMainUntil { diary.viewModel.feedback.value != null }

        screen.findViewById<View>(R.id.feedback_card).performClick()
        val edit = dialogIn(activity.supportFragmentManager, "foodDiaryEditFeedback")!!
        // Opening from the card gives the edit dialog, with its own tag and title.
        assertEquals("Edit feedback for the day", edit.requireView().findViewById<Toolbar>(R.id.toolbar).title)
        edit.send(R.id.feedback_description, "Ate out twice")
        idleMainUntil { diary.viewModel.feedback.value?.description == "Ate out twice" }
        assertEquals("Ate out twice", screen.findViewById<TextView>(R.id.feedback_comment).text.toString())
        // Only one entry exists for that day, so the edit replaced the description rather than
        // adding an entry.
        assertEquals(listOf("Ate out twice"), entries().filter { it["date_string"].asString == "Fri 11 Dec 26" }.map { it["description"].asString })
    }

    @Test
    fun aTrainersDrinksCommentIsSavedWithTheDrinksAndShownOnTheirCard() {
        val (activity, diary) = open(asTrainer = true)
        diary.show("Mon 7 Dec 26")
        val screen = diary.requireView()
        // Opened as the trainer, the comment input is visible for a day with no comment.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.drinksCommentInput).visibility)
        screen.findViewById<View>(R.id.drinksCommentInput).performClick()
        dialogIn(activity.supportFragmentManager, "foodDiaryAddComment")!!.send(R.id.comment_description, "More water")
        idleMainUntil { diary.viewModel.drinks.value?.comment != null }

        assertEquals("More water", drinks("Mon 7 Dec 26")["comment"].asString)
        // Saving the comment keeps the day's seeded water count of 3.
        assertEquals(3, drinks("Mon 7 Dec 26")["water"].asInt)
        assertEquals("More water", screen.findViewById<TextView>(R.id.drinksCommentBody).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.drinksComment).visibility)
        // Once a comment exists, its body shows and the input is hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.drinksCommentInput).visibility)
    }

    @Test
    fun theClientSeesNoDrinksCommentInput() {
        val (_, diary) = open()
        diary.show("Mon 7 Dec 26")
        // The client sees GONE on the same day where the trainer sees the input.
        assertEquals(View.GONE, diary.requireView().findViewById<View>(R.id.drinksCommentInput).visibility)
    }

    @Test
    fun theMyFitnessPalRowsOpenTheirScreens() {
        val (activity, diary) = open()
        diary.show("Wed 9 Dec 26")
        val screen = diary.requireView()
        // That day has two rows: the first opens the meals dialog and the second opens the totals
        // dialog.
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.meals_list).adapter!!.itemCount)
        screen.row(R.id.meals_list, 0).performClick()
        val meals = dialogIn(activity.supportFragmentManager, "foodDiaryMfp")!!.requireView()
        assertEquals(1, meals.findViewById<RecyclerView>(R.id.mfp_meal_list_view).adapter!!.itemCount)
        screen.row(R.id.meals_list, 1).performClick()
        val totals = dialogIn(activity.supportFragmentManager, "foodDiaryMfpTotals")!!.requireView()
        // The totals adapter holds label and value pairs, with protein shown to one decimal in
        // grams.
        assertTrue("Protein" to "40.0 g" in (totals.findViewById<RecyclerView>(R.id.mfp_totals_list).adapter as MyFitnessPalItemAdapter).items)
    }

    @Test
    fun drinksClosedWithoutSavingKeepTheSavedCounts() {
        val (activity, diary) = open()
        diary.show("Mon 7 Dec 26")
        val screen = diary.requireView()
        val card = screen.findViewById<RecyclerView>(R.id.food_diary_drinks_totals).adapter as FoodDiaryDrinksCardAdapter
        // sheet opens the drinks dialog, taps the increase button on each given row position, then
        // saves or cancels, and waits until the dialog is gone.
        fun sheet(vararg rows: Int, save: Boolean) {
            screen.findViewById<View>(R.id.food_diary_drinks_btn).performClick()
            val drinks = dialogIn(activity.supportFragmentManager, "foodDiaryDrinks")!!
            rows.forEach { drinks.requireView().row(R.id.food_diary_drinks_list_view, it).findViewById<View>(R.id.food_diary_drink_quantity_increase).performClick() }
            if (save) drinks.requireView().findViewById<View>(R.id.food_diary_drinks_button).performClick()
            else drinks.dialog!!.cancel()
            idleMainUntil { !drinks.isAdded }
            shown(activity.supportFragmentManager)
        }
        // Row 2 is water here: one tap and a save take the seeded 3 to 4.
        sheet(2, save = true)
        assertEquals(4, card.drinks.water)
        // Taps on rows 2 and 1 are cancelled, so neither the card nor the server changes.
        sheet(2, 1, save = false)
        assertEquals(4, card.drinks.water)
        assertEquals(2, card.itemCount)
        // The server still holds 4, the last saved count.
        assertEquals(4, drinks("Mon 7 Dec 26")["water"].asInt)
    }
}
