package taldarel.model

/**
 * An assessment sheet of the client's: the list shows its name and date, the modal loads its url (a web form)
 * and offers its instructions and attachments.
 */
data class Assessment(
    val name: String?,
    val date: String?,
    val url: String?,
    val instructions: String?,
    val attachments: List<Attachment>?
)
