/*
 * Checks CoachingCoordinator's view model in two cases. The fetched items come back in the
 * asserted order, and picking the video item starts VideoEmbedActivity. An account not linked to
 * the selected trainer gets a failed Result, and the loading spinner is hidden.
 */
package taldarel.coordinators

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import taldarel.shared.ui.VideoEmbedActivity

@RunWith(RobolectricTestRunner::class)
class CoachingCoordinatorTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun coachingListsDocsPdfsSpreadsheetsThenVideosAndAVideoOpensInTheEmbedPlayer() {
        signInAs("client@example.com", trainer = 1)
        CoachingCoordinator.update(activity)
        val viewModel = CoachingCoordinator.getCoachingViewModel()
        val items = await(viewModel::fetchItems).getOrThrow()
        assertEquals(listOf("Meal guide", "Training log", "Welcome"), items.map { it.name })

        viewModel.didSelect(items[2])
        // nextStartedActivity returns the intent the activity tried to start, so its component
        // shows which screen the selection opened.
        assertEquals(VideoEmbedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aClientWithoutThatTrainerGetsAnErrorAndTheSpinnerStops() {
        signInAs("no.trainer@example.com", trainer = 1)
        // No update(activity) call is made, because this failure path checks only the view model's
        // result and its loading state.
        val viewModel = CoachingCoordinator.getCoachingViewModel()
        assertTrue(await(viewModel::fetchItems).isFailure)
        assertEquals(View.GONE, viewModel.loading.value)
    }
}
