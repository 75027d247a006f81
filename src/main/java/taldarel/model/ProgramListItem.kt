package taldarel.model

/**
 * A program in the programs list: its id (to fetch the Program), name, description and attachments.
 */
data class ProgramListItem(
    val program_id: Int,
    val name: String?,
    val description: String?,
    val attachments: List<Attachment>?
)
