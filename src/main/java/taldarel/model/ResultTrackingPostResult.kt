package taldarel.model

/**
 * The reply to adding or editing a result; nothing in the app reads its fields yet.
 */
class ResultTrackingPostResult
