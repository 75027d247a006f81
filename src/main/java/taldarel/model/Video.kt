/*
 * A type only needs one nullable url to be a Video.
 */
package taldarel.model

/**
 * Anything that can be played as a video from a url.
 */
interface Video {
    val url: String?
}
