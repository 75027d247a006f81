/*
 * Binds the dashboard view model to its layout and wires the buttons to view-model or settings
 * actions. Each LiveData becomes a visibility or a text: the trainer-only picker, the exit-client
 * button, the unread badge, the profile reminder, the loading overlay and the client-switch
 * interlude. onViewCreated and userUpdated both call refresh, and the result comes back through
 * the dashboard LiveData into show. show fills the widgets adapter and builds one flat list of
 * rows for the items adapter. Observers use viewLifecycleOwner, so they stop when the view is
 * destroyed and are registered again for each new view.
 */
package taldarel.application.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentClientSelectInterludeBinding
import com.taldarel.ptd.databinding.FragmentDashboardBinding
import taldarel.coordinators.DashboardCoordinator
import taldarel.coordinators.SettingsCoordinator
import taldarel.model.Dashboard
import taldarel.store.UserPreferences

/**
 * The home tab: the trainer's name (tap for their profile), the message badge, the week's widgets
 * and the day's items. A trainer also gets the client picker and the way back out of a client.
 */
class DashboardFragment : Fragment() {
    private lateinit var binding: FragmentDashboardBinding
    // Fetched when first used: a restored fragment is built before the coordinators have the activity
    private val viewModel by lazy { DashboardCoordinator.getDashboardViewModel() }
    /**
     * The adapters belong to the fragment, not the view, so they survive view recreation and are
     * reattached in each onCreateView.
     */
    private val widgetsAdapter = DashboardWidgetsAdapter()
    private val itemsAdapter = DashboardItemsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Setting lifecycleOwner lets the layout's expressions on viewModel observe its LiveData.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.widgetsList.layoutManager = LinearLayoutManager(context)
        binding.widgetsList.adapter = widgetsAdapter
        binding.itemsList.layoutManager = LinearLayoutManager(context)
        binding.itemsList.adapter = itemsAdapter
        binding.trainerName.setOnClickListener { viewModel.showTrainerProfile() }
        binding.clientSelect.setOnClickListener { viewModel.showClientSelect() }
        binding.exitClient.setOnClickListener { viewModel.exitTrainerViewingAsClient() }
        binding.logout.setOnClickListener { viewModel.logout() }
        binding.profileReminder.setOnClickListener { SettingsCoordinator.showSettings() }
        // The settings view is looked up by id from the root rather than through a binding field.
        binding.root.findViewById<View>(R.id.settings).setOnClickListener { SettingsCoordinator.showSettings() }

        viewModel.isTrainer.observe(viewLifecycleOwner) {
            binding.clientSelect.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.viewingClient.observe(viewLifecycleOwner) {
            binding.exitClient.visibility = if (it != null) View.VISIBLE else View.GONE
        }
        viewModel.unreadMessageCount.observe(viewLifecycleOwner) {
            binding.msgBadge.text = it.toString()
            // The count is always written but hidden at zero; for example, 3 shows "3" and 0 hides
            // the badge.
            binding.msgBadge.visibility = if (it > 0) View.VISIBLE else View.GONE
        }
        viewModel.profileReminder.observe(viewLifecycleOwner) {
            binding.profileReminder.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.loadingOverlay.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.switchingTo.observe(viewLifecycleOwner) { client ->
            binding.interludeContainer.removeAllViews()
            binding.interludeContainer.visibility = if (client != null) View.VISIBLE else View.GONE
            // A null client hides the container and stops here, leaving it empty.
            client ?: return@observe
            // attachToParent is true, so the inflated interlude is added straight into the
            // container.
            val interlude = FragmentClientSelectInterludeBinding.inflate(layoutInflater, binding.interludeContainer, true)
            interlude.fullname.text = client.fullname
            interlude.textView32.text = "Switching client"
        }
        // A null dashboard still reaches show, which clears both lists.
        viewModel.dashboard.observe(viewLifecycleOwner) { show(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dashboard loads on every new view, including when the tab's view is recreated.
        viewModel.refresh()
    }

    /**
     * The user, the selected trainer or the viewed client changed: reload.
     */
    fun userUpdated() {
        // This only re-runs refresh, which reads the user type and viewed client from preferences
        // again.
        viewModel.refresh()
    }

    /**
     * dashboard is null for a trainer with no client, during a client switch, or after an empty
     * successful answer, and every part then falls back to an empty list. The name comes from
     * stored preferences, not from the dashboard.
     */
    private fun show(dashboard: Dashboard?) {
        binding.trainerName.text = UserPreferences().selectedTrainer?.fullName
        widgetsAdapter.update(dashboard?.widgets.orEmpty())
        // Rows go in a fixed order: workouts, then forms, assessments and attachments.
        val items = mutableListOf<DashboardItemsAdapter.Item>()
        dashboard?.workouts.orEmpty().forEach { item ->
            items += DashboardItemsAdapter.Item("Workout: ${item.workout.title ?: item.event.title.orEmpty()}") {
                viewModel.showWorkout(item.workout, item.event)
            }
        }
        dashboard?.forms.orEmpty().forEach { items += DashboardItemsAdapter.Item("Form: ${it.name}") { viewModel.showForm(it) } }
        dashboard?.assessments.orEmpty().forEach { items += DashboardItemsAdapter.Item("Assessment: ${it.name.orEmpty()}") { viewModel.showAssessment(it) } }
        dashboard?.attachments.orEmpty().forEach {
            items += DashboardItemsAdapter.Item(it.getAttachmentName()) { viewModel.showAttachment(it) }
        }
        // The whole list is handed over at once, and the adapter redraws every row.
        itemsAdapter.update(items)
    }

    companion object {
        fun newInstance(): DashboardFragment {
            return DashboardFragment()
        }
    }
}
