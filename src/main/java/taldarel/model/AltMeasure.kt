/*
 * Holds one alternate serving measure: its quantity plus optional weight, sequence and calories.
 */
package taldarel.model

data class AltMeasure(
    val serving_weight: Double?,
    val measure: String,
    val seq: Int?,
    val qty: Double,
    val calories: Double?
)
