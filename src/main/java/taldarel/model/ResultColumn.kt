/*
 * Describes one results sheet column and decides how its value is entered.
 */
package taldarel.model

import java.io.Serializable

/**
 * One column of a results sheet. id is the recordset id that ResultSetRecord.recordset_id refers
 * to; an unknown or missing unit_type is entered as a string.
 */
data class ResultColumn(
    val id: String,
    val name: String,
    val unit_type: String?,
    val position: Int
) : Serializable {
    /**
     * Matches the enum constant names exactly, so "Int", "" or null all fall back to string.
     */
    val unitType: ResultUnitInputType
        get() = ResultUnitInputType.values().firstOrNull { it.name == unit_type } ?: ResultUnitInputType.string
}
