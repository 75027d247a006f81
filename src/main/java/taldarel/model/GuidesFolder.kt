package taldarel.model

/**
 * One of the trainer's guide folders (PtdAPI.coachingFolders) and its files.
 */
data class GuidesFolder(
    val name: String,
    val files: List<Attachment>
)
