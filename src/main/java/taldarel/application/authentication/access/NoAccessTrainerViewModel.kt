/*
 * Forwards the logout button's tap to the callback supplied at construction.
 */
package taldarel.application.authentication.access

import androidx.lifecycle.ViewModel

/**
 * Backs the trainer's no-access dialog; its only action is logging out.
 */
class NoAccessTrainerViewModel(private val onLogout: () -> Unit) : ViewModel() {
    fun logout() {
        onLogout()
    }
}
