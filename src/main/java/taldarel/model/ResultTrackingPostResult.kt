package taldarel.model

/**
 * The reply to adding or editing a result: the date and set number it was saved under.
 */
data class ResultTrackingPostResult(
    val date: String,
    val set_number: Int
)
