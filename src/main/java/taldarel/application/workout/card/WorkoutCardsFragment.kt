/*
 * Shows the coordinator's exercise view models as horizontal pages, with a PagerSnapHelper
 * settling each swipe on a single card. Each bind wraps the model and its position in a
 * WorkoutCardViewModel and wires the card's buttons to the coordinator. The last-result footer
 * opens the exercise's results. Every card is redrawn on resume, and a card whose lastResult
 * changes is redrawn on its own. Cards are also told when they attach to and detach from the
 * window.
 */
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
import taldarel.model.Attachment
import taldarel.model.AttachmentType
import taldarel.model.Exercise
import taldarel.model.VideoType
import taldarel.shared.ui.VideoEmbedActivity
import taldarel.shared.ui.VideoPlayerActivity

/**
 * The workout's exercises as cards, one a page, swiped sideways; each card's info, results and video buttons open
 * the instructions, a new set and the form video, its fullscreen button the exercise's video full screen.
 */
class WorkoutCardsFragment : Fragment() {
    private lateinit var binding: FragmentWorkoutCardsBinding
    /**
     * Read from the coordinator on every access. The positions observed in onViewCreated assume
     * this list keeps its order and size while the view lives.
     */
    private val exercises get() = WorkoutCoordinator.exerciseViewModels

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWorkoutCardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.workoutCardsView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Settles every scroll on exactly one card, which makes the horizontal list behave like
        // pages.
        PagerSnapHelper().attachToRecyclerView(binding.workoutCardsView)
        binding.workoutCardsView.adapter = Adapter()
        // A set added, edited or deleted changes the exercise's last result: its row shows it at once
        exercises.forEachIndexed { position, model ->
            model.lastResult.observe(viewLifecycleOwner) { binding.workoutCardsView.adapter?.notifyItemChanged(position) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws all cards whenever this page is resumed, for example when the pager makes it
        // current.
        binding.workoutCardsView.adapter?.notifyDataSetChanged()
    }

    /** The exercise's video full screen, as the instructions' fullscreen button opens it. */
    private fun showFullscreenVideo(exercise: Exercise) {
        // The player depends on where the video is hosted: ptd videos play in VideoPlayerActivity,
        // and vimeo or youtube videos play in the embed activity.
        val intent = when (exercise.videoType) {
            is VideoType.ptd -> VideoPlayerActivity.newIntent(requireContext())
            is VideoType.vimeo, is VideoType.youtube -> VideoEmbedActivity.newIntent(requireContext())
            // With no video type, the tap does nothing.
            null -> return
        }
        // The video is passed as an Attachment extra named item, carrying the video type and the
        // exercise's video_url, with the other two fields left as empty strings.
        startActivity(intent.putExtra("item", Attachment("", AttachmentType.Video.type, exercise.video_url, "")))
    }

    inner class Adapter : RecyclerView.Adapter<WorkoutCardsViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WorkoutCardsViewHolder(
            ListCellWorkoutExerciseCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root, parent.context)

        override fun getItemCount() = exercises.size

        override fun onBindViewHolder(holder: WorkoutCardsViewHolder, position: Int) {
            val model = exercises[position]
            // The position doubles as the card's id.
            holder.bind(WorkoutCardViewModel(model, position))
            // The footer is looked up by id on every bind. Setting its listener again each time
            // keeps it tied to this position's exercise.
            holder.itemView.findViewById<View>(R.id.workout_card_footer_last_result).setOnClickListener { WorkoutCoordinator.showResults(model.exercise) }
            holder.instructions.setOnClickListener { WorkoutCoordinator.showInstructions(model.exercise) }
            // Opens the add dialog with field 0 receiving the keyboard.
            holder.results.setOnClickListener { WorkoutCoordinator.showResultAdd(model, 0) }
            holder.videoBtn.setOnClickListener { WorkoutCoordinator.showVideo(model.exercise) }
            holder.fullscreenVideo.setOnClickListener { showFullscreenVideo(model.exercise) }
        }

        /**
         * Tells the holder when its card enters the window; WorkoutCardsViewHolder decides what to
         * do then.
         */
        override fun onViewAttachedToWindow(holder: WorkoutCardsViewHolder) = holder.onAppear()

        /**
         * The counterpart of onAppear, called when the card leaves the window.
         */
        override fun onViewDetachedFromWindow(holder: WorkoutCardsViewHolder) = holder.onDisappear()
    }
}
