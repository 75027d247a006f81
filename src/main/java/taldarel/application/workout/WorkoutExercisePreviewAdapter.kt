/*
 * Builds one row per result column, read live from the exercise view model. columns is recomputed
 * on every access, and the value is taken from lastResult at bind time. The owner must therefore
 * notify this adapter when either changes.
 */
package taldarel.application.workout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taldarel.ptd.databinding.ListCellWorkoutExercisePreviewItemBinding
import taldarel.application.workout.exercise.WorkoutExerciseViewModel

/**
 * The preview rows of an exercise (on its card or list row): one per result column, with the value of the last
 * set recorded; the list row (isList) shows them without the icon. id is the card or row the preview belongs to.
 */
class WorkoutExercisePreviewAdapter(
    private val exerciseViewModel: WorkoutExerciseViewModel,
    private val isList: Boolean,
    val id: Int
) : RecyclerView.Adapter<WorkoutExercisePreviewAdapter.ViewHolder>() {
    /**
     * An exercise with no results or no columns gives no rows.
     */
    private val columns get() = exerciseViewModel.exercise.exResults?.columnsSorted ?: emptyList()

    class ViewHolder(val binding: ListCellWorkoutExercisePreviewItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListCellWorkoutExercisePreviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = columns.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val column = columns[position]
        holder.binding.exercisePreviewRowLabel.text = column.name
        // Blank when no set has been recorded yet or when the last result has no value for this
        // column.
        holder.binding.exercisePreviewRowValue.text = exerciseViewModel.lastResult.value?.value(column) ?: ""
        // Only the list row hides the icon; on a card it stays visible.
        holder.binding.imageView7.visibility = if (isList) View.GONE else View.VISIBLE
    }
}
