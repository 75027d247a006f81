package taldarel.model

/**
 * The JSON body that adds or edits a result: the date, notes and column values of one set. A
 * null set_number adds a new set.
 */
data class ResultRecord(
    val date: String,
    val notes: String,
    val overall_result: String? = null,
    val recordset: List<ResultSetRecord>,
    val set_number: Int? = null
)
