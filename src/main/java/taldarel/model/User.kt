package taldarel.model

/**
 * A user profile (user/profile, user/clients); stored in preferences as Gson JSON.
 */
data class User(
    val client_id: Int?,
    val fullname: String,
    val has: Has?,
    val user_image: String? = null,
    val email: String? = null
) {
    /**
     * What the user's plan gives access to; a missing flag is null.
     */
    data class Has(
        val has_programs: Boolean?,
        val has_coaching: Boolean?,
        val has_tracking: Boolean?,
        val has_forms: Boolean?,
        val has_assessments: Boolean?,
        val tracking: UserTrackingPermissions?
    )
}
