/*
 * Holds one workout exercise as a serializable data class and derives display values from its raw
 * fields. Parameter text is built by looking up each ExerciseParam's property by name through
 * reflection in getField. String and nullable fields get fixed defaults: a set count, a set number
 * and a Circuit. The video field is read either as a plain URL or as JSON that names the host.
 */
package taldarel.model

import android.text.TextUtils
import com.google.gson.Gson
import java.io.Serializable
import java.net.URL
import kotlin.reflect.full.memberProperties
import taldarel.shared.helpers.getVimeoID
import taldarel.shared.helpers.getYoutubeID

data class Exercise (
    var name: String,
    var thumb_url: String,
    var poster_url: String?,
    var video_url: String,
    var has_video: Boolean,
    var position: Int,
    var section: String,
    var section_position: Int,
    var workout: Int,
    var sets: String,
    var reps: String,
    var time: String,
    var tempo: String,
    var intensity: String,
    var rest: String,
    var exercise_id: Int,
    var detail_id: Int,
    var description: Int,
    var exDescription: String?,
    var form_video_url: String?,
    var set_index: Int?,
    var exResults: ExerciseResult?,
    var circuit_connection_state: String?
) : Serializable {

    // Builds "label: value" pairs for every parameter whose property is set
    val parameters: String get() {
        val parameters = mutableListOf<String>()
        for (param in ExerciseParam.allCases) {
            // A path that names no property gives null. That entry is skipped, as is one with an
            // empty value.
            val value = getField<String?>(param.getPath())
            if (!value.isNullOrEmpty()) {
                parameters.add(String.format("%s: %s", param.label, value))
            }
        }
        return TextUtils.join(", ", parameters)
    }

    val setNumber: Int get() {
        // A missing index counts as the first set.
        return set_index ?: 1
    }

    /**
     * sets is free text, so anything that is not a whole number, such as "3-4" or "", falls back
     * to 1.
     */
    val totalSets: Int
        get() = sets.toIntOrNull() ?: 1

    val circuit: Circuit
        get() {
            // A null or unrecognized state maps to None.
            when (circuit_connection_state) {
                Circuit.Start.type -> return Circuit.Start
                Circuit.Connected.type -> return Circuit.Connected
                Circuit.End.type -> return Circuit.End
                Circuit.None.type -> return Circuit.None
                else -> return Circuit.None
            }
        }

    val videoType: VideoType? get() {
        var urlString: URL? = null
        try {
            urlString = URL(video_url)
        } catch (e: Exception) {}

        // Any string that parses as a URL is used unchanged as a ptd video, and JSON is never
        // tried.
        if (urlString != null) {
            return VideoType.ptd(video_url)
        }

        try {
            val info = Gson().fromJson(video_url, VideoInfo::class.java)
            // Otherwise video_url is parsed as JSON. Vimeo and YouTube URLs are rebuilt as embed
            // links from the extracted ID, giving null when no ID is found.
            return when (info.type) {
                "ptd" -> VideoType.ptd(video_url)
                "vimeo" -> info.url.getVimeoID()?.let { VideoType.vimeo("https://player.vimeo.com/video/$it") }
                "youtube" -> { info.url.getYoutubeID()?.let { VideoType.youtube("https://www.youtube.com/embed/$it"+"?playsinline=1") } }
                else -> null
            }
        } catch (e: Exception) {}
        // Reached only when JSON parsing or ID extraction throws.
        return null
    }

    // Reads a property of the receiver by name via reflection
    inline fun <reified T> Any.getField(fieldName: String): T? {
        val memberProperties = this::class.memberProperties
        val property = memberProperties.firstOrNull { it.name == fieldName }
        return property?.getter?.call(this) as T?
    }

}
