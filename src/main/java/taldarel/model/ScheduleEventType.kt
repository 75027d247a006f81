/*
 * Turns a ScheduleEvent's raw type into a kind; the match is exact, so "Habit" or null gives
 * Other.
 */
package taldarel.model

/**
 * Each constant carries the raw type string of a ScheduleEvent; anything else is Other.
 */
enum class ScheduleEventType(val type: String) {
    Assessment("assessment"),
    FillForm("fill_form"),
    Program("program"),
    ViewCoaching("view_coaching"),
    Habit("habit"),
    Other("");

    companion object {
        fun fromRawValue(rawValue: String?): ScheduleEventType = values().firstOrNull { it.type == rawValue } ?: Other
    }
}
