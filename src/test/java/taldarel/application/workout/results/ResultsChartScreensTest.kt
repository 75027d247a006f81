/*
 * Screen tests for result charts: the exercise results dialog opened from a workout card, and the
 * result tracking details chart with its options dialog. openTab edits and loads the seed, signs
 * the client in directly with a server-made token and opens MainActivity on a bottom navigation
 * tab. rows and tap lay out the whole screen at a fixed size and poll until the wanted list shows
 * a row containing the text, so lists that fill asynchronously can be read. Charts are compared as
 * each data set's axis and y values.
 */
package taldarel.application.workout.results

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.taldarel.ptd.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.TestStandIn
import standin.closeWindows
import standin.idleMainUntil
import taldarel.App
import taldarel.application.main.MainActivity
import taldarel.application.workout.WorkoutActivity
import taldarel.model.Trainer
import taldarel.model.User
import taldarel.shared.helpers.serverDate
import taldarel.store.JWTToken
import taldarel.store.UserPreferences
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ResultsChartScreensTest {
    @After
    fun closeTheWindows() = closeWindows()

    /** Signs the seeded client in (as MainActivityTest does) on the seed as edited, and opens MainActivity on a tab. */
    private fun openTab(tab: Int, edit: JsonObject.() -> Unit): MainActivity {
        TestStandIn.load(edit)
        // User 10 must exist in the seed; the token is made by the server for that user instead of
        // going through login.
        val user = TestStandIn.server.userById(10)!!
        JWTToken(App.appContext).token = TestStandIn.server.token(user)
        // The profile JSON is stored as the current User.
        UserPreferences().setCurrentUser(Gson().fromJson(user["profile"], User::class.java))
        UserPreferences().selectedTrainer = Trainer(1, "Tara Trainer", null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = tab
        return activity
    }

    private fun View.laidOut() = apply {
        // Measuring and laying out at an exact 1000 by 4000 gives a RecyclerView room to bind its
        // rows before they are read.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 4000)
    }

    /**
     * Collects every TextView's text depth-first, so a row can be matched by any text inside it.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> children.flatMap { it.texts() }.toList()
        else -> emptyList()
    }

    /** The rows of the list found by id in the screen (an activity's or a dialog's), once it shows one with text. */
    private fun rows(screen: () -> View?, list: Int, text: String): List<View> {
        var rows = emptyList<View>()
        // Each poll re-measures and re-reads because the screen or list may be null or empty at
        // first; rows keeps the last read for the return.
        idleMainUntil { rows = screen()?.laidOut()?.findViewById<RecyclerView>(list)?.children?.toList().orEmpty(); rows.any { text in it.texts().joinToString() } }
        return rows
    }

    /**
     * Taps the first row whose joined texts contain the text.
     */
    private fun tap(screen: () -> View?, list: Int, text: String) = rows(screen, list, text).first { text in it.texts().joinToString() }.performClick()

    /**
     * This returns a lookup rather than a view, so each call finds the dialog's current view by
     * tag, or null once it is gone.
     */
    private fun FragmentActivity.dialog(tag: String) = { supportFragmentManager.findFragmentByTag(tag)?.view }

    /**
     * Runs the menu item with that title as if it had been picked, with no flags.
     */
    private fun Toolbar.select(title: String) = (menu as MenuBuilder).performItemAction(menu.children.first { it.title == title }, 0)

    /**
     * A chart with no data gives an empty list.
     */
    private fun LineChart.lines() = data?.dataSets.orEmpty().map { it.axisDependency to it.entries.map { e -> e.y } }

    @Test
    fun theWorkoutsResultsScreenListsTheSetsByDateChartsThemNarrowsToThisProgramAndEditsASet() {
        val main = openTab(R.id.navigation_programs) {
            val squat = getAsJsonArray("exercise_results")[0].asJsonObject
            val records = squat.getAsJsonArray("records")
            // column ids clear of the edit form's fixed tags (0-2)
            squat.getAsJsonArray("columns").forEach { it.asJsonObject.addProperty("id", "9" + it.asJsonObject["id"].asString) }
            records.flatMap { it.asJsonObject.getAsJsonArray("recordset") }.forEach {
                it.asJsonObject.addProperty("recordset_id", "9" + it.asJsonObject["recordset_id"].asString)
            }
            // A copy of the first record is moved to a later day under program 7 with record 65,
            // giving two dated results.
            records.add(records[0].deepCopy().asJsonObject.apply {
                addProperty("date", "2026-12-08")
                addProperty("program_id", 7)
                getAsJsonArray("recordset")[0].asJsonObject.addProperty("record", "65")
            })
        }
        tap({ main.window.decorView }, R.id.programs_list_view, "Strength block")
        tap({ main.window.decorView }, R.id.program_list_view, "Day A")
        idleMainUntil { shadowOf(main).peekNextStartedActivity() != null }
        // Robolectric only records the started intent, so WorkoutActivity is built here from it.
        val workout = Robolectric.buildActivity(WorkoutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        workout.findViewById<View>(R.id.button_card_view).performClick()
        rows({ workout.window.decorView }, R.id.workout_cards_view, "Back squat")[0]
            .findViewById<View>(R.id.workout_card_footer_last_result).performClick()

        val results = workout.dialog("results")
        val days = { rows(results, R.id.workout_results_list, "2026")
            .map { it.findViewById<TextView>(R.id.result_tracking_section_title).text.toString() } }
        val chart = { results()!!.findViewById<LineChart>(R.id.result_tracking_chart).lines() }
        assertEquals(listOf("2026-12-08", "2026-12-01"), days())
        // Days are listed newest first, while the chart runs oldest to newest: 60, then the copy's
        // 65.
        assertEquals(listOf(YAxis.AxisDependency.LEFT to listOf(60f, 65f)), chart())

        // Narrowing to this program leaves only the copied record, so one day and the single point
        // 65 remain.
        results()!!.findViewById<Toolbar>(R.id.toolbar).select("This program only")
        idleMainUntil { days().size == 1 }
        assertEquals(listOf("2026-12-08"), days())
        assertEquals(listOf(YAxis.AxisDependency.LEFT to listOf(65f)), chart())

        rows(results, R.id.workout_results_list, "2026-12-08")[0]
            .findViewById<RecyclerView>(R.id.result_tracking_section_list).getChildAt(0).performClick()
        val edit = workout.dialog("resultEdit")
        // Within the Weight row of the form, the value field is set to 70.
        rows(edit, R.id.recyclerView, "Weight").first { "Weight" in it.texts() }.findViewById<EditText>(R.id.formElementValue).setText("70")
        edit()!!.findViewById<Toolbar>(R.id.toolbar).select("Save")
        // Saving updates the open results dialog, and its 65 becomes 70.
        idleMainUntil { chart() == listOf(YAxis.AxisDependency.LEFT to listOf(70f)) }
        assertEquals(listOf(YAxis.AxisDependency.LEFT to listOf(70f)), chart())
        // The set's text starts with the weight, on the first of its lines.
        assertEquals("Weight: 70", rows(results, R.id.workout_results_list, "Weight: 70")[0].texts().first { it.startsWith("Weight") }.lines()[0])
    }

    @Test
    fun theResultsTrackingDetailsChartFollowsTheChartOptions() {
        val day = 86_400_000L
        val main = openTab(R.id.navigation_tracking) {
            val sheet = getAsJsonObject("tracking").getAsJsonObject("10").getAsJsonArray("results_tracking")[0].asJsonObject
            val days = sheet.getAsJsonArray("results")
            days.add(days[0].deepCopy())
            // The copy's dates are set relative to now: the first day 200 days back with record
            // 82, the second 2 days back, so only the second is within 30 days.
            days[0].asJsonObject.addProperty("date", Date(System.currentTimeMillis() - 200 * day).serverDate())
            days[0].asJsonObject.getAsJsonArray("sets")[0].asJsonObject.getAsJsonArray("records")[0].asJsonObject.addProperty("record", "82")
            days[1].asJsonObject.addProperty("date", Date(System.currentTimeMillis() - 2 * day).serverDate())
        }
        val screen = { main.window.decorView }
        tap(screen, R.id.tracking_menu_items_list, "Result Tracking")
        tap(screen, R.id.results_tracking_list_view, "Body measurements")
        val chart = { main.findViewById<LineChart>(R.id.result_tracking_chart).lines() }
        idleMainUntil { chart().isNotEmpty() }
        // Oldest first: 82 from 200 days ago, then 80.5.
        assertEquals(listOf(YAxis.AxisDependency.LEFT to listOf(82f, 80.5f)), chart())

        main.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).select("Chart options")
        val options = main.dialog("resultOptions")
        tap(options, R.id.filterOptions, "Last 30 days")
        // The 30-day filter drops the 200-day-old point and leaves 80.5.
        assertEquals(listOf(YAxis.AxisDependency.LEFT to listOf(80.5f)), chart())
        tap(options, R.id.leftAxisOptions, "Waist")
        tap(options, R.id.rightAxisOptions, "Weight")
        // With Waist on the left and Weight on the right, the recent day charts as two data sets,
        // 86 and 80.5.
        assertEquals(listOf(YAxis.AxisDependency.LEFT to listOf(86f), YAxis.AxisDependency.RIGHT to listOf(80.5f)), chart())
    }

    @Test
    fun aSheetWithoutTheChosenColumnChartsItsFirst() {
        val main = openTab(R.id.navigation_tracking) {
            // The added sheet's only column is Beats, so it has no Waist column.
            getAsJsonObject("tracking").getAsJsonObject("10").getAsJsonArray("results_tracking").add(JsonParser.parseString("""
                {"id": 9, "name": "Resting HR", "columns": [{"id": "91", "name": "Beats", "unit_type": "int", "position": 1}], "results": [
                 {"date": "Mon 7 Dec 26", "sets": [{"set_number": 1, "records": [{"id": null, "recordset_id": "91", "record": "62", "set_number": 1}]}]},
                 {"date": "Mon 14 Dec 26", "sets": [{"set_number": 1, "records": [{"id": null, "recordset_id": "91", "record": "58", "set_number": 1}]}]}]}"""))
        }
        val screen = { main.window.decorView }
        val chart = { main.findViewById<LineChart>(R.id.result_tracking_chart)?.lines() }
        tap(screen, R.id.tracking_menu_items_list, "Result Tracking")
        tap(screen, R.id.results_tracking_list_view, "Body measurements")
        idleMainUntil { chart().orEmpty().isNotEmpty() }
        main.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).select("Chart options")
        // Waist is chosen for the left axis while the first sheet is open.
        tap(main.dialog("resultOptions"), R.id.leftAxisOptions, "Waist")
        main.onBackPressedDispatcher.onBackPressed()
        idleMainUntil { main.supportFragmentManager.findFragmentByTag("resultOptions") == null }
        // The second back returns from the open sheet to the sheet list.
        main.onBackPressedDispatcher.onBackPressed()
        tap(screen, R.id.results_tracking_list_view, "Resting HR")
        idleMainUntil { chart().orEmpty().isNotEmpty() }
        // Resting HR has no Waist column, so its first column, Beats, is charted: 62 then 58.
        assertEquals(listOf(YAxis.AxisDependency.LEFT to listOf(62f, 58f)), chart())
    }
}
