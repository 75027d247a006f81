/*
 * Stores the picked trainer in UserPreferences and only then calls onSelected, so the callback
 * already reads the new selection.
 */
package taldarel.application.settings.trainerSelect

import androidx.lifecycle.ViewModel
import taldarel.model.Trainer
import taldarel.store.UserPreferences

/**
 * A client with several trainers picks the one whose program the app shows. The pick is stored
 * as the selected trainer, then onSelected runs.
 */
class TrainerSelectViewModel(val trainers: List<Trainer>, private val onSelected: () -> Unit) : ViewModel() {
    fun select(trainer: Trainer) {
        UserPreferences().selectedTrainer = trainer
        onSelected()
    }
}
