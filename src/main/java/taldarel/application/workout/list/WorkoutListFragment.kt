/*
 * Lists the coordinator's exercise view models vertically, one row per exercise. Rows turn
 * setCount, totalSets and the last result into text at bind time, so a row must be rebound to show
 * changes. Two things rebind them: each exercise's lastResult is observed for the view's life and
 * redraws its own row, and onResume redraws every row. Taps go to WorkoutCoordinator, which opens
 * the matching screen.
 */
package taldarel.application.workout.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.databinding.FragmentWorkoutListBinding
import com.taldarel.ptd.databinding.ListCellWorkoutExerciseListItemBinding
import taldarel.application.workout.exercise.WorkoutExerciseViewModel
import taldarel.coordinators.WorkoutCoordinator

/**
 * The workout's exercises in a list: name, parameters, sets and last result; the info button opens the
 * instructions, the results button adds a set, the video button records a form video, the last result opens the
 * exercise's results.
 */
class WorkoutListFragment : Fragment() {
    private lateinit var binding: FragmentWorkoutListBinding
    /**
     * Read from the coordinator on every access. The observed positions assume this list keeps its
     * order and size while the view lives.
     */
    private val exercises get() = WorkoutCoordinator.exerciseViewModels

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWorkoutListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.workoutListView.layoutManager = LinearLayoutManager(requireContext())
        binding.workoutListView.adapter = Adapter()
        // A set added, edited or deleted changes the exercise's last result: its row shows it at once
        exercises.forEachIndexed { position, model ->
            model.lastResult.observe(viewLifecycleOwner) { binding.workoutListView.adapter?.notifyItemChanged(position) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row whenever the fragment resumes, for example when its pager page becomes
        // current.
        binding.workoutListView.adapter?.notifyDataSetChanged()
    }

    class ViewHolder(val binding: ListCellWorkoutExerciseListItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class Adapter : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ListCellWorkoutExerciseListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = exercises.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model: WorkoutExerciseViewModel = exercises[position]
            val exercise = model.exercise
            holder.binding.workoutExerciseName.text = exercise.name
            holder.binding.workoutExerciseParams.text = exercise.parameters
            // For example, setCount 2 with totalSets 4 reads "2 of 4 sets". setCount starts at
            // setNumber - 1 and grows by one with each saved set.
            holder.binding.workoutCardFooterSets.text = "${model.setCount} of ${exercise.totalSets} sets"
            val columns = exercise.exResults?.columnsSorted ?: emptyList()
            // Empty until a set is recorded; after that it shows the last set's date and its
            // values in sorted column order.
            holder.binding.workoutCardFooterLastResult.text = model.lastResult.value?.let { "Last: ${it.date} - ${it.values(columns)}" } ?: ""
            // The listener is replaced on every bind, so it always opens this position's exercise.
            holder.binding.workoutCardFooterLastResult.setOnClickListener { WorkoutCoordinator.showResults(exercise) }
            holder.binding.exerciseInfoBtn.setOnClickListener { WorkoutCoordinator.showInstructions(exercise) }
            // Opens the add dialog with field 0 receiving the keyboard.
            holder.binding.exerciseResultsBtn.setOnClickListener { WorkoutCoordinator.showResultAdd(model, 0) }
            holder.binding.exerciseVideoBtn.setOnClickListener { WorkoutCoordinator.showVideo(exercise) }
        }
    }
}
