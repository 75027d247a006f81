/*
 * Helpers for adding an English plural "s" and for pulling a video id out of a URL.
 */
package taldarel.shared.helpers

import java.util.regex.Matcher
import java.util.regex.Pattern

fun String.pluralise(count: Int): String {

    // Any count other than 1, including 0 and negative counts, appends "s".
    return if (count != 1) {
        this + "s"
    } else {
        this
    }
}

@Suppress("RegExpRedundantEscape")
fun String.getYoutubeID(): String? {

    // The id is the first run of word characters or hyphens that follows v/, be/, ?v=, &v=, embed/
    // or shorts/. The possessive ++ never backtracks into that run.
    val pattern = "((?<=(v|V)/)|(?<=be/)|(?<=(\\?|\\&)v=)|(?<=embed/)|(?<=shorts/))([\\w-]++)"
    val compiledPattern: Pattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
    val matcher: Matcher = compiledPattern.matcher(this)
    return if (matcher.find()) matcher.group() else {
        null
    }
}

@Suppress("RegExpRedundantEscape")
fun String.getVimeoID(): String? {

    // The id is simply the first run of digits anywhere in the string.
    val pattern = "([0-9]+)"
    val compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
    val matcher = compiledPattern.matcher(this)
    return if (matcher.find()) matcher.group() else {
        null
    }
}
