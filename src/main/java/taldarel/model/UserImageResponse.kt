package taldarel.model

/**
 * The reply to a profile image upload; nothing in the app reads its fields yet.
 */
class UserImageResponse
