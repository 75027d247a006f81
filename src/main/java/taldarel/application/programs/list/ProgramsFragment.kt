package taldarel.application.programs.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.databinding.FragmentProgramsBinding
import com.taldarel.ptd.databinding.ListCellProgramBinding
import taldarel.coordinators.ProgramsCoordinator
import taldarel.model.ProgramListItem
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

/**
 * The programs list (start of the programs navigation): one card per program, a tap opens it; the search above it
 * narrows the list as the client types.
 */
class ProgramsFragment : Fragment() {
    private lateinit var binding: FragmentProgramsBinding
    private val viewModel get() = ProgramsCoordinator.getProgramsViewModel()
    private var items: List<ProgramListItem> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProgramsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.programsListView.layoutManager = LinearLayoutManager(requireContext())
        binding.programsListView.adapter = Adapter()
        binding.programsSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String) = false
            override fun onQueryTextChange(newText: String): Boolean {
                fetchItems(newText)
                return true
            }
        })
        fetchItems()
    }

    private fun fetchItems(query: String = binding.programsSearch.query.toString()) {
        viewModel.search(query) { result ->
            result.onSuccess {
                items = it
                binding.programsListView.adapter?.notifyDataSetChanged()
            }
            result.onFailure { activity?.let { ErrorDialog.displayError(it, ErrorType.Loading) { fetchItems(query) } } }
        }
    }

    class ViewHolder(val binding: ListCellProgramBinding) : RecyclerView.ViewHolder(binding.root)

    inner class Adapter : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ListCellProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.binding.programTitle.text = item.name
            holder.binding.programSubTitle.text = item.description
            holder.binding.root.setOnClickListener { viewModel.didSelectProgram(item) }
        }
    }
}
