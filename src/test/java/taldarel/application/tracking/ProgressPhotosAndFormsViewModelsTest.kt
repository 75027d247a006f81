/*
 * Covers the progress photo list, add and compare view models and the forms list for the signed-in
 * tracking client. Each fetch or change waits on its completion callback through awaitCallback.
 * The server is the reference for what was stored: its served list shows whether a request went
 * out at all, and seed edits passed to signInTrackingClient make the empty cases.
 */
package taldarel.application.tracking

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.TestStandIn
import taldarel.App
import taldarel.application.forms.list.FormsViewModel
import taldarel.application.tracking.progressPhotos.add.ProgressPhotoAddViewModel
import taldarel.application.tracking.progressPhotos.compare.ProgressPhotoCompareViewModel
import taldarel.application.tracking.progressPhotos.list.ProgressPhotosListViewModel
import taldarel.model.AdminForm
import taldarel.model.ProgressPhoto
import taldarel.store.UserPreferences

@RunWith(RobolectricTestRunner::class)
class ProgressPhotosAndFormsViewModelsTest {
    /**
     * Fetches the photo list and returns it; the test fails if the fetch failed or returned null.
     */
    private fun photos(vm: ProgressPhotosListViewModel = ProgressPhotosListViewModel({}, {}, {})) =
        awaitCallback<Result<List<ProgressPhoto>?>> { vm.fetchItems(it) }.getOrThrow()!!

    @Test
    fun photosAreListedComparedAtMostFourAtATimeAndDeleted() {
        signInTrackingClient()
        val compared = mutableListOf<MutableList<ProgressPhoto>>()
        // The third callback receives the photos picked for comparison.
        val vm = ProgressPhotosListViewModel({}, {}, { compared += it })
        val listed = photos(vm)
        assertEquals(listOf(1, 2), listed.map { it.id })
        assertEquals(View.GONE, vm.displayEmpty.value)

        // Six photos go in, and the compare view model ends up holding four.
        vm.didSelectComparePhotos(listed + listed + listed)
        assertEquals(4, ProgressPhotoCompareViewModel(compared.single()).photos.size)

        assertTrue(awaitCallback<Result<*>> { vm.deleteProgressPhoto(1, it) }.isSuccess)
        // Deleting the same id a second time fails, and only photo 2 remains.
        assertTrue(awaitCallback<Result<*>> { vm.deleteProgressPhoto(1, it) }.isFailure)
        assertEquals(listOf(2), photos(vm).map { it.id })
    }

    @Test
    fun withoutAPhotoOrATrainerNothingIsSentAndTheCallerHearsOfIt() {
        signInTrackingClient()
        var reloads = 0
        // Clears the record of served requests so that only requests made from here on count.
        TestStandIn.server.served.clear()
        // No photo has been chosen, so the save fails and the reload callback never runs.
        assertTrue(awaitCallback<Result<Boolean>> { ProgressPhotoAddViewModel { reloads++ }.saveProgressPhoto(App.appContext, "Side", "Tue 8 Dec 26", it) }.isFailure)
        // With no trainer selected, the photo fetch fails.
        UserPreferences().selectedTrainer = null
        assertTrue(awaitCallback<Result<List<ProgressPhoto>?>> { ProgressPhotosListViewModel({}, {}, {}).fetchItems(it) }.isFailure)
        assertEquals(0, reloads)
        // Neither failure sent a request.
        assertEquals(emptyList<String>(), TestStandIn.server.served)
    }

    @Test
    fun formsAreListedAndTheEmptyViewShowsWithoutAny() {
        signInTrackingClient()
        val vm = FormsViewModel {}
        val forms = awaitCallback<Result<List<AdminForm>?>> { vm.fetchItems(it) }.getOrThrow()!!
        assertEquals(listOf("Health questionnaire" to false, "Terms of service" to true), forms.map { it.name to it.signed })
        assertEquals(View.GONE, vm.displayEmpty.value)

        // An empty forms array makes the next fetch show the empty view.
        signInTrackingClient { getAsJsonObject("tracking").getAsJsonObject("10").add("forms", com.google.gson.JsonArray()) }
        awaitCallback<Result<List<AdminForm>?>> { vm.fetchItems(it) }
        assertEquals(View.VISIBLE, vm.displayEmpty.value)
    }
}
