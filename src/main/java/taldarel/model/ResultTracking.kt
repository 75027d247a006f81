/*
 * Holds a results tracking sheet's columns and its saved days.
 */
package taldarel.model

import java.io.Serializable

/**
 * A results tracking sheet. Serializable so it can travel as an Intent extra; also stored in
 * preferences as Gson JSON. results holds the saved sets, a day at a time.
 */
data class ResultTracking(
    val id: Int,
    val columns: List<ResultColumn>,
    val name: String? = null,
    val results: List<ResultDay>? = null
) : Serializable {
    /**
     * A new sorted list on each read; columns with equal position keep their arrival order, as
     * sortedBy is stable.
     */
    val columnsSorted: List<ResultColumn> get() = columns.sortedBy { it.position }
}
