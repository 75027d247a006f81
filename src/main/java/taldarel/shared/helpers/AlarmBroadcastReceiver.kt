/*
 * Turns each reminder alarm broadcast into a notification; the title, text and id travel as intent
 * extras.
 */
package taldarel.shared.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.taldarel.ptd.R

/**
 * Receives the schedule reminder alarms LocalNotificationsManager sets ("ptd.notification") and
 * posts each as a notification, under the event's id, that opens the app when tapped.
 */
class AlarmBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Ignores any other action delivered to this receiver.
        if (intent.action != "ptd.notification") return
        val manager = NotificationManagerCompat.from(context)
        // Runs on every alarm; recreating an existing channel only updates its name, so the
        // channel is sure to exist before notify.
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "Schedule reminders", NotificationManager.IMPORTANCE_HIGH))
        // Null when the package has no launch intent; the notification then does nothing when
        // tapped.
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE)
        }
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.icon_event)
            .setContentTitle(intent.getStringExtra("title"))
            .setContentText(intent.getStringExtra("text"))
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // A missing id extra gives 0, so such reminders replace one another; a second alarm for
        // the same event replaces that event's earlier notification.
        manager.notify(intent.getIntExtra("notificationId", 0), notification)
    }

    companion object {
        const val CHANNEL = "ptd.schedule"
    }
}
