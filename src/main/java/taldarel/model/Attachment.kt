/*
 * Holds one attachment's metadata and turns its raw strings into values the app can use. The type
 * string picks an AttachmentType, and that type picks the drawable returned by getIcon. The url
 * string is resolved into a playable VideoType by videoType. It passes between Android components
 * as a Parcelable, so the field order in writeToParcel and createFromParcel must stay in step.
 */
package taldarel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.taldarel.ptd.R
import java.net.MalformedURLException
import java.net.URL
import taldarel.shared.helpers.getVimeoID
import taldarel.shared.helpers.getYoutubeID

data class Attachment(
        val name: String?,
        val type: String?,
        override val url: String?, //can be plain url or JSON url
        val body: String?,
        var attachment_id: String? = null,
        val modified: String? = null) : Video, Parcelable {
    /**
     * Read order must match writeToParcel: name, type, url, body, attachment_id, all as strings
     * (modified, shown only in the guides' file lists, is not parcelled).
     */
    companion object CREATOR : Parcelable.Creator<Attachment> {
        /**
         * Only five strings are read, so modified always comes back as its default null after a
         * round trip.
         */
        override fun createFromParcel(parcel: Parcel) = Attachment(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
    }

    fun getAttachmentName() = name.toString()
    /**
     * A null type becomes the string "null". That value, and any other unmatched one, falls back
     * to Pdf, so getIcon never meets an unknown type.
     */
    val attachmentType: AttachmentType get() = when (type.toString()) {
        AttachmentType.Pdf.type -> AttachmentType.Pdf
        AttachmentType.Doc.type -> AttachmentType.Doc
        AttachmentType.Video.type -> AttachmentType.Video
        AttachmentType.Spreadsheet.type -> AttachmentType.Spreadsheet
        else -> AttachmentType.Pdf
    }

    /**
     * Throws MalformedURLException when url is null or is not a plain link, which includes the
     * case where it holds JSON.
     */
    @Throws(MalformedURLException::class)fun getAttachmentUrl(): URL = URL(url.toString())

    val videoType: VideoType? get() {
        // not a link, might be json
        try {
            // A url that parses as a link is treated directly as a ptd video. Only when parsing
            // fails is the string read as JSON with type and url fields.
            URL(url)
        } catch (e: Exception) {
            try {

                val attachmentJson: VideoInfo = Gson().fromJson(url, VideoInfo::class.java)

                return when (attachmentJson.type) {
                    "youtube" -> {
                        attachmentJson.url.getYoutubeID()?.let { id ->
                            VideoType.youtube("https://www.youtube.com/embed/$id?playsinline=1")
                        }
                    }

                    "ptd" -> {
                        VideoType.ptd(attachmentJson.url)
                    }

                    "vimeo" -> {
                        attachmentJson.url.getVimeoID()?.let { vimeoId ->
                            VideoType.vimeo("https://player.vimeo.com/video/$vimeoId")
                        }
                    }
                    else -> {
                        null
                    }
                }

            } catch (e: Exception) {
                // JSON that fails to parse gives null instead of an exception, so callers handle
                // it the same way as an unsupported video.
                return null
            }
        }

        return VideoType.ptd(url)
    }

    fun getIcon(): Int {
        return when (attachmentType) {
            AttachmentType.Video -> R.drawable.icon_video_msg
            AttachmentType.Pdf -> R.drawable.icon_pdf
            AttachmentType.Spreadsheet -> R.drawable.icon_spreadsheet
            AttachmentType.Doc -> R.drawable.icon_logbook
        }
    }

    override fun describeContents() = 0

    /**
     * Keep this write order identical to the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(body)
        parcel.writeString(attachment_id)
    }
}
