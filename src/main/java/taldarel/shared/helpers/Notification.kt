/*
 * Holds string names used as broadcast actions and keys between components. Each value equals its
 * constant's name, so no two constants collide.
 */
package taldarel.shared.helpers

object Notification {
    /**
     * LocalNotificationsManager registers for these three actions, and any of them makes it
     * refetch the schedule.
     */
    const val scheduleEventsUpdated = "scheduleEventsUpdated"
    const val scheduleNotificationsBuffer = "scheduleNotificationsBuffer"
    const val scheduleNotificationsUpdated = "scheduleNotificationsUpdated"
    const val eventData = "eventData"

    const val resultTrackingData = "resultTrackingData"
    const val workoutData = "workoutData"
    const val trackingTypeData = "trackingTypeData"
    const val programId = "programId"
    const val workoutId = "workoutId"
    const val didSelectTracking = "didSelectTracking"
    const val didSelectWorkout = "didSelectWorkout"

    const val didLogout = "didLogout"
    const val forceLogout = "forceLogout"
    const val trainerViewingAsClientChanged = "trainerViewingAsClientChanged"
    const val userProfileUpdated = "userProfileUpdated"
}
