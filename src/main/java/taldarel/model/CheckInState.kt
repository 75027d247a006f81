/*
 * Turns a schedule event's raw check-in string into a state; the match is exact and
 * case-sensitive, so "Yes" gives None.
 */
package taldarel.model

/**
 * Each constant carries the raw checked_in_as string; a missing or unknown value is None.
 */
enum class CheckInState(val type: String) {
    Yes("yes"),
    No("no"),
    Missed("missed"),
    None("");

    companion object {
        fun fromRawValue(rawValue: String?): CheckInState = values().firstOrNull { it.type == rawValue } ?: None
    }
}
