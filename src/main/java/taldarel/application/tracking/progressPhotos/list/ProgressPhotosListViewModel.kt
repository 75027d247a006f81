/*
 * Loads the client's progress photos for the current trainer and client, tracks whether the empty
 * message should show, and forwards navigation to callbacks given in the constructor.
 */
package taldarel.application.tracking.progressPhotos.list

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import taldarel.application.tracking.enqueueForUser
import taldarel.model.ProgressPhoto
import taldarel.networking.NetworkProvider

/**
 * The client's progress photos; selecting, adding and comparing go to the coordinator's callbacks.
 */
class ProgressPhotosListViewModel(
    var didSelectPhoto: (ProgressPhoto) -> Unit,
    var didSelectAddPhoto: () -> Unit,
    private val comparePhotos: (MutableList<ProgressPhoto>) -> Unit
) : ViewModel() {
    private val api = NetworkProvider.ptdApi()

    /**
     * Holds a View visibility constant for data binding: VISIBLE when a successful fetch returns
     * nothing or null, GONE otherwise; a failed fetch leaves it unchanged.
     */
    var displayEmpty = MutableLiveData(View.GONE)

    fun fetchItems(complete: (Result<List<ProgressPhoto>?>) -> Unit) {
        enqueueForUser({ result ->
            result.onSuccess { displayEmpty.value = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE }
            complete(result)
        }) { api.getProgressPhotos(it.trainer, it.client) }
    }

    /**
     * Passes on a copy of the list, so the receiver can change its list without touching the
     * caller's.
     */
    fun didSelectComparePhotos(photos: List<ProgressPhoto>) = comparePhotos(photos.toMutableList())

    fun deleteProgressPhoto(id: Int, complete: (Result<*>) -> Unit) {
        enqueueForUser(complete) { api.deleteProgressPhoto(it.trainer, it.client, id) }
    }
}
