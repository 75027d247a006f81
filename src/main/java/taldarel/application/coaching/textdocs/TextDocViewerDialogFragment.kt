package taldarel.application.coaching.textdocs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentTextDocViewerDialogBinding
import taldarel.model.Attachment

/**
 * Full-screen dialog showing a text document attachment: its name as title, its HTML body in a web view.
 */
class TextDocViewerDialogFragment() : DialogFragment() {
    /** The attachment is kept in the arguments, so the dialog shows it again when the system re-creates it. */
    constructor(attachment: Attachment) : this() { arguments = bundleOf("attachment" to attachment) }
    val attachment: Attachment get() = requireArguments().getParcelable("attachment")!!
    private lateinit var binding: FragmentTextDocViewerDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTextDocViewerDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = attachment.getAttachmentName()
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.coachingDocWebview.loadDataWithBaseURL(null, attachment.body ?: "", "text/html", "UTF-8", null)
    }
}
