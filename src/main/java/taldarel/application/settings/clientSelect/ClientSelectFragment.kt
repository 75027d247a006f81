/*
 * Shows the shared ClientSelectViewModel as a full-screen dialog with two lists: every client, and
 * the clients matching the toolbar's search text. The layout binds both lists to the view model's
 * LiveData through the items and searchItems attributes, and each change to the search text goes
 * to viewModel.search. A pick stores the client through the view model, then pops this fragment
 * off the back stack.
 */
package taldarel.application.settings.clientSelect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentClientSelectBinding
import taldarel.coordinators.DashboardCoordinator
import taldarel.model.User

/**
 * The trainer's client picker over the dashboard. Picking a client (from the list or the search
 * results) closes it.
 */
class ClientSelectFragment : DialogFragment() {
    private lateinit var binding: FragmentClientSelectBinding
    private val viewModel = DashboardCoordinator.clientSelectViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentClientSelectBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets the bound LiveData update the lists only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // A clickable root consumes touches, so taps on blank areas don't fall through to the
        // views beneath.
        binding.root.isClickable = true
        val select = { client: User ->
            viewModel.select(client)
            parentFragmentManager.popBackStack()
        }
        binding.clientsListView.layoutManager = LinearLayoutManager(context)
        binding.clientsListView.adapter = ClientSelectAdapter(select)
        binding.resultsList.layoutManager = LinearLayoutManager(context)
        binding.resultsList.adapter = ClientSelectSearchAdapter(select)
        binding.toolbar.title = "Select a client"
        binding.toolbar.addView(SearchView(requireContext()).apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happens on each keystroke.
                override fun onQueryTextSubmit(query: String) = false
                override fun onQueryTextChange(newText: String): Boolean {
                    viewModel.search(newText)
                    return true
                }
            })
        })
        return binding.root
    }
}
