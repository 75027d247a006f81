/*
 * Keeps one token string in app-private preferences and derives every claim from it on demand.
 * Each getter calls claim, which splits the token, decodes its payload and parses the JSON again,
 * so a new token shows up at once in expires, userType and userId.
 */
package taldarel.store

import android.content.Context
import android.util.Base64
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import taldarel.model.UserType

/**
 * The stored JWT. Everything but the token is read from its payload claims: exp (seconds since
 * the epoch), user_type and user_id. A missing or unreadable token gives null claims.
 */
class JWTToken(context: Context) {
    /**
     * Preferences file private to the app, read and written only through token.
     */
    private val preferences = context.getSharedPreferences("ptd.jwt", Context.MODE_PRIVATE)

    /**
     * Setting null removes the token.
     */
    var token: String?
        get() = preferences.getString(KEY_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_TOKEN, value).apply()

    /**
     * The day the token expires, in the device's time zone.
     */
    val expires: LocalDate?
        get() = claim("exp")?.asLong?.let { Instant.ofEpochSecond(it).atZone(ZoneId.systemDefault()).toLocalDate() }

    /**
     * Matched by exact enum name; a missing claim or an unknown name gives unknown.
     */
    val userType: UserType
        get() = UserType.values().firstOrNull { it.name == claim("user_type")?.asString } ?: UserType.unknown

    /**
     * Null when the claim is absent or JSON null.
     */
    val userId: Int?
        get() = claim("user_id")?.asInt

    /**
     * A JSON null claim counts as missing.
     */
    private fun claim(name: String) = claims()?.get(name)?.takeUnless { it.isJsonNull }

    private fun claims(): JsonObject? {
        // The payload is the second dot-separated part: for a.b.c that is b; a token without a dot
        // gives null.
        val payload = token?.split('.')?.getOrNull(1) ?: return null
        return try {
            // URL_SAFE reads the - and _ alphabet; NO_PADDING and NO_WRAP accept JWT parts that
            // carry no = padding or line breaks.
            JsonParser.parseString(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))).asJsonObject
        } catch (e: Exception) {
            // Bad base64, bad JSON or a payload that is not a JSON object all end here as null.
            null
        }
    }

    private companion object {
        const val KEY_TOKEN = "ptd.jwt.token"
    }
}
