/*
 * Draws a fixed list of trainers, given once at construction, as rows. The list can't be replaced
 * later, so a new list needs a new adapter.
 */
package taldarel.application.settings.trainerSelect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.taldarel.ptd.databinding.ListCellUserItemBinding
import taldarel.model.Trainer

/**
 * One row per trainer (name and photo); a tap passes the trainer to onSelect.
 */
class TrainerSelectAdapter(private val trainers: List<Trainer>, private val onSelect: (Trainer) -> Unit) :
    RecyclerView.Adapter<TrainerSelectAdapter.ViewHolder>() {

    class ViewHolder(val binding: ListCellUserItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListCellUserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = trainers.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val trainer = trainers[position]
        holder.binding.userName.text = trainer.fullName
        // Glide ties the load to the view, so a recycled row replaces the previous trainer's photo
        // request.
        Glide.with(holder.binding.userProfileImage).load(trainer.trainer_image).into(holder.binding.userProfileImage)
        // Set on every bind, so a reused holder passes the trainer it currently shows.
        holder.binding.root.setOnClickListener { onSelect(trainer) }
    }
}
