/*
 * Checks the date helpers. Server date and date-time strings are written and read in English
 * whatever the default locale, unparseable text gives null, and timeAgo names the largest whole
 * unit that has passed.
 */
package taldarel.shared.helpers

import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DateExtensionsTest {

    private fun date(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0, second: Int = 0): Date =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, minute, second) }.time

    @Test
    fun serverDatesAreEnglishAndParseBack() {
        val defaultLocale = Locale.getDefault()
        // A German default would give German day and month names unless the helpers fix English.
        Locale.setDefault(Locale.GERMAN)
        try {
            val day = date(2024, Calendar.MARCH, 5)
            assertEquals("Tue 5 Mar 24", day.serverDate())
            assertEquals(day, "Tue 5 Mar 24".strServerDate())

            val moment = date(2024, Calendar.MARCH, 5, 14, 30, 15)
            assertEquals("Tue Mar 5 2024 2:30:15 PM", moment.serverDateTime())
            assertEquals(moment, "Tue Mar 5 2024 2:30:15 PM".strServerDateTime())
        } finally {
            // Restored in finally so later tests keep the original locale even if an assertion
            // fails.
            Locale.setDefault(defaultLocale)
        }
    }

    @Test
    fun unparseableServerDatesGiveNull() {
        assertNull("2024-03-05".strServerDate())
        assertNull("".strServerDateTime())
    }

    @Test
    fun timeAgoBucketsByLargestWholeUnit() {
        val now = System.currentTimeMillis()
        assertEquals("Just now", Date(now - 20_000).timeAgo())
        // 5 minutes and 1 second rounds down to 5 mins.
        assertEquals("5 mins ago", Date(now - 5 * 60_000 - 1_000).timeAgo())
        // 90 minutes is one whole hour.
        assertEquals("An hour ago", Date(now - 90 * 60_000).timeAgo())
        assertEquals("Yesterday", Date(now - 36 * 3_600_000L).timeAgo())
        assertEquals("2 months ago", Date(now - 65 * 86_400_000L).timeAgo())
        assertEquals("Last year", Date(now - 400 * 86_400_000L).timeAgo())
        // The epoch gives an empty string.
        assertEquals("", Date(0).timeAgo())
    }
}
