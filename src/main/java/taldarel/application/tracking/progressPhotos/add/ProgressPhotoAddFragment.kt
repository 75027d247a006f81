/*
 * A full-screen dialog for uploading a progress photo. The photo tile toggles: with no photo it
 * launches the system content picker for images, and with a photo it clears it. The picked Uri
 * goes to the view model, whose photo drives the preview through the imageUri binding adapter. The
 * caption and date come from a two-field form; save reads both by tag, shows the overlay and
 * passes them to the view model, and the dialog closes only on success.
 */
package taldarel.application.tracking.progressPhotos.add

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.seldato.kformmaster.helper.FormBuildHelper
import com.seldato.kformmaster.helper.date
import com.seldato.kformmaster.helper.form
import com.seldato.kformmaster.helper.text
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentProgressPhotoAddBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import taldarel.coordinators.TrackingCoordinator
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType

/**
 * Adds a progress photo: pick (or remove) the photo, give a caption and date, save from the toolbar. Closes once
 * the upload is saved.
 */
class ProgressPhotoAddFragment : DialogFragment() {
    private lateinit var viewModel: ProgressPhotoAddViewModel
    private lateinit var binding: FragmentProgressPhotoAddBinding
    private lateinit var formBuilder: FormBuildHelper
    /**
     * Registered as a property initialiser because activity result launchers must be registered
     * before the fragment is started; a cancelled pick returns null and changes nothing.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { viewModel.setPhoto(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        viewModel = TrackingCoordinator.progressPhotoAddViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_progress_photo_add, container, false)
        binding.viewModel = viewModel
        // Binding to the fragment's lifecycle lets the preview follow changes to viewModel.photo.
        binding.lifecycleOwner = this
        binding.loadingOverlay.visibility = View.GONE
        // The form elements are tagged CAPTION and DATE so save can find their values later; the
        // date starts at today.
        formBuilder = form(binding.recyclerView) {
            text(CAPTION) { title = "Caption" }
            date(DATE) {
                title = "Date"
                dateFormat = SimpleDateFormat("E d MMM yy", Locale.ENGLISH)
                dateValue = Date()
            }
        }
        binding.progressPhotoAddPhoto.setOnClickListener {
            if (viewModel.photo.value == null) pickPhoto.launch("image/*") else viewModel.setPhoto(null)
        }
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.toolbar.inflateMenu(R.menu.save_action)
        binding.toolbar.setOnMenuItemClickListener { save(); true }
        return binding.root
    }

    private fun save() {
        // Gathers each form element's value as a string, keyed by its tag; a missing or null value
        // is passed on as an empty string.
        val values = formBuilder.elements.associate { it.tag to it.valueAsString }
        binding.loadingOverlay.visibility = View.VISIBLE
        // On failure the error dialog's retry runs save again, reading the form as it stands at
        // that moment.
        viewModel.saveProgressPhoto(requireContext(), values[CAPTION].orEmpty(), values[DATE].orEmpty()) { result ->
            binding.loadingOverlay.visibility = View.GONE
            result.onSuccess { dismiss() }.onFailure { activity?.let { ErrorDialog.displayError(it, ErrorType.Saving) { save() } } }
        }
    }

    companion object {
        /**
         * Tags for the form elements; they only need to be distinct from each other.
         */
        private const val CAPTION = 0
        private const val DATE = 1

        @JvmStatic
        fun newInstance() = ProgressPhotoAddFragment().apply { arguments = Bundle() }

        /** Shows the picked photo in the preview. */
        @JvmStatic
        @BindingAdapter("imageUri")
        fun loadImage(view: ImageView, uri: Uri?) {
            // Data binding calls this for any ImageView that sets imageUri, each time the bound
            // value changes.
            Glide.with(view).load(uri).into(view)
        }
    }
}
