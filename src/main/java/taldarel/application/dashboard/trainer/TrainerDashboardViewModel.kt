/*
 * Keeps one LiveData, unreadMessageCount, fed by collecting the injected factory's Flow in
 * viewModelScope. Each refresh cancels the running collection and starts a fresh one.
 */
package taldarel.application.dashboard.trainer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The trainer's own dashboard: its message badge shows unreadMessageCount, which follows the
 * messenger's unopened-message count, read again on each refresh.
 */
class TrainerDashboardViewModel(private val unopenedMsgCount: () -> Flow<Int>) : ViewModel() {
    val unreadMessageCount = MutableLiveData(0)

    /** The one unread-count read under way: a refresh replaces it, so no late answer overwrites a newer one. */
    private var unreadCountRead: Job? = null

    fun refresh() {
        unreadCountRead?.cancel()
        unreadCountRead = viewModelScope.launch {
            // Collection runs until the next refresh cancels it or the scope ends, writing each
            // emitted count.
            unopenedMsgCount().collect { unreadMessageCount.value = it }
        }
    }
}
