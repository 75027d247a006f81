/*
 * The stand-in's account routes (PtdAPI's user/... sign-in, profile, trainers, clients and loginToken). A seed user holds
 * user_id, email, password, user_type ("trainer"/"client"), trainer_ids (a client's trainers), profile (the User
 * the app reads) and, for a trainer, trainer (the Trainer the app reads) and subscription_valid (false: user/trainers
 * lists nobody).
 */
package standin

import com.google.gson.JsonArray

fun StandIn.accountRoutes() {
    route("POST", "ptd/user/login", open = true) {
        val user = users().firstOrNull { it["email"].asString.equals(field("email"), true) && it["password"].asString == field("password") }
            ?: throw Refused(401, "wrong email or password")
        mapOf("token" to token(user))
    }
    route("POST", "ptd/user/refreshJWT") { mapOf("token" to token(user!!)) }
    route("GET", "ptd/user/profile") { user!!["profile"].asJsonObject.deepCopy().apply { add("email", user["email"]) } }
    route("GET", "ptd/user/trainers") {
        if (user!!["user_type"].asString == "trainer") listOf(user["trainer"]).takeIf { user["subscription_valid"]?.asBoolean != false }.orEmpty()
        else (user["trainer_ids"] as? JsonArray ?: JsonArray()).mapNotNull { userById(it.asInt)?.get("trainer") }
    }
    // a trainer's login token for the web portal: a token of this stand-in naming the trainer
    route("GET", "ptd/user/loginToken") {
        if (user!!["user_type"].asString != "trainer") throw Refused(403, "not a trainer")
        mapOf("token" to token(user))
    }
    route("GET", "ptd/user/clients") {
        val id = user!!["user_id"].asInt
        if (user["user_type"].asString != "trainer") throw Refused(403, "not a trainer")
        users().filter { u -> (u["trainer_ids"] as? JsonArray)?.any { it.asInt == id } == true }.map { it["profile"] }
    }
    // a relative update_url is resolved against this stand-in's own address, which serves the file
    route("GET", "ptd/user/latestAndroidAppVersion") {
        state["app_version"].asJsonObject.deepCopy().apply {
            addProperty("update_url", java.net.URI(ptdUrl).resolve(this["update_url"].asString).toString())
        }
    }
    route("GET", "ptd.apk", open = true) { Raw("application/vnd.android.package-archive", java.io.File("stubs/standin/ptd.apk").readBytes()) }
    route("POST", "ptd/user/resetPassword", open = true) {
        users().firstOrNull { it["email"].asString.equals(field("email"), true) } ?: throw Refused(404, "no such user")
        mapOf("message" to "A reset link was sent to ${field("email")}")
    }
    route("POST", "ptd/user/registerPushNotifications") {
        user!!.addProperty("push_os", field("os"))
        user.addProperty("push_token", field("token"))
        mapOf("message" to "registered")
    }
}
