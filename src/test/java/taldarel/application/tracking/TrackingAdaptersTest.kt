/*
 * Checks three tracking list adapters without a RecyclerView laying them out: each row is created
 * and bound by hand through row, then its views are read and clicked. The menu adapter reports
 * taps through setDidSelect. The photo adapter keeps a selection map and reports each change
 * through selectedPhotosDidChange. The results adapter lists days newest first, and each day holds
 * a nested adapter of set cells that reports the day and set tapped.
 */
package taldarel.application.tracking

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import taldarel.App
import taldarel.application.tracking.menu.TrackingMenuAdapter
import taldarel.application.tracking.progressPhotos.list.ProgressPhotosListAdapter
import taldarel.application.tracking.resultsTracking.detail.results.ResultTrackingResultsAdapter
import taldarel.model.ProgressPhoto
import taldarel.model.ResultColumn
import taldarel.model.ResultDay
import taldarel.model.ResultSet
import taldarel.model.ResultSetRecord
import taldarel.model.ResultTracking
import taldarel.model.TrackingMenuItem

@RunWith(RobolectricTestRunner::class)
class TrackingAdaptersTest {
    private val parent = FrameLayout(App.appContext)

    /**
     * Creates a new holder with view type 0 and binds it at position, so each call gives a new,
     * unattached row that shares no views with rows from other calls.
     */
    private fun <H : RecyclerView.ViewHolder> RecyclerView.Adapter<H>.row(position: Int): View =
        onCreateViewHolder(parent, 0).also { onBindViewHolder(it, position) }.itemView

    @Test
    fun menuRowsShowTheirTitleAndReportTheTappedItem() {
        val picked = mutableListOf<TrackingMenuItem>()
        val adapter = TrackingMenuAdapter(App.appContext)
        adapter.setMenuItems(listOf(TrackingMenuItem.FoodDiary, TrackingMenuItem.Forms))
        adapter.setDidSelect { picked += it }
        // Position 1 of the two items given, so the title must come from the second item, Forms.
        val row = adapter.row(1)
        assertEquals("Forms", row.findViewById<TextView>(R.id.menuItemTitle).text)
        row.performClick()
        assertEquals(listOf(TrackingMenuItem.Forms), picked)
    }

    @Test
    fun tappingAPhotosSelectToggleAddsThenRemovesItFromTheSelection() {
        val counts = mutableListOf<Int>()
        val adapter = ProgressPhotosListAdapter()
        adapter.listItems = listOf(ProgressPhoto(1, "Mon 2 Nov 26"), ProgressPhoto(2, "Mon 7 Dec 26"))
        adapter.selectedPhotosDidChange = { counts += it.count() }
        val first = adapter.row(0).findViewById<View>(R.id.photoSelect)
        val second = adapter.row(1).findViewById<View>(R.id.photoSelect)
        // Second is tapped before first, and the assertion requires the selection to keep tap
        // order (ids 2 then 1). The callback sees counts 1 then 2, and untapping second drops the
        // count to 1, which gives 1, 2, 1.
        second.performClick()
        first.performClick()
        assertEquals(listOf(2, 1), adapter.selectedListItems.values.map { it.id })
        second.performClick()
        assertEquals(listOf(1, 2, 1), counts)
        assertEquals(listOf(true, false), listOf(first.isSelected, second.isSelected))
    }

    @Test
    fun resultsShowNewestDayFirstWithEachSetsValuesInColumnOrder() {
        val picked = mutableListOf<String>()
        val adapter = ResultTrackingResultsAdapter { day, set -> picked += "${day.date} ${set.set_number}" }
        // One set whose records are keyed by column id (72 and 71). Column 73 has no record and
        // must show "-". The expected label follows the columns' last field (Weight 1, Waist 2,
        // Hips 3), not the order they are given in.
        val set = ResultSet(1, listOf(ResultSetRecord(null, "72", "86"), ResultSetRecord(null, "71", "80.5")), null)
        ResultTrackingResultsAdapter.bindResult(RecyclerView(App.appContext).apply { this.adapter = adapter },
            ResultTracking(7, listOf(ResultColumn("72", "Waist", "int", 2), ResultColumn("71", "Weight", "decimal", 1),
                ResultColumn("73", "Hips", "int", 3)),
                "Body", listOf(ResultDay("Mon 7 Dec 26", listOf(set)), ResultDay("Tue 8 Dec 26", emptyList()))))
        assertEquals(2, adapter.itemCount)
        // The later day comes first although it was given second, and it has no sets. Row 1 is the
        // earlier day, whose nested list holds the one set.
        assertEquals("Tue 8 Dec 26", adapter.row(0).findViewById<TextView>(R.id.result_tracking_section_title).text)
        val sets = adapter.row(1).findViewById<RecyclerView>(R.id.result_tracking_section_list).adapter!!
        @Suppress("UNCHECKED_CAST")
        val cell = (sets as RecyclerView.Adapter<RecyclerView.ViewHolder>).row(0)
        assertEquals("Weight: 80.5\nWaist: 86\nHips: -", cell.findViewById<TextView>(R.id.result_tracking_data_label).text)
        cell.performClick()
        // A tap reports the day's date and the set's set_number joined by a space.
        assertEquals(listOf("Mon 7 Dec 26 1"), picked)
    }
}
