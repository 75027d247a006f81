package taldarel.model

/**
 * The reply to an adherence chart update; nothing in the app reads its fields yet.
 */
class AdherenceChartPostResult
