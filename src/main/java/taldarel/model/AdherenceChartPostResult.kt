package taldarel.model

/**
 * The reply to an adherence chart update: the row as saved.
 */
data class AdherenceChartPostResult(
    val saved: AdherenceChart
)
