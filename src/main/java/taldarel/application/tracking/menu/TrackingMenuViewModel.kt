/*
 * Holds the callback for a selected tracking menu item, which is set in the constructor and can be
 * replaced through the var. It also holds a fixed list of six items in this order.
 */
package taldarel.application.tracking.menu

import androidx.lifecycle.ViewModel
import taldarel.model.TrackingMenuItem

class TrackingMenuViewModel(var didSelectMenuItem: (TrackingMenuItem) -> Unit) : ViewModel() {

    val menuItems: List<TrackingMenuItem> = listOf(
        TrackingMenuItem.ProgressPhotos,
        TrackingMenuItem.AdherenceChart,
        TrackingMenuItem.FoodDiary,
        TrackingMenuItem.CalorieCounter,
        TrackingMenuItem.ResultTracking,
        TrackingMenuItem.Habits
    )

}
