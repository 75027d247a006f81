package taldarel.model

import java.io.Serializable

/**
 * A habit and its scheduled check-ins (schedule events whose checked_in_as is yes, no or missed).
 */
data class Habit(
    val id: Int,
    val title: String,
    val events: List<ScheduleEvent>
) : Serializable
