/*
 * Shows one program's workouts using the coordinator's ProgramViewModel. The attachments button
 * depends only on the list item already held, so it is decided before any fetch. The workout list
 * fills only when fetchProgram succeeds, which copies the workouts into the list the inner Adapter
 * reads. A failed fetch shows an error dialog whose retry fetches again.
 */
package taldarel.application.programs.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.databinding.FragmentProgramBinding
import com.taldarel.ptd.databinding.ListCellProgramListItemBinding
import taldarel.coordinators.ProgramsCoordinator
import taldarel.model.Workout
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

/**
 * A program's workouts, each with its title and exercise count; a tap opens the workout. The attachments button
 * shows when the program has attachments.
 */
class ProgramFragment : Fragment() {
    private lateinit var binding: FragmentProgramBinding
    private lateinit var viewModel: ProgramViewModel
    /**
     * Empty until a fetch succeeds, so the list starts with no rows.
     */
    private var workouts: List<Workout> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ProgramsCoordinator.getProgramViewModel()
        binding = FragmentProgramBinding.inflate(inflater, container, false)
        // Lets the layout observe the view model's loading LiveData for the life of the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.programAttachments.visibility = if (viewModel.item.attachments.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.programAttachments.setOnClickListener { viewModel.didSelectAttachments() }
        binding.programListView.layoutManager = LinearLayoutManager(requireContext())
        // Adapter is inner, so it reads workouts and viewModel straight from this fragment.
        binding.programListView.adapter = Adapter()
        fetchProgram()
    }

    private fun fetchProgram() {
        viewModel.fetchProgram { result ->
            result.onSuccess {
                workouts = it.workouts
                // The whole list is redrawn because the workouts are replaced all at once.
                binding.programListView.adapter?.notifyDataSetChanged()
            }
            result.onFailure { activity?.let { ErrorDialog.displayError(it, ErrorType.Loading) { fetchProgram() } } }
        }
    }

    class ViewHolder(val binding: ListCellProgramListItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class Adapter : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ListCellProgramListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = workouts.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val workout = workouts[position]
            holder.binding.workoutItemTitle.text = workout.title
            // A workout with 3 exercises shows "3 exercises".
            holder.binding.workoutItemExercises.text = "${workout.exercises.size} exercises"
            // The listener captures this row's workout, so a recycled row opens the workout it was
            // last bound to.
            holder.binding.root.setOnClickListener { viewModel.didSelectWorkout(workout) }
        }
    }
}
