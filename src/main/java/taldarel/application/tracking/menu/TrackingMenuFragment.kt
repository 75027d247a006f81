/*
 * Shows the tracking menu as a vertical list built from the stored user's feature flags, and hands
 * taps to the shared menu view model. The view model is taken from the coordinator in onCreate.
 * The action bar, adapter and list are set up in onActivityCreated, once the inflated view exists.
 */
package taldarel.application.tracking.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.taldarel.ptd.R
import taldarel.coordinators.TrackingCoordinator
import taldarel.model.TrackingMenuItem
import taldarel.store.UserPreferences

class TrackingMenuFragment : Fragment() {
    private lateinit var viewModel: TrackingMenuViewModel

    private lateinit var trackingMenuListView: RecyclerView
    private lateinit var adapter: TrackingMenuAdapter

    private lateinit var prefs: UserPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is taken from the coordinator, so taps are handled by whatever
        // didSelectMenuItem the coordinator configured.
        this.viewModel = TrackingCoordinator.trackingMenuViewModel
        // Slides forward along the X axis when leaving for another screen, and backward when
        // returning.
        this.exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        this.reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_tracking_menu, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.title =
            this.getString(R.string.title_tracking)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as AppCompatActivity).supportActionBar?.show()

        // Must be assigned before userAvailableMenuItems runs, or reading the lateinit prefs would
        // throw.
        prefs = UserPreferences()

        val context = requireContext()

        adapter = TrackingMenuAdapter(context)
        // requireView succeeds because onCreateView has already returned the inflated layout by
        // this callback.
        trackingMenuListView = requireView().findViewById(R.id.tracking_menu_items_list)
        trackingMenuListView.layoutManager = LinearLayoutManager(context)
        trackingMenuListView.adapter = adapter

        // The shown items come from the stored user's flags, independent of viewModel.menuItems.
        adapter.setMenuItems(userAvailableMenuItems())
        // Each tap forwards the tapped item to the view model's callback.
        adapter.setDidSelect { viewModel.didSelectMenuItem(it) }
        adapter.notifyDataSetChanged()
    }

    /**
     * Builds the menu from the feature flags of the client a trainer views, else of the current
     * user, in this fixed display order. A flag that is null or false leaves its item out, and
     * with no such user the list is empty.
     */
    private fun userAvailableMenuItems(): List<TrackingMenuItem> {
        val items: MutableList<TrackingMenuItem> = arrayListOf()

        // A trainer viewing as a client takes precedence over the signed-in user.
        val user = prefs.getTrainerViewingAsClient() ?: prefs.getCurrentUser()
        val tracking = user?.has?.tracking

        if (tracking?.has_food_diary == true) {
            items.add(TrackingMenuItem.FoodDiary)
        }

        if (tracking?.has_calorie_counter == true) {
            items.add(TrackingMenuItem.CalorieCounter)
        }

        if (tracking?.has_progress_photo_sheet == true) {
            items.add(TrackingMenuItem.ProgressPhotos)
        }

        if (tracking?.has_results_tracking_sheet == true) {
            items.add(TrackingMenuItem.ResultTracking)
        }

        if (tracking?.has_habits == true) {
            items.add(TrackingMenuItem.Habits)
        }

        if (tracking?.has_adherence_chart == true) {
            items.add(TrackingMenuItem.AdherenceChart)
        }

        // The forms and assessments flags sit directly on has, outside tracking.
        if (user?.has?.has_forms == true) {
            items.add(TrackingMenuItem.Forms)
        }

        if (user?.has?.has_assessments == true) {
            items.add(TrackingMenuItem.Assessments)
        }

        return items
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            TrackingMenuFragment().apply {
                // The arguments bundle is empty, and this fragment reads no arguments.
                arguments = Bundle().apply { }
            }
    }

}
