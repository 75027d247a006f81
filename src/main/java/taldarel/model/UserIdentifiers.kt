package taldarel.model

/**
 * The trainer and client ids that scope most PtdAPI paths.
 */
data class UserIdentifiers(
    val trainer: Int,
    val client: Int
)
