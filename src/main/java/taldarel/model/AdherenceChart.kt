package taldarel.model

/**
 * One adherence chart row: a section (meal) of a day and its state (compliant, missed, noncompliant or null).
 */
data class AdherenceChart(
    val date: String,
    val section: String,
    var state: String?
)
