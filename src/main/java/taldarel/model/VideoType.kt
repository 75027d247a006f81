/*
 * Tags a possibly null video URL with one of three hosting sources.
 */
package taldarel.model

sealed class VideoType {
    data class ptd(val url: String?) : VideoType()
    data class youtube(val url: String?) : VideoType()
    data class vimeo(val url: String?) : VideoType()
}
