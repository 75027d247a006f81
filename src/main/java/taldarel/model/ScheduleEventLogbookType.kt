/*
 * Names the five logbooks an event can lead to; unlike the other event enums, it carries no raw
 * string.
 */
package taldarel.model

/**
 * The tracking logbooks a schedule event can lead to. Enums are Serializable, so a value can be an
 * Intent extra.
 */
enum class ScheduleEventLogbookType {
    Adherence,
    FoodDiary,
    ProgressPhoto,
    ResultsTracking,
    CalorieCounter
}
