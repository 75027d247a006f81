/*
 * Builds the channel screen. Both lists get their adapters before the view model is bound, because
 * the binding adapters cast to them. Which list is visible follows the view model's results, where
 * null means no search. The fetch runs on every view creation, and a failure offers a retry that
 * repeats it. Trainers also get a search action that filters the loaded channels on every
 * keystroke.
 */
package taldarel.application.messages.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentMessengerChannelsBinding
import taldarel.coordinators.MessengerCoordinator
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

/**
 * The messenger's channel list. Trainers, who have a channel per client, also get a search over
 * the channel names; the results list replaces the channel list while a search is on.
 */
class MessengerChannelsFragment : Fragment() {
    private lateinit var binding: FragmentMessengerChannelsBinding
    private lateinit var viewModel: MessengerChannelsViewModel

    companion object {
        /**
         * Gives the fragment an empty argument bundle; nothing here reads it.
         */
        @JvmStatic
        fun newInstance(): MessengerChannelsFragment { val fragment = MessengerChannelsFragment(); fragment.arguments = Bundle(); return fragment }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messenger_channels, container, false)
        viewModel = MessengerCoordinator.getMessengerChannelsViewModel()
        binding.channelList.layoutManager = LinearLayoutManager(requireContext())
        // These adapters must be in place before binding.viewModel is set, so the android:items
        // and android:searchItems binding adapters find them when they cast.
        binding.channelList.adapter = MessengerChannelsAdapter(viewModel::didSelect)
        binding.resultsList.layoutManager = LinearLayoutManager(requireContext())
        binding.resultsList.adapter = MessengerChannelsSearchAdapter(viewModel::didSelect)
        binding.viewModel = viewModel
        // Binding to the view's lifecycle lets the layout's LiveData update the lists, and stops
        // those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model outlives this screen: its new, empty search box starts from the full list.
        viewModel.search("")
        // Null results means no search, so the channel list shows. Any list, even an empty one,
        // swaps in the results list.
        viewModel.results.observe(viewLifecycleOwner) { results ->
            binding.resultsList.visibility = if (results == null) View.GONE else View.VISIBLE
            binding.channelList.visibility = if (results == null) View.VISIBLE else View.GONE
        }
        binding.toolbar.title = "Messages"
        // navigateUp throws IllegalStateException when no NavController is found for this
        // fragment, and then the activity's back stack is popped instead.
        binding.toolbar.setNavigationOnClickListener { try { findNavController().navigateUp() } catch (e: IllegalStateException) { requireActivity().supportFragmentManager.popBackStack() } }
        // Only trainer chats get the search action; other users see just the channel list.
        if (viewModel.isTrainerChat) {
            val search = SearchView(requireContext())
            search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit to the SearchView's default, since filtering
                // already happens on every change.
                override fun onQueryTextSubmit(query: String) = false
                override fun onQueryTextChange(newText: String): Boolean { viewModel.search(newText); return true }
            })
            binding.toolbar.menu.add("Search").apply { actionView = search; setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS) }
        }
        // Runs after the observers are attached, so the loaded list and loading state reach the
        // view.
        fetchChannels()
    }

    private fun fetchChannels() {
        // Success needs no handling here because the view model stores the channels. Each failure
        // shows a dialog whose retry calls this method again.
        viewModel.fetchChannels { result ->
            if (result.isFailure) activity?.let { ErrorDialog.displayError(it, ErrorType.Loading) { fetchChannels() } }
        }
    }
}
