/*
 * Holds an exercise's results sheet and its saved form video.
 */
package taldarel.model

import java.io.Serializable

/**
 * An exercise's results sheet (columns and the sets recorded, oldest first) and its saved form video; Serializable as part of Exercise.
 */
data class ExerciseResult(
    val form_video_url: String?,
    val columns: List<ResultColumn>,
    val records: List<ResultRecord>? = null
) : Serializable {
    /**
     * Sorted anew on each read; columns itself keeps the order it arrived in.
     */
    val columnsSorted: List<ResultColumn> get() = columns.sortedBy { it.position }
}
