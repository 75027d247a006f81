/*
 * Pairs a video's type label with its URL; both fields are mutable.
 */
package taldarel.model

data class VideoInfo(var type: String, var url: String)
