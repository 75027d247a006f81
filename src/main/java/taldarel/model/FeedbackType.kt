/*
 * Lists the feedback kinds, each paired with the raw string that identifies it, and offers a
 * lookup from a raw string back to its constant.
 */
package taldarel.model

enum class FeedbackType(val type: String) {
    ADHERENCE("adherence"),
    APPLE_DAILY_HEALTH("apple_daily_health"),
    APPLE_WATCH_WORKOUT("apple_watch_workout"),
    ASSESSMENT("assessment"),
    CALENDAR_EVENT_CHECK_IN("calendar_event_check_in"),
    CLIENT_NOTE("client_note"),
    CLIENT_SCHEDULE_MOVE("client_schedule_move"),
    COMP_VID("comp_vid_program"),
    FITBIT("fitbit"),
    FOOD("food"),
    FORM("form"),
    HABITS("habits"),
    MYZONE("myzone"),
    PHOTOS("photos"),
    RESULTS("program_results"),
    RESULT_TRACKING("rts_results"),
    RESULTS_NOTE("results_note");

    companion object {
        /**
         * Scans values() in declaration order and compares exactly and case-sensitively. For
         * example, "rts_results" gives RESULT_TRACKING, while "RTS_RESULTS" or an empty string
         * gives null.
         */
        fun fromRawValue(rawValue: String): FeedbackType? {
            for (type in FeedbackType.values()) {
                if (type.type == rawValue) {
                    return type
                }
            }
            return null
        }
    }
}
