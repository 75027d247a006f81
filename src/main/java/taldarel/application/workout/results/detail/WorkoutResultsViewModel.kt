package taldarel.application.workout.results.detail

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The workout results detail screen: its loading overlay's visibility.
 */
class WorkoutResultsViewModel : ViewModel() {
    var loading = MutableLiveData(View.GONE)
}
