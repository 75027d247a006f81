/*
 * Fills up to four fixed photo slots from the compare view model held by TrackingCoordinator. Each
 * slot is grouped as its container, date, image and label views, and the slot at index i shows
 * photos[i].
 */
package taldarel.application.tracking.progressPhotos.compare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentProgressPhotoCompareBinding
import taldarel.coordinators.TrackingCoordinator

/**
 * The chosen photos side by side, two to a row; slots without a photo are hidden, and the second row with them.
 */
class ProgressPhotoCompareFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentProgressPhotoCompareBinding.inflate(inflater, container, false)
        val photos = TrackingCoordinator.progressPhotoCompareViewModel.photos
        // Each inner list is destructured in order as (slot, date, image, label), so the view
        // order here must match that.
        val slots = with(binding) {
            listOf(
                listOf(progressPhoto1, progressPhoto1Date, progressPhoto1Image, progressPhoto1Label),
                listOf(progressPhoto2, progressPhoto2Date, progressPhoto2Image, progressPhoto2Label),
                listOf(progressPhoto3, progressPhoto3Date, progressPhoto3Image, progressPhoto3Label),
                listOf(progressPhoto4, progressPhoto4Date, progressPhoto4Image, progressPhoto4Label)
            )
        }
        slots.forEachIndexed { i, (slot, date, image, label) ->
            val photo = photos.getOrNull(i)
            // An empty slot is INVISIBLE rather than GONE, so it still takes up its space in the
            // layout.
            slot.visibility = if (photo == null) View.INVISIBLE else View.VISIBLE
            if (photo != null) {
                (date as android.widget.TextView).text = photo.date
                (label as android.widget.TextView).text = photo.text
                Glide.with(image).load(photo.url).into(image as android.widget.ImageView)
            }
        }
        // Slots three and four sit in the second row, which is removed entirely when there are one
        // or two photos. Example: with three photos, row two shows, and its fourth slot is
        // invisible.
        binding.progressPhotoRow2.visibility = if (photos.size > 2) View.VISIBLE else View.GONE
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = ProgressPhotoCompareFragment().apply { arguments = Bundle() }
    }
}
