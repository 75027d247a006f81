/*
 * Pairs an exercise view model with the position the cards adapter gives it.
 */
package taldarel.application.workout.card

import taldarel.application.workout.exercise.WorkoutExerciseViewModel

/**
 * An exercise card: the exercise's model in this workout and the card's place (id) among the cards.
 */
class WorkoutCardViewModel(val exerciseViewModel: WorkoutExerciseViewModel, val id: Int) {
    /**
     * Read through on each access, so it always follows exerciseViewModel.
     */
    val exercise get() = exerciseViewModel.exercise
}
