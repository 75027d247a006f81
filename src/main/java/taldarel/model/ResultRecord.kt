/*
 * Carries one set's date, notes and column values; value looks a column up by matching
 * recordset_id to the column's id, so with only Weight recorded as 80, values for Weight and Reps
 * gives "Weight 80, Reps ".
 */
package taldarel.model

import java.io.Serializable

/**
 * The JSON body that adds or edits a result: the date, notes and column values of one set. A
 * null set_number adds a new set. Also a set as the exercise's results list it (ExerciseResult.records).
 */
data class ResultRecord(
    val date: String,
    val notes: String,
    val overall_result: String? = null,
    val recordset: List<ResultSetRecord>,
    val set_number: Int? = null
) : Serializable {
    /**
     * The same string as notes, read-only.
     */
    val note: String get() = notes

    /** The value recorded for the column, "" if none. */
    fun value(column: ResultColumn): String = recordset.firstOrNull { it.recordset_id == column.id }?.record ?: ""

    /** "name value" of each column, comma separated. */
    fun values(columns: List<ResultColumn>): String = columns.joinToString(", ") { "${it.name} ${value(it)}" }
}
