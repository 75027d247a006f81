/*
 * Turns integer counts into zero-padded clock strings and rounds doubles to two decimals.
 */
package taldarel.shared.helpers

import kotlin.math.roundToInt

fun Int.stopwatchFormat(): String {

    // The input is in hundredths, so 12345 gives 123 s and "02:03.45". Minutes wrap at 60, so any
    // whole hours are not shown.
    val secs = this / 100
    val mins = secs / 60 % 60
    val secs2 = secs % 60
    val hunds = this % 100

    return String.format("%02d:%02d.%02d", mins, secs2, hunds)
}

fun Int.timerFormat(): String {

    val hours = this / 3600
    val mins = this / 60 % 60
    val secs = this % 60

    return String.format("%02d:%02d:%02d", hours, mins, secs)
}

fun Int.intervalFormat(): String {

    val mins = this / 60 % 60
    val secs = this % 60

    return String.format("%02d:%02d", mins, secs)
}

fun Double.roundedToNearestHundredth(): Double {

    return (this * 100.0).roundToInt() / 100.0
}
