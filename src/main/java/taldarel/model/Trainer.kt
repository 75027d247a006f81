package taldarel.model

/**
 * A trainer as listed by user/trainers; stored in preferences as Gson JSON.
 */
data class Trainer(
    val trainer_id: Int,
    val fullName: String?,
    val trainer_image: String?
)
