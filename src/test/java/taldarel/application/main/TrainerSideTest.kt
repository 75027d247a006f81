/*
 * Exercises the trainer-side flows of MainActivity and a client's trainer picker. start loads
 * fresh state, clears the served log, stores a token and the profile for a user id, and builds
 * MainActivity without a selected trainer. dialog<T> returns a DialogFragment of a given type only
 * while its dialog shows. tapRow lays a RecyclerView out and clicks the row that holds a text.
 * Screens inside the trainer dashboard are followed through its NavHostFragment's primary
 * navigation fragment, because they live in child fragment managers and not in mainContainer.
 * Tests that end while a sign-in refresh is running wait for the latestAndroidAppVersion request,
 * so it finishes inside the same test.
 */
package taldarel.application.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.taldarel.ptd.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import taldarel.application.authentication.access.NoAccessTrainerFragment
import taldarel.application.dashboard.DashboardFragment
import taldarel.application.dashboard.trainer.TrainerDashboardFragment
import taldarel.application.messages.channels.MessengerChannelsFragment
import taldarel.application.messages.chat.MessengerChatFragment
import taldarel.application.settings.SettingsMenuFragment
import taldarel.application.settings.clientSelect.ClientSelectFragment
import taldarel.application.settings.trainerSelect.TrainerSelectFragment
import taldarel.coordinators.DashboardCoordinator
import taldarel.coordinators.MessengerCoordinator
import taldarel.model.User
import taldarel.store.JWTToken
import taldarel.store.UserPreferences

@RunWith(RobolectricTestRunner::class)
class TrainerSideTest {
    @After
    fun closeTheWindows() = closeWindows()

    /**
     * Kept so tests can recreate the activity built by start.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    /**
     * Unlike open in the tracking tests, no selected trainer is stored. A client with two trainers
     * therefore meets the picker on start.
     */
    private fun start(userId: Int): MainActivity {
        TestStandIn.load()
        TestStandIn.server.served.clear()
        val user = TestStandIn.server.userById(userId)!!
        JWTToken(App.appContext).token = TestStandIn.server.token(user)
        UserPreferences().setCurrentUser(Gson().fromJson(user["profile"], User::class.java))
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller.get()
    }

    /**
     * A fragment that is still attached but whose dialog no longer shows reads as null, so a
     * closed picker counts as gone.
     */
    private inline fun <reified T : DialogFragment> MainActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.dialog?.isShowing == true }

    /** Once the list holds rows, lays it out and taps the row showing the text. */
    private fun RecyclerView.tapRow(text: String) {
        // Waits for the adapter to hold items, then lays the list out at 1080 × 1920 so rows exist
        // as children.
        idleMainUntil { (adapter?.itemCount ?: 0) > 0 }
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        // findViewsWithText matches text contained in a view, ignoring case. The click goes to the
        // row itself, and first throws if no row matches.
        children.first { row -> arrayListOf<View>().also { row.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }.performClick()
    }

    @Test
    fun aTrainerPicksAClientBySearchSeesTheInterludeViewsThemWithTheirTabsAndLeaves() {
        val activity = start(1)
        val tabs = activity.findViewById<BottomNavigationView>(R.id.nav_view).menu
        // The programs tab stays disabled while a trainer has not chosen a client.
        assertFalse(tabs.findItem(R.id.navigation_programs).isEnabled)
        val interlude = mutableListOf<String?>()
        // Records each value of switchingTo as the full name or null, with no lifecycle owner
        // needed.
        DashboardCoordinator.getDashboardViewModel().switchingTo.observeForever { interlude += it?.fullname }

        activity.findViewById<View>(R.id.trainer_client_select).performClick()
        // Waits until the picker lists the trainer's two clients.
        idleMainUntil { activity.dialog<ClientSelectFragment>()?.view?.findViewById<RecyclerView>(R.id.clients_list_view)?.adapter?.itemCount == 2 }
        val picker = activity.dialog<ClientSelectFragment>()!!.requireView()
        // The query goes to the SearchView inside the toolbar, and the matches appear in
        // results_list, not in the client list.
        picker.findViewById<Toolbar>(R.id.toolbar).children.filterIsInstance<SearchView>().first().setQuery("two", false)
        picker.findViewById<RecyclerView>(R.id.results_list).tapRow("Theo Two")

        // The last two values are the chosen client's name and then null: the interlude is shown
        // and then cleared.
        idleMainUntil { interlude.takeLast(2) == listOf("Theo Two", null) }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is DashboardFragment)
        assertEquals(null, activity.dialog<ClientSelectFragment>())
        // Client 11 is stored as the client being viewed, and the programs tab is now enabled.
        assertEquals(11, UserPreferences().getTrainerViewingAsClient()?.client_id)
        assertTrue(tabs.findItem(R.id.navigation_programs).isEnabled)

        // Leaving the client finishes MainActivity, starts InitialActivity and clears the stored
        // client.
        activity.findViewById<View>(R.id.exit_client).performClick()
        idleMainUntil { activity.isFinishing }
        assertEquals(InitialActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(null, UserPreferences().getTrainerViewingAsClient())
    }

    @Test
    fun aClientWithTwoTrainersAndNoStoredChoiceIsAskedToPickOne() {
        val activity = start(11)
        // User 11 has two trainers and no stored choice, so the picker lists both.
        idleMainUntil { activity.dialog<TrainerSelectFragment>()?.view?.findViewById<RecyclerView>(R.id.trainers_list_view)?.adapter?.itemCount == 2 }
        activity.dialog<TrainerSelectFragment>()!!.requireView().findViewById<RecyclerView>(R.id.trainers_list_view).tapRow("Sam Second")

        val name = activity.findViewById<TextView>(R.id.trainer_name)
        idleMainUntil { name.text.toString() == "Sam Second" }
        assertEquals("Sam Second", name.text.toString())
        // Picking the second trainer stores trainer id 2 as the selection and closes the picker.
        assertEquals(2, UserPreferences().selectedTrainer?.trainer_id)
        assertEquals(null, activity.dialog<TrainerSelectFragment>())
    }

    @Test
    fun aTrainerPickerOpenAtARecreateClosesAndTheRefreshAsksAgain() {
        start(11)
        // Recreates while the picker is showing.
        idleMainUntil { controller.get().dialog<TrainerSelectFragment>()?.view != null }
        val activity = controller.recreate().get()
        idleMainUntil { activity.dialog<TrainerSelectFragment>()?.view?.findViewById<RecyclerView>(R.id.trainers_list_view)?.adapter?.itemCount == 2 }
        // Exactly one picker after the recreate, so the restored picker and the refresh's picker
        // are not both present.
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<TrainerSelectFragment>().size)
        activity.dialog<TrainerSelectFragment>()!!.requireView().findViewById<RecyclerView>(R.id.trainers_list_view).tapRow("Sam Second")
        idleMainUntil { activity.findViewById<TextView>(R.id.trainer_name).text.toString() == "Sam Second" }
        assertEquals(null, activity.dialog<TrainerSelectFragment>())
    }

    @Test
    fun theTrainerDashboardsMessengerCardReachesAChat() {
        val activity = start(1)
        val badge = activity.findViewById<TextView>(R.id.msg_badge)
        idleMainUntil { badge.visibility == View.VISIBLE }
        // One unread message is counted for the trainer before the messenger opens.
        assertEquals("1", badge.text.toString())
        assertEquals("Tara Trainer", activity.findViewById<TextView>(R.id.trainer_name).text.toString())

        activity.findViewById<View>(R.id.trainer_messenger).performClick()
        // The dashboard's screens live in its NavHostFragment, inside the child manager of the
        // fragment in mainContainer.
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!.childFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_trainer_dashboard) as NavHostFragment
        val shown = { host.childFragmentManager.primaryNavigationFragment }
        // Waits for the three channels, then searches and taps the match in the results list.
        idleMainUntil { (shown()?.view?.findViewById<RecyclerView>(R.id.channel_list)?.adapter?.itemCount ?: 0) == 3 }
        val channels = shown() as MessengerChannelsFragment
        (channels.requireView().findViewById<Toolbar>(R.id.toolbar).menu.getItem(0).actionView as SearchView).setQuery("cara", false)
        channels.requireView().findViewById<RecyclerView>(R.id.results_list).tapRow("Cara Client")

        // The chat opens on the tapped channel with its three messages, the last one being the
        // checked text.
        idleMainUntil { shown() is MessengerChatFragment && MessengerCoordinator.getMessengerChatViewModel().messages.size == 3 }
        assertEquals("Cara Client", shown()!!.requireView().findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals("How did today's workout go?", MessengerCoordinator.getMessengerChatViewModel().messages.last().text)
    }

    /** The screen the trainer dashboard's nav host shows. */
    private fun MainActivity.navShown() = (supportFragmentManager.findFragmentById(R.id.mainContainer)!!.childFragmentManager
        .findFragmentById(R.id.nav_host_fragment_content_trainer_dashboard) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun theTrainersBadgeIsCurrentAfterReadingAChatAndComingBack() {
        val activity = start(1)
        val badge = { activity.findViewById<TextView>(R.id.msg_badge) }
        idleMainUntil { badge().visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.trainer_messenger).performClick()
        idleMainUntil { (activity.navShown()?.view?.findViewById<RecyclerView>(R.id.channel_list)?.adapter?.itemCount ?: 0) == 3 }
        // Opens the group channel, whose two messages the server holds as channel g1.
        activity.navShown()!!.requireView().findViewById<RecyclerView>(R.id.channel_list).tapRow("Tara's Team")
        idleMainUntil { activity.navShown() is MessengerChatFragment && MessengerCoordinator.getMessengerChatViewModel().messages.size == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))   // the chat marks what it shows as read after 2 s

        val group = TestStandIn.server.state.getAsJsonArray("messenger_channels").first { it.asJsonObject["channel_id"].asString == "g1" }
        // Polls the server state until every message in g1 lists user 1 in seenBy, which shows the
        // chat's read marking reached the server.
        idleMainUntil { group.asJsonObject.getAsJsonArray("messages").all { m -> m.asJsonObject.getAsJsonArray("seenBy").any { it.asInt == 1 } } }
        activity.onBackPressedDispatcher.onBackPressed()
        idleMainUntil { activity.navShown() is MessengerChannelsFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        // The badge lambda looks the view up again on each call, since the dashboard's views may
        // be new after going back.
        idleMainUntil { activity.navShown() is TrainerDashboardFragment && badge()?.visibility == View.GONE }
        assertEquals(View.GONE, badge().visibility)
    }

    @Test
    fun backFromTheTrainersChatReturnsThroughTheChannelsToTheDashboardAndMessagesReopenOnTheFullList() {
        val activity = start(1)
        activity.findViewById<View>(R.id.trainer_messenger).performClick()
        idleMainUntil { (activity.navShown()?.view?.findViewById<RecyclerView>(R.id.channel_list)?.adapter?.itemCount ?: 0) == 3 }
        val channels = activity.navShown()!!.requireView()
        (channels.findViewById<Toolbar>(R.id.toolbar).menu.getItem(0).actionView as SearchView).setQuery("cara", false)
        channels.findViewById<RecyclerView>(R.id.results_list).tapRow("Cara Client")
        idleMainUntil { activity.navShown() is MessengerChatFragment }

        // The first back press returns to the channels and the second to the dashboard, with the
        // activity still open.
        activity.onBackPressedDispatcher.onBackPressed()
        idleMainUntil { activity.navShown() is MessengerChannelsFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        idleMainUntil { activity.navShown() is TrainerDashboardFragment }
        assertFalse(activity.isFinishing)

        activity.findViewById<View>(R.id.trainer_messenger).performClick()   // a new, empty search box
        idleMainUntil { activity.navShown() is MessengerChannelsFragment && activity.navShown()?.view != null }
        // The reopened messenger shows the full channel list and hides the search results, so the
        // earlier query is not carried over.
        assertEquals(View.VISIBLE, activity.navShown()!!.requireView().findViewById<View>(R.id.channel_list).visibility)
        assertEquals(View.GONE, activity.navShown()!!.requireView().findViewById<View>(R.id.results_list).visibility)
    }

    @Test
    fun theAdminCardsOpenAdminOpensThePortalWithTheTrainersLoginToken() {
        val activity = start(1)
        activity.findViewById<View>(R.id.trainer_admin_switch).performClick()
        // The admin card is a fragment tagged adminSwitch in the child manager of the dashboard's
        // shown screen.
        val admin = { activity.navShown()?.childFragmentManager?.findFragmentByTag("adminSwitch")?.view }
        idleMainUntil { admin() != null }
        admin()!!.findViewById<View>(R.id.open_admin).performClick()
        // Waits until a started activity is queued, then takes it.
        idleMainUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("portal.example", opened.data!!.host)   // checked, not loaded
        // The token query parameter resolves back to user 1, so the portal link carries the
        // signed-in trainer's own token.
        assertEquals(1, TestStandIn.server.tokenUser(opened.data!!.getQueryParameter("token")!!)!!["user_id"].asInt)
        // the sign-in refresh ends here, not in the next test
        idleMainUntil { TestStandIn.server.served.any { "latestAndroidAppVersion" in it } }
    }

    @Test
    fun aTrainerWithoutAValidSubscriptionIsToldSoAndLogsOut() {
        // User 3 is the trainer the NoAccessTrainerFragment dialog is expected for.
        val activity = start(3)
        idleMainUntil { activity.dialog<NoAccessTrainerFragment>() != null }
        activity.dialog<NoAccessTrainerFragment>()!!.requireView().findViewById<View>(R.id.logout).performClick()

        idleMainUntil { activity.isFinishing }
        assertEquals(InitialActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Logging out from that dialog clears the stored token as well as returning to
        // InitialActivity.
        assertEquals(null, JWTToken(App.appContext).token)
    }

    @Test
    fun theTrainersPhotoOpensTheSettings() {
        val activity = start(1)
        idleMainUntil { activity.findViewById<View>(R.id.trainer_profile_image) != null }
        // Tapping the trainer's photo replaces the dashboard in mainContainer with the settings
        // menu.
        activity.findViewById<View>(R.id.trainer_profile_image).performClick()
        idleMainUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is SettingsMenuFragment }

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is SettingsMenuFragment)
        // the sign-in refresh ends here, not in the next test
        idleMainUntil { TestStandIn.server.served.any { "latestAndroidAppVersion" in it } }
    }
}
