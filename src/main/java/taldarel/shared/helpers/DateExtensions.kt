/*
 * Formats Date values as English-locale strings in fixed SimpleDateFormat patterns, turns a date
 * into a relative "time ago" phrase, and parses strings back into dates. Each function builds its
 * own formatter per call, so no formatter state is shared between calls. serverDate and
 * strServerDate share one pattern, and serverDateTime and strServerDateTime share another, so text
 * written by one of a pair can be read back by the other. The two ParsePosition parsers return
 * null on a mismatch, while laravelDateTime throws ParseException instead.
 */
package taldarel.shared.helpers

import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.serverDate(): String {
    val format = SimpleDateFormat("E d MMM yy", Locale.ENGLISH)
    return format.format(this)
}
fun Date.serverDateTime(): String {
    val format = SimpleDateFormat("E MMM d yyyy h:mm:ss a", Locale.ENGLISH)
    return format.format(this)
}
fun Date.longDate(): String {
    val format = SimpleDateFormat("E, d MMM yyyy", Locale.ENGLISH)
    return format.format(this)
}
fun Date.longDayNameDate(): String {
    val format = SimpleDateFormat("EEEE, d MMM yyyy", Locale.ENGLISH)
    return format.format(this)
}
fun Date.shortDate(): String {
    val format = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)
    return format.format(this)
}
fun Date.mediumDate(): String {
    val format = SimpleDateFormat("EEEE d MMM", Locale.ENGLISH)
    return format.format(this)
}
fun Date.longDateTime(): String {
    val format = SimpleDateFormat("E d MMM, h:mm a", Locale.ENGLISH)
    return format.format(this)
}
fun Date.longTime(): String {
    val format = SimpleDateFormat("h:mm a", Locale.ENGLISH)
    return format.format(this)
}
fun Date.chartDate(): String {
    val format = SimpleDateFormat("d/M", Locale.ENGLISH)
    return format.format(this)
}
fun Date.chartDateSimple(): String {
    val format = SimpleDateFormat("ddMMyy", Locale.ENGLISH)
    return format.format(this)
}
fun Date.month(): String {
    val format = SimpleDateFormat("MMMM", Locale.ENGLISH)
    return format.format(this)
}
fun Date.chartDay(): String {
    val format = SimpleDateFormat("EEE", Locale.ENGLISH)
    return format.format(this)
}
fun Date.chartDayNum(): String {
    // The "u" letter gives the day number of the week, from 1 for Monday to 7 for Sunday.
    val format = SimpleDateFormat("u", Locale.ENGLISH)
    return format.format(this)
}
fun Date.abrYearDate(): String {
    // The backtick is not a pattern letter, so it is copied as is in front of the two-digit year.
    val format = SimpleDateFormat("d MMM `yy", Locale.ENGLISH)
    return format.format(this)
}
fun Date.timeAgo(): String {

    // The epoch instant (time 0) is treated as having no date and gives an empty string.
    if (time == 0L) {
        return ""
    }

    val timeAgo: String
    // A future date makes the offset negative, so every unit below is zero or negative and only
    // the final "Just now" branch can match.
    val offset = Calendar.getInstance().time.time - this.time

    val msPerMinute = 1000L * 60
    val msPerHour = 1000L * 60 * 60
    val msPerDay = 1000L * 60 * 60 * 24
    // Months are counted as 30 days and years as 365 days, so an offset of 400 days gives year 1
    // and "Last year".
    val msPerMonth = 1000L * 60 * 60 * 24 * 30
    val msPerYear = 1000L * 60 * 60 * 24 * 365

    val minutes = offset / msPerMinute
    val hours = offset / msPerHour
    val days = offset / msPerDay
    val month = offset / msPerMonth
    val year = offset / msPerYear

    timeAgo = if (year > 0) {
        when (year) {
            1L -> ("Last year")
            else -> ("$year years ago")
        }
    } else if (month > 0 && year < 1) {
        ("${month-(year/12)} months ago")
    } else if (days > 0 && month < 1) {
        // An offset of 36 hours gives days 1 and "Yesterday"; 90 minutes reaches the hours branch
        // with hours 1 and gives "An hour ago".
        when (days - (month / 30)) {
            1L -> ("Yesterday")
            else -> ("${days - (month / 30)} days ago")
        }
    } else if (hours > 0 && days < 1) {
        when (hours - (days * 24)) {
            1L -> ("An hour ago")
            else -> ("${hours - (days * 24)} hours ago")
        }
    } else if (minutes > 0 && hours < 1) {
        when (minutes - (hours * 60)) {
            1L -> ("A minute ago")
            else -> ("${minutes - (hours * 60)} mins ago")
        }
    } else if (minutes < 1) {
        "Just now"
    } else {
        ""
    }

    return timeAgo
}
/**
 * Text that does not match the pattern gives null.
 */
fun String.strServerDate(): Date? {
    val format = SimpleDateFormat("E d MMM yy", Locale.ENGLISH)
    return format.parse(this, ParsePosition(0))
}
/**
 * The pattern matches serverDateTime. Parsing starts at index 0 and needs only a matching prefix,
 * so trailing text is ignored.
 */
fun String.strServerDateTime(): Date? {
    val format = SimpleDateFormat("E MMM d yyyy h:mm:ss a", Locale.ENGLISH)
    return format.parse(this, ParsePosition(0))
}
@Throws(ParseException::class)
fun String.laravelDateTime(): Date? {
    // The pattern uses a 24-hour clock and has no zone, so the text is read in the device's
    // default time zone.
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    return format.parse(this)
}
