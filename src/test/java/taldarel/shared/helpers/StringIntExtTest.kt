/*
 * Checks the string and number helpers: pluralising, taking video ids from YouTube and Vimeo link
 * forms, and formatting clock values.
 */
package taldarel.shared.helpers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StringIntExtTest {

    @Test
    fun pluraliseAddsSUnlessOne() {
        assertEquals("set", "set".pluralise(1))
        // Zero counts as plural.
        assertEquals("sets", "set".pluralise(0))
        assertEquals("sets", "set".pluralise(3))
    }

    @Test
    fun youtubeAndVimeoIdsComeFromTheirUrlForms() {
        assertEquals("dQw4w9WgXcQ", "https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=10".getYoutubeID())
        assertEquals("dQw4w9WgXcQ", "https://youtu.be/dQw4w9WgXcQ".getYoutubeID())
        assertEquals("ab-C_1", "https://www.youtube.com/embed/ab-C_1?rel=0".getYoutubeID())
        assertEquals("xYz12", "https://youtube.com/shorts/xYz12".getYoutubeID())
        assertNull("https://example.org/video".getYoutubeID())
        assertEquals("76979871", "https://vimeo.com/76979871".getVimeoID())
        // A Vimeo link without a numeric id gives null.
        assertNull("https://vimeo.com/channels/staff".getVimeoID())
    }

    @Test
    fun clockFormats() {
        // 12345 hundredths is 123.45 s, shown as 2 min 3.45 s.
        assertEquals("02:03.45", 12345.stopwatchFormat())
        // 90061 s is 25 h 1 min 1 s; hours go past 24.
        assertEquals("25:01:01", 90061.timerFormat())
        // 3725 s is 1 h 2 min 5 s, and only the minutes and seconds are shown.
        assertEquals("02:05", 3725.intervalFormat())
        // Rounds to the nearest hundredth, half going up.
        assertEquals(1.24, 1.236.roundedToNearestHundredth(), 0.0)
        assertEquals(1.23, 1.234.roundedToNearestHundredth(), 0.0)
    }
}
