/*
 * Checks MainActivity's frame for a signed-in client: the dashboard it starts on, the bottom tabs,
 * the action bar titles and logging out. signIn runs before every test. It reloads TestStandIn,
 * clears its log of served requests and writes a token for user 10, that user's profile and Tara
 * Trainer as the chosen trainer. MainActivity reads this on start, so each test builds it directly
 * without the sign-in screen.
 */
package taldarel.application.main

import android.view.View
import androidx.appcompat.app.ActionBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.taldarel.ptd.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.TestStandIn
import standin.closeWindows
import standin.idleMainUntil
import taldarel.App
import taldarel.InitialActivity
import taldarel.application.dashboard.DashboardFragment
import taldarel.application.tracking.openFromTrackingTab
import taldarel.application.tracking.shown
import taldarel.model.TrackingMenuItem
import taldarel.model.Trainer
import taldarel.model.User
import taldarel.store.JWTToken
import taldarel.store.UserPreferences

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun closeTheWindows() = closeWindows()

    @Before
    fun signIn() {
        TestStandIn.load()
        TestStandIn.server.served.clear()
        val user = TestStandIn.server.userById(10)!!
        JWTToken(App.appContext).token = TestStandIn.server.token(user)
        UserPreferences().setCurrentUser(Gson().fromJson(user["profile"], User::class.java))
        UserPreferences().selectedTrainer = Trainer(1, "Tara Trainer", null)
    }

    @Test
    fun aSignedInClientStartsOnTheDashboardAndTheTabsReachEachSection() {
        // setup runs the activity through create, start and resume, so the first fragment is
        // already attached.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        // The home tab's DashboardFragment fills mainContainer straight after setup.
        val dashboard = fragments.findFragmentById(R.id.mainContainer) as DashboardFragment
        // The trainer name arrives asynchronously, so the test waits for it before reading it.
        idleMainUntil { dashboard.requireView().findViewById<android.widget.TextView>(R.id.trainer_name).text.isNotEmpty() }
        assertEquals("Tara Trainer", dashboard.requireView().findViewById<android.widget.TextView>(R.id.trainer_name).text.toString())

        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        // Selects each tab in turn and commits the transaction at once, so the container can be
        // read synchronously; home comes last, so the walk ends where it began.
        val shown = listOf(R.id.navigation_schedule, R.id.navigation_programs, R.id.navigation_coaching,
            R.id.navigation_tracking, R.id.navigation_home).map {
            nav.selectedItemId = it
            fragments.executePendingTransactions()
            fragments.findFragmentById(R.id.mainContainer)!!.javaClass.simpleName
        }
        // Five distinct class names mean every tab shows its own fragment.
        assertEquals(5, shown.distinct().size)
        assertEquals("DashboardFragment", shown.last())
    }

    @Test
    fun theWindowHasAnActionBarThatTheScreensTitleAndEveryTabShowsItsTitle() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var activity = controller.get()
        // The action bar starts with the home title.
        assertEquals(activity.getString(R.string.title_home), activity.supportActionBar?.title)
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        nav.selectedItemId = R.id.navigation_tracking
        // Runs the tab switch's queued work before the title is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(true, activity.supportActionBar?.isShowing)
        assertEquals(activity.getString(R.string.title_tracking), activity.supportActionBar?.title)
        nav.selectedItemId = R.id.navigation_schedule
        // Recreating the activity, as after a configuration change, must restore the title of the
        // schedule tab, not fall back to home.
        activity = controller.recreate().get()
        assertEquals(activity.getString(R.string.title_schedule), activity.supportActionBar?.title)
        // LABELED keeps every tab's label visible, not only the selected one's.
        assertEquals(com.google.android.material.navigation.NavigationBarView.LABEL_VISIBILITY_LABELED, nav.labelVisibilityMode)
    }

    @Test
    fun afterTheFoodDiaryTheHomeTabShowsItsTitleWithoutAnUpArrow() {
        val activity = openFromTrackingTab(TrackingMenuItem.FoodDiary)
        // Waits until the food diary's title is up before leaving it for the home tab.
        idleMainUntil { activity.supportActionBar?.title == activity.getString(R.string.title_tracking_food_diary) }
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_home
        shown(activity.supportFragmentManager)

        assertEquals(activity.getString(R.string.title_home), activity.supportActionBar?.title)
        // The masked bit is zero when the up arrow is off.
        assertEquals(0, activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)
    }

    @Test
    fun loggingOutFromTheDashboardReturnsToTheSignIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dashboard = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as DashboardFragment
        // the sign-in refresh (profile, trainers, version) has ended
        idleMainUntil { TestStandIn.server.served.any { "latestAndroidAppVersion" in it } }
        // Logging out from the dashboard's own button.
        dashboard.requireView().findViewById<View>(R.id.logout).performClick()
        idleMainUntil { activity.isFinishing }

        // Logging out opens InitialActivity and clears both the token and the chosen trainer, so
        // the next start asks for a sign-in.
        assertEquals(InitialActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(null, JWTToken(App.appContext).token)
        assertEquals(null, UserPreferences().selectedTrainer)
    }
}
