/*
 * Shows a single progress photo passed in as a serialized argument: its date, its caption, and the
 * image loaded by Glide.
 */
package taldarel.application.tracking.progressPhotos.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.taldarel.ptd.databinding.FragmentProgressPhotoDetailBinding
import taldarel.model.ProgressPhoto

/**
 * One progress photo, full size, with its date and caption.
 */
class ProgressPhotoDetailFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentProgressPhotoDetailBinding.inflate(inflater, container, false)
        // The fragment must be created with newInstance: requireArguments throws when there are no
        // arguments, and the cast fails if no photo was stored.
        val photo = requireArguments().getSerializable(ARG_PHOTO) as ProgressPhoto
        binding.progressPhotoDate.text = photo.date
        binding.progresPhotoSubtitle.text = photo.text
        // The overlay is hidden at once; the only loading left is Glide's own.
        binding.loadingOverlay.visibility = View.GONE
        Glide.with(binding.photoDetailView).load(photo.url).into(binding.photoDetailView)
        return binding.root
    }

    companion object {
        private const val ARG_PHOTO = "photo"

        @JvmStatic
        fun newInstance(item: ProgressPhoto) = ProgressPhotoDetailFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_PHOTO, item) }
        }
    }
}
