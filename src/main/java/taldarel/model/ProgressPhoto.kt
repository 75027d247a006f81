package taldarel.model

import java.io.Serializable

/**
 * A progress photo; Serializable so it can be a fragment argument. date is in the server's date form, url the image.
 */
data class ProgressPhoto(
    val id: Int,
    val date: String = "",
    val text: String? = null,
    val url: String? = null
) : Serializable
