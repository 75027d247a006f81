/*
 * Holds a schedule event and the item it links to, and turns the raw type and check-in strings
 * into enums on demand. Only checked_in_as is mutable, so a check-in can be recorded on the event
 * in place while everything else stays as received.
 */
package taldarel.model

import java.io.Serializable

/**
 * One schedule event. Serializable so it can travel as an Intent extra. date is in the server's
 * date-time form ("E MMM d yyyy h:mm:ss a").
 */
data class ScheduleEvent(
    val id: Int,
    val title: String?,
    val date: String,
    val type: String?,
    val sub_type: String?,
    var checked_in_as: String?,
    val linked_item: LinkedItem?,
    val note: String? = null,
    /** True for an event the client added, which the client may delete. */
    val added_by_client: Boolean? = null
) : Serializable {

    /**
     * The item an event opens. data holds the content's own fields (program_id, workout_number,
     * an assessment, a doc's body); a form's fields sit on the item itself.
     */
    data class LinkedItem(
        val content_id: Int,
        val url: String?,
        val data: Map<String, Any?>?,
        val name: String?,
        val signed: Boolean?,
        val first_live_date: String?,
        val first_scheduled_date: String?
    ) : Serializable

    /**
     * Recomputed on each read; an unknown or null type gives Other.
     */
    val eventType: ScheduleEventType get() = ScheduleEventType.fromRawValue(type)

    /**
     * Because checked_in_as is a var, this follows later changes to it; a null or unknown value
     * gives None.
     */
    val checkedIn: CheckInState get() = CheckInState.fromRawValue(checked_in_as)
}
