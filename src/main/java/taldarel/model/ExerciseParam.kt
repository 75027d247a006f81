/*
 * Fixes the parameters an exercise card shows and their display labels; allCases sets the display
 * order, and each path is derived from its label.
 */
package taldarel.model

/**
 * The exercise parameters listed on a card, in display order. getPath names the Exercise property
 * that holds the value.
 */
sealed class ExerciseParam {
    object sets : ExerciseParam()
    object reps : ExerciseParam()
    object time : ExerciseParam()
    object tempo : ExerciseParam()
    object intensity : ExerciseParam()
    object rest : ExerciseParam()

    val label: String
        get() = when (this) {
            is sets -> "Sets"
            is reps -> "Reps"
            is time -> "Time"
            is tempo -> "Tempo"
            is intensity -> "Intensity"
            is rest -> "Rest"
        }

    /**
     * The lower-cased label, so "Sets" gives "sets"; renaming a label also changes the property
     * name this points to.
     */
    fun getPath(): String = label.lowercase()

    companion object {
        val allCases: List<ExerciseParam> by lazy { listOf(sets, reps, time, tempo, intensity, rest) }
    }
}
