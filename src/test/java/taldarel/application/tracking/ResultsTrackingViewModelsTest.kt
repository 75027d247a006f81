/*
 * Checks the results-tracking list, detail and add/edit view models against the signed-in tracking
 * client's sheets. sheets fetches the list, and detail builds a detail view model whose editor
 * callbacks record what they were asked to open. After each add, edit or delete, a freshly loaded
 * detail confirms what the server kept. The saveComplete callbacks are recorded in closed, so the
 * last assertion shows which operations reported success and in what order.
 */
package taldarel.application.tracking

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import taldarel.application.tracking.resultsTracking.addEdit.ResultTrackingAddResultViewModel
import taldarel.application.tracking.resultsTracking.addEdit.ResultTrackingEditResultViewModel
import taldarel.application.tracking.resultsTracking.detail.ResultTrackingDetailViewModel
import taldarel.application.tracking.resultsTracking.list.ResultsTrackingListViewModel
import taldarel.model.ResultRecord
import taldarel.model.ResultSetRecord
import taldarel.model.ResultTracking

@RunWith(RobolectricTestRunner::class)
class ResultsTrackingViewModelsTest {
    /**
     * Returns the loaded listItems and ignores the fetch result.
     */
    private fun sheets(): List<ResultTracking> {
        val list = ResultsTrackingListViewModel {}
        awaitCallback<Result<*>> { list.fetchItems(it) }
        return list.listItems.value!!
    }

    /**
     * The edit callback records the record id, set note, set number and date. The test fails if
     * the detail fetch fails.
     */
    private fun detail(sheet: ResultTracking, edits: MutableList<String> = mutableListOf()): ResultTrackingDetailViewModel {
        val vm = ResultTrackingDetailViewModel(sheet, { edits += "add" }, { r, s, n, d -> edits += "edit ${r.id} ${s.note} $n $d" }, {}, {})
        assertTrue(awaitCallback<Result<*>> { vm.fetchResult(it) }.isSuccess)
        return vm
    }

    @Test
    fun theListShowsTheClientsSheetsAndTheEmptyViewOnlyWithoutAny() {
        signInTrackingClient()
        val list = ResultsTrackingListViewModel {}
        // loading is VISIBLE before the first fetch.
        assertEquals(View.VISIBLE, list.loading.value)
        awaitCallback<Result<*>> { list.fetchItems(it) }
        assertEquals(listOf("Body measurements", "5k run"), list.listItems.value!!.map { it.name })
        assertEquals(View.GONE, list.loading.value)
        assertEquals(View.GONE, list.displayEmpty.value)

        signInTrackingClient { getAsJsonObject("tracking").getAsJsonObject("10").remove("results_tracking") }
        awaitCallback<Result<*>> { list.fetchItems(it) }
        assertEquals(View.VISIBLE, list.displayEmpty.value)
    }

    @Test
    fun theDetailLoadsTheSetsAndOpensTheEditorOnASet() {
        signInTrackingClient()
        val edits = mutableListOf<String>()
        // Takes the first two sheets; the first has results and the second has none.
        val (body, run) = sheets()
        val vm = detail(body, edits)
        val day = vm.result.value!!.results!!.single()
        vm.didSelectSet(day, day.sets.single())
        vm.didSelectAdd()
        // Selecting the set opened the editor for record 7, set 1, with note Morning, and the add
        // button opened the adder.
        assertEquals(listOf("edit 7 Morning 1 Mon 7 Dec 26", "add"), edits)
        assertEquals(View.GONE, vm.displayNoResults.value)
        assertEquals(View.VISIBLE, detail(run).displayNoResults.value)
    }

    @Test
    fun addEditAndDeleteChangeTheStoredSetsAndCloseTheDialogOnlyOnSuccess() {
        signInTrackingClient()
        val sheet = sheets().first()
        val closed = mutableListOf<String>()

        val add = ResultTrackingAddResultViewModel(sheet) {}
        add.setSaveComplete { closed += "add" }
        // The new set has no set number, and the server gives it 2, after the existing set 1.
        val record = ResultRecord("Mon 7 Dec 26", "Evening", null, listOf(ResultSetRecord(null, "71", "80.1", null)), null)
        assertTrue(awaitCallback<Result<*>> { add.saveRecord(record, it) }.isSuccess)
        val sets = detail(sheet).result.value!!.results!!.single().sets
        assertEquals(listOf(1, 2), sets.map { it.set_number })
        assertEquals("80.1", sets[1].records!!.single().record)

        // The editor works on set 2 of that day.
        val edit = ResultTrackingEditResultViewModel(sheet, sets[1], 2, "Mon 7 Dec 26") {}
        edit.saveComplete = { closed += "edit" }
        val changed = record.copy(notes = "Late", recordset = listOf(ResultSetRecord(null, "71", "79.9", null)), set_number = 2)
        assertTrue(awaitCallback<Result<*>> { edit.saveRecord(changed, it) }.isSuccess)
        assertEquals("Late", detail(sheet).result.value!!.results!!.single().sets[1].note)

        edit.saveComplete = { closed += "deleted" }
        // The failure callback is passed in; success is reported through saveComplete.
        edit.deleteRecord { closed += "delete failed" }
        standin.idleMainUntil { "deleted" in closed }
        assertEquals(listOf(1), detail(sheet).result.value!!.results!!.single().sets.map { it.set_number })

        // Set 2 is gone, so a second delete fails and saving it fails too. closed gains no entry
        // from that save, so saveComplete runs only on success.
        edit.deleteRecord { closed += "delete failed" }
        standin.idleMainUntil { "delete failed" in closed }
        assertTrue(awaitCallback<Result<*>> { edit.saveRecord(changed, it) }.isFailure)
        assertEquals(listOf("add", "edit", "deleted", "delete failed"), closed)
    }
}
