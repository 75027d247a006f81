/*
 * Holds the photos chosen for comparison, cut down to the first SLOTS of them, so the screen never
 * receives more photos than it can show.
 */
package taldarel.application.tracking.progressPhotos.compare

import androidx.lifecycle.ViewModel
import taldarel.model.ProgressPhoto

/**
 * The photos to compare side by side, in the order chosen, as many as the screen has slots for.
 */
class ProgressPhotoCompareViewModel(photos: List<ProgressPhoto>) : ViewModel() {
    val photos: List<ProgressPhoto> = photos.take(SLOTS)

    companion object {
        const val SLOTS = 4
    }
}
