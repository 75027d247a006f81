package taldarel.model

/**
 * The JWT the server hands out at login and refresh.
 */
data class Token(
    val token: String?
)
