package taldarel.application.messages.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentChatPhotoViewerBinding

/**
 * A chat photo shown full screen; the toolbar's navigation closes it.
 */
class MessengerChatPhotoViewerFragment() : DialogFragment() {
    /** The URL is kept in the arguments, so the dialog shows the photo again when the system re-creates it. */
    constructor(imageUrl: String) : this() { arguments = bundleOf("imageUrl" to imageUrl) }
    val imageUrl: String get() = requireArguments().getString("imageUrl")!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentChatPhotoViewerBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        Glide.with(binding.chatPhotoView).load(imageUrl).into(binding.chatPhotoView)
        return binding.root
    }
}
