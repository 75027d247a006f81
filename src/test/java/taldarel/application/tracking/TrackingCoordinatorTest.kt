/*
 * Drives TrackingCoordinator against a bare activity. The test signs in the client, stores the
 * seeded client's profile as the current user, and gives the activity a mainContainer frame for
 * the coordinator to place fragments in. After start the tracking menu must list eight rows.
 * Choosing the adherence chart must then replace the menu with AdherenceChartFragment, whose list
 * fills once its data arrives.
 */
package taldarel.application.tracking

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.taldarel.ptd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.TestStandIn
import standin.idleMainUntil
import taldarel.application.tracking.adherenceChart.AdherenceChartFragment
import taldarel.coordinators.TrackingCoordinator
import taldarel.model.TrackingMenuItem
import taldarel.model.User
import taldarel.store.UserPreferences

@RunWith(RobolectricTestRunner::class)
class TrackingCoordinatorTest {
    @Test
    fun theTabShowsTheClientsMenuAndAMenuRowOpensItsScreen() {
        signInTrackingClient()
        UserPreferences().setCurrentUser(Gson().fromJson(TestStandIn.server.userById(10)!!["profile"], User::class.java))
        // The AppCompat theme is set before setup, because AppCompat views need it to inflate.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.mainContainer })
        // Fragment transactions are committed asynchronously, so each step runs them and then the
        // main looper before any view is looked up.
        val shown = { activity.supportFragmentManager.executePendingTransactions(); shadowOf(Looper.getMainLooper()).idle() }

        TrackingCoordinator.start(activity)
        shown()
        val menu = activity.findViewById<RecyclerView>(R.id.tracking_menu_items_list)
        assertEquals(8, menu.adapter!!.itemCount)

        TrackingCoordinator.selectTrackingMenuItem(TrackingMenuItem.AdherenceChart)
        shown()
        val chart = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)
        assertTrue(chart is AdherenceChartFragment)
        // The chart's data arrives through the main looper, so the wait polls until four items are
        // shown. The count is asserted again in case the wait ended without them.
        idleMainUntil { (chart!!.view as RecyclerView).adapter!!.itemCount == 4 }
        assertEquals(4, (chart!!.view as RecyclerView).adapter!!.itemCount)
    }
}
