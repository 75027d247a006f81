package taldarel.model

import java.io.Serializable

/**
 * One column value of a result set: record is the value entered for column recordset_id.
 */
data class ResultSetRecord(
    val id: Int? = null,
    val recordset_id: String,
    val record: String?,
    val set_number: Int? = null
) : Serializable
