package taldarel.model

/**
 * One workout of a program; number is its workout_number within the program.
 */
data class Workout(
    val number: Int,
    val title: String?,
    val note: String?,
    val exercises: List<Exercise>
)
