package taldarel.application.messages.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentChatVideoViewerBinding

/**
 * A chat video played full screen from its URL, starting at once; the toolbar's navigation closes
 * it, and the player is released with the view.
 */
class MessengerChatVideoViewerFragment() : DialogFragment() {
    /** The URL is kept in the arguments, so the dialog plays the video again when the system re-creates it. */
    constructor(videoURL: String) : this() { arguments = bundleOf("videoURL" to videoURL) }
    val videoURL: String get() = requireArguments().getString("videoURL")!!
    private var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentChatVideoViewerBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        player = SimpleExoPlayer.Builder(requireContext()).build().also {
            binding.chatVideoView.player = it
            it.setMediaItem(MediaItem.fromUri(videoURL))
            it.prepare()
            it.playWhenReady = true
        }
        return binding.root
    }

    override fun onDestroyView() {
        player?.release()
        player = null
        super.onDestroyView()
    }
}
