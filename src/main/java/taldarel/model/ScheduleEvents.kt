package taldarel.model

/**
 * The events of a schedule request; can_move_events tells whether the user may move them.
 */
data class ScheduleEvents(
    val events: List<ScheduleEvent>?,
    val can_move_events: Boolean? = null
)
