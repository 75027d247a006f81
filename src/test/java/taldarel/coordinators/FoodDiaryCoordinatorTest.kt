/*
 * Covers the food diary screens reached through FoodDiaryCoordinator.foodDiaryViewModel: the
 * onboarding dialog and its stored acknowledgement, editing and adding day feedback, and the
 * MyFitnessPal totals dialog. Each test signs in with foodDiarySignIn, picks a day with select,
 * calls a view-model action, and then finds the resulting DialogFragment by its tag. Added
 * feedback is checked against the server state held by TestStandIn.server rather than against the
 * UI.
 */
package taldarel.coordinators

import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.taldarel.ptd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.TestStandIn
import standin.idleMainUntil
import taldarel.application.tracking.foodDiary.day
import taldarel.application.tracking.foodDiary.foodDiarySignIn
import taldarel.application.tracking.foodDiary.mfp.MyFitnessPalItemAdapter
import taldarel.application.tracking.foodDiary.select
import taldarel.store.UserPreferences

@RunWith(RobolectricTestRunner::class)
class FoodDiaryCoordinatorTest {
    /**
     * The main looper is idled first so that shown or dismissed dialogs are reflected in the
     * fragment manager. A null result means no fragment has the tag, which is how a dismissed
     * dialog is detected.
     */
    private fun AppCompatActivity.dialog(tag: String): DialogFragment? {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
    }

    @Test
    fun theOnboardingIsAcknowledgedOnce() {
        val activity = foodDiarySignIn()
        // The preference is false after sign-in. Clicking the dialog's OK button sets it and
        // dismisses the dialog.
        assertFalse(UserPreferences().getFoodDiaryOnboarding())
        FoodDiaryCoordinator.foodDiaryViewModel.displayOnboarding()
        activity.dialog("foodDiaryOnboarding")!!.requireView().findViewById<Button>(R.id.onboarding_ok).performClick()
        assertTrue(UserPreferences().getFoodDiaryOnboarding())
        assertNull(activity.dialog("foodDiaryOnboarding"))
    }

    @Test
    fun feedbackOpenedForEditingThenForAddingAddsANewOne() {
        val activity = foodDiarySignIn()
        val diary = FoodDiaryCoordinator.foodDiaryViewModel
        diary.select("Tue 8 Dec 26")
        // The selected day already has a feedback entry, so feedback.value is non-null and the
        // edit dialog opens prefilled with its description.
        diary.didSelectEditFeedback(diary.feedback.value!!)
        val edit = activity.dialog("foodDiaryEditFeedback")!!
        assertEquals("Edit feedback for the day", edit.requireView().findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals("Hungry by mid-afternoon", edit.requireView().findViewById<TextInputLayout>(R.id.feedback_description).editText!!.text.toString())
        edit.dismiss()

        diary.didSelectAddFeedback(day("Tue 8 Dec 26"))
        val add = activity.dialog("foodDiaryAddFeedback")!!.requireView()
        add.findViewById<TextInputLayout>(R.id.feedback_description).editText!!.setText("Slept badly")
        add.findViewById<Button>(R.id.send).performClick()
        // This is a lambda, so it reads the server state fresh each time it is called after the
        // send. Only entries flagged is_feedback count.
        val feedback = { TestStandIn.server.state.getAsJsonObject("food_diary").getAsJsonArray("entries").map { it.asJsonObject }.filter { it["is_feedback"].asBoolean } }
        // Sending is asynchronous and the add dialog closes only when it finishes, so waiting for
        // the dialog to vanish guarantees the entry is stored.
        idleMainUntil { activity.dialog("foodDiaryAddFeedback") == null }
        assertEquals(listOf("Hungry by mid-afternoon", "Slept badly"), feedback().map { it["description"].asString })
    }

    @Test
    fun theDailyTotalsFollowTheSelectedDay() {
        val activity = foodDiarySignIn()
        val diary = FoodDiaryCoordinator.foodDiaryViewModel
        diary.select("Wed 9 Dec 26")
        diary.didSelectMyFitnessPalTotals()
        val list = activity.dialog("foodDiaryMfpTotals")!!.requireView().findViewById<RecyclerView>(R.id.mfp_totals_list)
        assertTrue("Protein" to "40.0 g" in (list.adapter as MyFitnessPalItemAdapter).items)
        // Selecting another day rebinds the totals dialog that is already open. The same list is
        // then read again after idling, and because that day has no totals, the adapter is empty.
        diary.select("Thu 10 Dec 26")
        activity.dialog("foodDiaryMfpTotals")
        assertEquals(0, list.adapter!!.itemCount)
    }
}
