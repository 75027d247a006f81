/*
 * Keeps device alarms for the user's schedule events in step with the server. A local broadcast on
 * any of three actions calls fetchSchedule. For a non-trainer user with stored identifiers, that
 * method requests the lite schedule and passes the events to addNotifications. addNotifications
 * cancels the alarms for both the previous and the new list and stores the new list. If the events
 * preference is on and exact alarms are allowed, scheduleNotifications then sets one exact wake-up
 * alarm per future event, moved earlier by the chosen alert time. Cancelling works because
 * clearAll builds its PendingIntent with the same request code, class, action and category that
 * scheduling uses.
 */
package taldarel.shared.helpers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Calendar
import java.util.Date
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import taldarel.model.AlertTime
import taldarel.model.ScheduleEvent
import taldarel.model.ScheduleEvents
import taldarel.model.UserType
import taldarel.networking.NetworkProvider
import taldarel.store.UserPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LocalNotificationsManager(context: Context) {

    private val api = NetworkProvider.ptdApi()
    /**
     * Set when a request is sent and cleared in both Retrofit callbacks.
     */
    private var isFetching = false
    // The events given last time, so their alarms are cancelled too (those of deleted events)
    private var scheduled: List<ScheduleEvent> = listOf()

    /**
     * Used to register the receiver, to reach the alarm service and to start the settings screen.
     */
    var context: Context = context

    /**
     * All three actions lead to the same full refetch.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            when (intent.action) {
                Notification.scheduleEventsUpdated -> fetchSchedule()
                Notification.scheduleNotificationsBuffer -> fetchSchedule()
                Notification.scheduleNotificationsUpdated -> fetchSchedule()
            }
        }
    }

    /**
     * The same receiver is registered once per action, so one broadcast on any of them triggers
     * one fetch.
     */
    init {
        LocalBroadcastManager
                .getInstance(this.context)
                .registerReceiver(receiver, IntentFilter(Notification.scheduleEventsUpdated))
        LocalBroadcastManager
                .getInstance(this.context)
                .registerReceiver(receiver, IntentFilter(Notification.scheduleNotificationsBuffer))
        LocalBroadcastManager
                .getInstance(this.context)
                .registerReceiver(receiver, IntentFilter(Notification.scheduleNotificationsUpdated))
    }

    fun fetchSchedule() {

        if (isFetching) isFetching = false

        // Identifiers
        val identifiers = UserPreferences().identifiers

        // Date
        val lastFetchedAt = java.sql.Date.valueOf(Instant.ofEpochMilli(Date().time).atZone(ZoneId.systemDefault()).toLocalDate().minusMonths(1).toString())

        // User type
        if (UserPreferences().userType == UserType.trainer) return

        //Fetch
        if (identifiers != null) {
            val trainerId = identifiers.trainer
            val clientId = identifiers.client

            isFetching = true

            val call: Call<ScheduleEvents> = api.getScheduleLite(trainerId, clientId)

            // Retrofit runs the request asynchronously, and on Android its callbacks arrive on the
            // main thread.
            call.enqueue(object: Callback<ScheduleEvents> {
                override fun onResponse(call: Call<ScheduleEvents>, response: Response<ScheduleEvents>) {

                    isFetching = false

                    // A non-success status leaves the existing alarms untouched. A success with a
                    // null body passes an empty list, which cancels every alarm from the previous
                    // list.
                    if (response.isSuccessful) {
                        val scheduleResponse = response.body()

                        // Set notifications manager
                        addNotifications(scheduleResponse?.events ?: listOf())
                    }
                }

                override fun onFailure(call: Call<ScheduleEvents>, t: Throwable) {

                    isFetching = false
                }
            })
        }
    }

    /**
     * Cancels the alarms for the events given last time and for these, then schedules these.
     */
    fun addNotifications(list: List<ScheduleEvent>) {

        // Clear
        clearAll(scheduled + list)
        scheduled = list

        // Check events prefs
        val prefs = UserPreferences()
        if (!prefs.getScheduleEvents()) return

        // Check permissions
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // From Android 12 (API 31), exact alarms need the user's permission, which
        // canScheduleExactAlarms reports.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                // Alarm permissions granted, schedule notifications
                scheduleNotifications(list)
            } else {
                // Alarm permissions not granted, request permissions
                if (!prefs.getScheduleEventsPermission()) {
                    // Send the user to the settings page and prompt to turn on
                    val intent = Intent()
                    // This is the action string of Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM.
                    intent.action = "android.settings.REQUEST_SCHEDULE_EXACT_ALARM"
                    // The context may be the application's, so the screen opens in a new task
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)

                    prefs.setScheduleEventsPermission(true)
                }
            }
        } else {
            // Scheduling notifications for version lower than Android 12
            scheduleNotifications(list)
        }
    }

    private fun scheduleNotifications(list: List<ScheduleEvent>) {

        //  Check events prefs
        val prefs = UserPreferences()

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Set new
        var l = list.toMutableList()

        // Limit the number of scheduled notifications
        if (l.size > 499) {
            // Keep upcoming events only, then sort
            l = l.filter { it.date.strServerDateTime()?.after(Date()) == true }.sortedBy { it.date.strServerDateTime() }.toMutableList()
            // Subset
            l = l.take(450).toMutableList()
        }

        for (item in l) {
            // Setup pending intent
            val date = item.date.strServerDateTime()
            if (date != null) {
                // Schedule notifications in the future only
                if (date > Date()) {
                    // Setup for subtraction
                    val scheduleTime = Calendar.getInstance()
                    scheduleTime.time = date

                    // The alert time chosen in preferences is converted to minutes, and that many
                    // minutes are subtracted from the event time.
                    scheduleTime.add(Calendar.MINUTE, -1 * AlertTime.alertTimeForId(prefs.getScheduleEventTime()).mins)

                    // Setup broadcast
                    val intent = Intent(context, AlarmBroadcastReceiver::class.java)
                    intent.putExtra("notificationId", item.id)
                    intent.putExtra("title", "Reminder")
                    intent.putExtra("text", item.title)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.setAction("ptd.notification")

                    // The event id is the request code, so each event has one alarm slot.
                    // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent, and
                    // FLAG_IMMUTABLE is required from API 31.
                    val pendingIntent = PendingIntent.getBroadcast(context, item.id, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                    // RTC_WAKEUP takes wall-clock time and wakes the device when the alarm fires.
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, scheduleTime.timeInMillis, pendingIntent)
                }
            }
        }
    }

    private fun clearAll(list: List<ScheduleEvent>) {

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Remove any matching
        for (item in list) {
            // Setup broadcast
            val intent = Intent(context, AlarmBroadcastReceiver::class.java)
            intent.putExtra("notificationId", item.id)
            intent.putExtra("title", "Reminder")
            intent.putExtra("text", item.title)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.setAction("ptd.notification")

            val pendingIntent = PendingIntent.getBroadcast(context, item.id, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // Cancelling an intent that has no alarm does nothing.
            alarmManager.cancel(pendingIntent)
        }
    }
}
