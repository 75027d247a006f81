package taldarel.application.workout.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentWorkoutCardsBinding
import com.taldarel.ptd.databinding.ListCellWorkoutExerciseCardItemBinding
import taldarel.coordinators.WorkoutCoordinator

/**
 * The workout's exercises as cards, one a page, swiped sideways; each card's info, results and video buttons open
 * the instructions, a new set and the form video.
 */
class WorkoutCardsFragment : Fragment() {
    private lateinit var binding: FragmentWorkoutCardsBinding
    private val exercises get() = WorkoutCoordinator.exerciseViewModels

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWorkoutCardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.workoutCardsView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(binding.workoutCardsView)
        binding.workoutCardsView.adapter = Adapter()
    }

    override fun onResume() {
        super.onResume()
        binding.workoutCardsView.adapter?.notifyDataSetChanged()
    }

    inner class Adapter : RecyclerView.Adapter<WorkoutCardsViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WorkoutCardsViewHolder(
            ListCellWorkoutExerciseCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root, parent.context)

        override fun getItemCount() = exercises.size

        override fun onBindViewHolder(holder: WorkoutCardsViewHolder, position: Int) {
            val model = exercises[position]
            holder.bind(WorkoutCardViewModel(model, position))
            holder.itemView.findViewById<View>(R.id.workout_card_footer_last_result).setOnClickListener { WorkoutCoordinator.showResults(model.exercise) }
            holder.instructions.setOnClickListener { WorkoutCoordinator.showInstructions(model.exercise) }
            holder.results.setOnClickListener { WorkoutCoordinator.showResultAdd(model, 0) }
            holder.videoBtn.setOnClickListener { WorkoutCoordinator.showVideo(model.exercise) }
        }

        override fun onViewAttachedToWindow(holder: WorkoutCardsViewHolder) = holder.onAppear()

        override fun onViewDetachedFromWindow(holder: WorkoutCardsViewHolder) = holder.onDisappear()
    }
}
