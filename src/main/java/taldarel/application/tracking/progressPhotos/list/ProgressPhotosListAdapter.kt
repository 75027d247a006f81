/*
 * Binds progress photo cells and keeps a selection of photos apart from the list itself.
 */
package taldarel.application.tracking.progressPhotos.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.taldarel.ptd.databinding.ListCellProgressPhotoBinding
import taldarel.model.ProgressPhoto

/**
 * The progress photos, each with a select toggle: the selection is kept by photo id, in the order chosen, and
 * reported on each change; a tap on the photo itself reports it.
 */
class ProgressPhotosListAdapter : RecyclerView.Adapter<ProgressPhotosListAdapter.ViewHolder>() {
    var listItems: List<ProgressPhoto> = emptyList()
    var didSelect: (ProgressPhoto) -> Unit = {}
    var selectedPhotosDidChange: (Map<Int, ProgressPhoto>) -> Unit = {}
    /**
     * Keyed by photo id, and linkedMapOf keeps insertion order. Example: selecting photo 7 and
     * then photo 3 gives [7, 3]; unselecting 7 and selecting it again gives [3, 7].
     */
    val selectedListItems: MutableMap<Int, ProgressPhoto> = linkedMapOf()

    class ViewHolder(val binding: ListCellProgressPhotoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListCellProgressPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = listItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val photo = listItems[position]
        holder.binding.photoDate.text = photo.date
        holder.binding.photoTitle.text = photo.text
        // Restored from the map on every bind, because a recycled view still carries the previous
        // row's state.
        holder.binding.photoSelect.isSelected = selectedListItems.containsKey(photo.id)
        holder.binding.photoSelect.setOnClickListener {
            // remove returns null when the id was not selected, which makes a single tap act as a
            // toggle.
            if (selectedListItems.remove(photo.id) == null) selectedListItems[photo.id] = photo
            it.isSelected = selectedListItems.containsKey(photo.id)
            // The live map is passed, not a copy, so a listener that keeps a reference to it will
            // see later changes.
            selectedPhotosDidChange(selectedListItems)
        }
        Glide.with(holder.binding.photoThumbnailView).load(photo.url).into(holder.binding.photoThumbnailView)
        holder.binding.root.setOnClickListener { didSelect(photo) }
    }
}
