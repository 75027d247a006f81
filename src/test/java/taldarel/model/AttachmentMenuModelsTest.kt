/*
 * Checks how Attachment, TrackingMenuItem and FeedbackMessage turn raw server strings into typed
 * values, titles and icons. It also checks that an Attachment written to a Parcel reads back
 * equal. Robolectric runs the tests so that Parcel and the R drawables are available.
 */
package taldarel.model

import android.os.Parcel
import com.taldarel.ptd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AttachmentMenuModelsTest {

    /**
     * Only type and url vary, so each assertion isolates how those two strings are read.
     */
    private fun attachment(type: String?, url: String?) = Attachment("Warm-up", type, url, null, "5")

    @Test
    fun attachmentVideoTypeComesFromAPlainUrlOrVideoJson() {
        // A url that is not JSON is taken as the app's own video, kept as given.
        assertEquals(VideoType.ptd("https://cdn/warmup.mp4"), attachment("video", "https://cdn/warmup.mp4").videoType)
        // For JSON, the provider's watch link is rewritten to its embed or player form; for
        // YouTube, playsinline=1 is appended.
        assertEquals(VideoType.youtube("https://www.youtube.com/embed/dQw4w9WgXcQ?playsinline=1"),
            attachment("video", """{"type":"youtube","url":"https://www.youtube.com/watch?v=dQw4w9WgXcQ"}""").videoType)
        assertEquals(VideoType.vimeo("https://player.vimeo.com/video/76979871"),
            attachment("video", """{"type":"vimeo","url":"https://vimeo.com/76979871"}""").videoType)
        // A link that does not match its provider, an unknown provider or a null url all give null
        // rather than a video type.
        assertNull(attachment("video", """{"type":"youtube","url":"https://example.org/"}""").videoType)
        assertNull(attachment("video", """{"type":"wistia","url":"https://example.org/1"}""").videoType)
        assertNull(attachment("video", null).videoType)
    }

    @Test
    fun attachmentTypeFallsBackToPdfAndSurvivesAParcel() {
        assertEquals(AttachmentType.Spreadsheet, attachment("spreadsheet", null).attachmentType)
        // A null type falls back to Pdf, and "doc" gets the logbook drawable.
        assertEquals(AttachmentType.Pdf, attachment(null, null).attachmentType)
        assertEquals(R.drawable.icon_logbook, attachment("doc", null).getIcon())

        val parcel = Parcel.obtain()
        val original = attachment("video", "https://cdn/warmup.mp4")
        original.writeToParcel(parcel, 0)
        // The read position must go back to the start after writing, or createFromParcel would
        // read past the written data.
        parcel.setDataPosition(0)
        assertEquals(original, Attachment.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun trackingMenuItemsForTheirTypeKeys() {
        assertEquals(TrackingMenuItem.CalorieCounter, TrackingMenuItem.itemForType("Calorie Counter"))
        assertEquals(TrackingMenuItem.AdherenceChart, TrackingMenuItem.itemForType("Adherence Chart"))
        // An unmatched key falls back to Habits, not null.
        assertEquals(TrackingMenuItem.Habits, TrackingMenuItem.itemForType("Unknown"))
        assertEquals("Meal Adherence", TrackingMenuItem.AdherenceChart.title)
        assertEquals(R.drawable.icon_calorie_counter, TrackingMenuItem.CalorieCounter.icon)
    }

    @Test
    fun feedbackMessageTitlesAndIconsFollowItsType() {
        fun feedback(type: String) = FeedbackMessage("1", type, "2", "3", "4", "", "", "", "k", null)
        assertEquals("Food diary", feedback("food").title)
        assertEquals(FeedbackType.FOOD, feedback("food").getFeedbackType())
        assertEquals(R.drawable.feedback_fooddiary, feedback("food").trainerIcon)
        assertEquals(R.drawable.icon_food_diary, feedback("food").clientIcon)
        assertEquals(false, feedback("fitbit").clientIconBackground)
        // "new" has an empty title yet maps to CALENDAR_EVENT_CHECK_IN, so title and feedback type
        // are chosen separately from the type string.
        assertEquals("", feedback("new").title)
        assertEquals(FeedbackType.CALENDAR_EVENT_CHECK_IN, feedback("new").getFeedbackType())
    }
}
