/*
 * Holds a fetched program and joins its separately sent results and descriptions onto the
 * exercises.
 */
package taldarel.model

/**
 * A program as fetched with its results. Results (keyed by exercise_id) and exercise descriptions
 * (keyed by an exercise's description id) come separately and are put on the exercises by
 * mapResultsToExercises.
 */
data class Program(
    val workouts: List<Workout>,
    val results: Map<String, ExerciseResult>?,
    val descriptions: Map<String, String>?,
    val can_prompt_for_review: Boolean
) {
    /**
     * Must run after the program is parsed and before exResults or exDescription is read; every
     * exercise is overwritten, with null where no key matches.
     */
    fun mapResultsToExercises() {
        for (exercise in workouts.flatMap { it.exercises }) {
            // Map keys are strings, so exercise_id 12 looks up "12".
            exercise.exResults = results?.get(exercise.exercise_id.toString())
            exercise.exDescription = descriptions?.get(exercise.description.toString())
        }
    }

    /**
     * The first workout with that number, or null if there is none.
     */
    fun workout(number: Int): Workout? = workouts.firstOrNull { it.number == number }
}
