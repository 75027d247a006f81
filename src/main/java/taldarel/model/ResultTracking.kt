package taldarel.model

import java.io.Serializable

/**
 * A results tracking sheet. Serializable so it can travel as an Intent extra; also stored in
 * preferences as Gson JSON.
 */
data class ResultTracking(
    val id: Int,
    val columns: List<ResultColumn>
) : Serializable {
    val columnsSorted: List<ResultColumn> get() = columns.sortedBy { it.position }
}
