package taldarel.application.workout.instructions

import androidx.lifecycle.ViewModel
import taldarel.model.Exercise

/**
 * The exercise whose name, description and video the instructions dialog shows.
 */
class WorkoutInstructionsViewModel(val exercise: Exercise) : ViewModel()
