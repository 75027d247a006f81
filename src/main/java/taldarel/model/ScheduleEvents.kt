package taldarel.model

/**
 * The events of a schedule request.
 */
data class ScheduleEvents(
    val events: List<ScheduleEvent>?
)
