package taldarel.model

/**
 * What a form's web page posts back after saving.
 */
data class WebviewFormResponse(
    val saved: Boolean,
    val event: String
)
