/*
 * Holds a fixed list of attachments and the callbacks for opening them; selecting an attachment
 * goes through didSelect to openAttachment.
 */
package taldarel.application.attachments

import androidx.lifecycle.ViewModel
import taldarel.model.Attachment

/**
 * The attachments of a program, workout or assessment, and how to open one (by type, through the coordinator).
 */
class AttachmentsViewModel(
    val attachments: List<Attachment>,
    val openAttachment: (Attachment) -> Unit,
    val openPdf: (Attachment) -> Unit,
    val openDoc: (Attachment) -> Unit,
    val openVideo: (Attachment) -> Unit,
) : ViewModel() {
    /**
     * Every selection goes to openAttachment, whatever the attachment's type.
     */
    fun didSelect(attachment: Attachment) = openAttachment(attachment)
}
