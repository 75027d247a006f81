package taldarel.model

/**
 * A login token for the web portal (user/loginToken), which the admin switch opens the portal with.
 */
data class AdminToken(
    val token: String?
)
