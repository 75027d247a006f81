package taldarel.model

/**
 * One adherence chart row; nothing in the app reads its fields yet.
 */
class AdherenceChart
