package taldarel.model

import java.io.Serializable

/**
 * A progress photo; Serializable so it can be a fragment argument.
 */
data class ProgressPhoto(
    val id: Int
) : Serializable
