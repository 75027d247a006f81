package taldarel.model

import java.io.Serializable

/**
 * The sets of a results sheet saved on one date (the server's date form).
 */
data class ResultDay(
    val date: String,
    val sets: List<ResultSet>
) : Serializable
