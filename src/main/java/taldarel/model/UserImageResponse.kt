package taldarel.model

/**
 * The reply to a profile image upload: the profile, whose user_image is the uploaded photo's URL.
 */
data class UserImageResponse(
    val user_image: String?
)
