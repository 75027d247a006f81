package taldarel.model

/**
 * A client's dashboard (user/trainer/{trainer}/client/{client}/dashboard) for the time asked: the
 * trainer's bio, this week's check-in counts per kind of event, the day's workouts and what the
 * trainer has shared (forms to fill, assessments, attachments).
 */
data class Dashboard(
    val trainer_bio: String?,
    val widgets: List<DashboardWidget>?,
    val workouts: List<DashboardWorkout>?,
    val forms: List<AdminForm>?,
    val assessments: List<Assessment>?,
    val attachments: List<Attachment>?
)

/**
 * The week's events of one kind: checked in, missed (past and not checked in) and still to come.
 */
data class DashboardWidget(
    val title: String,
    val complete: Int,
    val missed: Int,
    val upcoming: Int
)

/**
 * A workout scheduled for the day, with the event it belongs to.
 */
data class DashboardWorkout(
    val event: ScheduleEvent,
    val workout: Workout
)
