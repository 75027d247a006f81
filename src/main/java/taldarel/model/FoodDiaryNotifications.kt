/*
 * Wraps a mutable list of notifications, and the var lets the whole list be replaced.
 */
package taldarel.model

data class FoodDiaryNotifications(
    var notification_activity_feedback: MutableList<FoodDiaryNotification>
)
