/*
 * Checks that LocalNotificationsManager fetches a client's schedule and sets one exact RTC_WAKEUP
 * alarm per upcoming event, set ahead by the chosen alert time, and that a fired alarm posts a
 * reminder. Each test signs in with seeded events, clears the server log, calls fetchSchedule and
 * then settles the main looper. The tests cover turning reminders off, the cap on alarms, past
 * events, a missing exact-alarm permission and a trainer account.
 */
package taldarel.shared.helpers

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import standin.TestStandIn
import standin.idleMainUntil
import taldarel.App
import taldarel.application.schedule.signInForSchedule
import taldarel.store.UserPreferences

@RunWith(RobolectricTestRunner::class)
class LocalNotificationsManagerTest {
    /**
     * Cut to whole seconds because serverDateTime has no milliseconds; otherwise parsed event
     * times would not match the expected triggers exactly.
     */
    private val now = System.currentTimeMillis() / 1000 * 1000
    private val alarms get() = shadowOf(App.appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(App.appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun event(id: Int, minutesFromNow: Long) = JsonObject().apply {
        addProperty("id", id); addProperty("trainer_id", 1); addProperty("client_id", 10)
        addProperty("title", "Event $id"); addProperty("type", "program")
        addProperty("date", Date(now + minutesFromNow * 60000).serverDateTime())
        // Ids run from 1 in the order the offsets are given, and each event links to content with
        // its own id.
        add("linked_item", JsonObject().apply { addProperty("content_id", id); add("data", JsonObject()) })
    }

    /** Each manager listens for good (the app makes one per MainActivity): later tests must not wake this test's. */
    @After
    fun forgetTheManagersReceivers() {
        // With the static instance set to null, the next getInstance builds a new manager with no
        // receivers.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Signs in as the client with these events, then fetches as MainActivity does on resume. */
    private fun fetch(vararg minutesFromNow: Long, email: String = "client@example.com", password: String = "client-pass", wait: Long = 5000,
                      context: Context = App.appContext) {
        signInForSchedule(email, password) {
            // The seed's schedule events are replaced by one event per offset.
            getAsJsonObject("schedule").add("events", JsonArray().apply { minutesFromNow.forEachIndexed { i, m -> add(event(i + 1, m)) } })
        }
        // Cleared after sign-in so only the requests made by fetchSchedule are seen.
        TestStandIn.server.served.clear()
        LocalNotificationsManager(context).fetchSchedule()
        settle(wait)
    }

    private fun settle(wait: Long = 5000) {
        // Waits for the first served request, then idles 300 ms more so the callbacks after it,
        // which set the alarms, can run.
        idleMainUntil(wait) { TestStandIn.server.served.isNotEmpty() }
        idleMainUntil(300) { false }
    }

    @Test
    fun futureEventsGetAReminderAheadByTheChosenTimeThatPostsTheNotification() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        UserPreferences().setScheduleEvents(true)
        // Alert id 2 is fifteen minutes.
        UserPreferences().setScheduleEventTime(2)
        fetch(-30, 120, 60 * 24)

        assertEquals(listOf("GET /ptd/user/trainer/1/client/10/schedule 200"), TestStandIn.server.served.toList())
        val set = alarms.scheduledAlarms.sortedBy { it.triggerAtTime }
        // The event 30 minutes ago gets no alarm. The events at 120 and 1440 minutes trigger 15
        // minutes early, at 105 and 1425 minutes.
        assertEquals(listOf(now + 105 * 60000, now + (60 * 24 - 15) * 60000L), set.map { it.triggerAtTime })
        assertEquals(AlarmManager.RTC_WAKEUP, set[0].type)

        alarms.fireAlarm(set[0])
        idleMainUntil { notifications.allNotifications.isNotEmpty() }
        val posted = notifications.allNotifications.single()
        assertEquals("Reminder", posted.extras.getString("android.title"))
        // The text is the title of the event whose alarm fired, the second one seeded.
        assertEquals("Event 2", posted.extras.getString("android.text"))
        assertEquals(AlarmBroadcastReceiver.CHANNEL, posted.channelId)
    }

    @Test
    fun turningRemindersOffClearsThoseAlreadySet() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        UserPreferences().setScheduleEvents(true)
        fetch(60, 90)
        assertEquals(2, alarms.scheduledAlarms.size)

        UserPreferences().setScheduleEvents(false)
        TestStandIn.server.served.clear()
        // The update broadcast makes the manager read the setting again; with reminders now off,
        // it cancels those already set.
        LocalBroadcastManager.getInstance(App.appContext).sendBroadcast(Intent(Notification.scheduleNotificationsUpdated))
        settle()
        assertEquals(0, alarms.scheduledAlarms.size)
    }

    @Test
    fun overFiveHundredEventsKeepTheEarliestFourHundredAndFifty() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        UserPreferences().setScheduleEvents(true)
        // 500 events at 5000, 4990 and so on down to 10 minutes ahead, listed latest first.
        fetch(*LongArray(500) { 10L * (500 - it) })

        idleMainUntil(60000) { alarms.scheduledAlarms.size >= 450 }
        val set = alarms.scheduledAlarms.map { it.triggerAtTime }.sorted()
        assertEquals(450, set.size)
        assertEquals(now + 10 * 60000L, set.first())
        // The kept alarms run from 10 to 4500 minutes: the earliest 450, whatever order the events
        // arrived in. No lead time is taken off here.
        assertEquals(now + 4500 * 60000L, set.last())
    }

    @Test
    fun pastEventsTakeNoneOfTheFourHundredAndFiftyPlaces() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        UserPreferences().setScheduleEvents(true)
        // 100 past events, then 460 upcoming ones from 5 minutes ahead
        fetch(*LongArray(560) { 10L * it - 995 })

        idleMainUntil(60000) { alarms.scheduledAlarms.size >= 450 }
        val set = alarms.scheduledAlarms.map { it.triggerAtTime }.sorted()
        assertEquals(450, set.size)
        // The past events are passed over, so the first place goes to the event 5 minutes ahead.
        assertEquals(now + 5 * 60000L, set.first())
    }

    @Test
    fun withoutExactAlarmsTheSettingsOpenOnceAndNothingIsSet() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        UserPreferences().setScheduleEvents(true)
        // An activity context, so that a settings screen can be started from it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fetch(60, context = activity)

        assertEquals(0, alarms.scheduledAlarms.size)
        // Without exact-alarm permission, nothing is set and the exact-alarm settings screen is
        // requested.
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", shadowOf(activity).nextStartedActivity.action)
        fetch(60, context = activity)
        // A second fetch does not open the settings again.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aTrainerFetchesNothing() {
        UserPreferences().setScheduleEvents(true)
        // A short wait, since no schedule request is expected.
        fetch(60, email = "trainer@example.com", password = "trainer-pass", wait = 500)
        assertEquals(listOf<String>(), TestStandIn.server.served.filter { "schedule" in it })
    }
}
