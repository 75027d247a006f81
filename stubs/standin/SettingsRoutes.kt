/*
 * The stand-in's settings routes (PtdAPI's user/settings profile photo upload, user/saveInAppRating and
 * user/recordShownAppRatingPrompt). An uploaded photo is kept in the user's seed entry (profile_image, base64) and
 * its URL (served by ptd/user/{user}/profileImage, open as an image view loads it without the token) becomes the
 * profile's user_image; ratings are appended to the seed key app_ratings; each prompt shown counts in the user's
 * app_rating_prompts_shown. ptd/privacy serves a plain privacy policy page, open, for the settings screen's web view.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Base64

fun StandIn.settingsRoutes() {
    route("POST", "ptd/user/settings") {
        val file = parts["user_image"]?.takeIf { it.bytes.isNotEmpty() } ?: throw Refused(400, "missing user_image")
        val id = user!!["user_id"].asInt
        user.addProperty("profile_image", Base64.getEncoder().encodeToString(file.bytes))
        val profile = user.getAsJsonObject("profile")
        profile.addProperty("user_image", "${ptdUrl}user/$id/profileImage?v=${file.bytes.contentHashCode()}")
        profile
    }
    route("GET", "ptd/user/{user}/profileImage", open = true) {
        val image = userById(path["user"]!!.toInt())?.get("profile_image") ?: throw Refused(404, "no photo")
        Raw("image/jpeg", Base64.getDecoder().decode(image.asString))
    }
    route("POST", "ptd/user/saveInAppRating") {
        val ratings = state["app_ratings"] as? JsonArray ?: JsonArray().also { state.add("app_ratings", it) }
        ratings.add(JsonObject().apply {
            add("user_id", user!!["user_id"])
            addProperty("rating", field("rating").toInt())
            addProperty("feedback", field("feedback"))
            addProperty("completed", field("completed").toBoolean())
            addProperty("app_version", field("app_version"))
        })
        mapOf("message" to "saved")
    }
    route("GET", "ptd/privacy", open = true) {
        Raw("text/html", "<html><body><h1>Privacy policy</h1><p>The stand-in keeps what the app sends in memory only.</p></body></html>".toByteArray())
    }
    route("POST", "ptd/user/recordShownAppRatingPrompt") {
        user!!.addProperty("app_rating_prompts_shown", (user["app_rating_prompts_shown"]?.asInt ?: 0) + 1)
        mapOf("message" to "recorded")
    }
}
