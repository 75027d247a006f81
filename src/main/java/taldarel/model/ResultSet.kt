package taldarel.model

import java.io.Serializable

/**
 * One saved set of a result: its number, column values and note.
 */
data class ResultSet(
    val set_number: Int,
    val records: List<ResultSetRecord>?,
    val note: String?
) : Serializable
