/*
 * The stand-in's messenger routes (PtdAPI's user/messengerChannels, user/messengerChannel/{channel}/history and
 * /uploadMedia, user/unreadMessageCount). Seed key messenger_channels: each channel has channel_id ("g..." for a
 * group, "t{trainer}c{client}" one-to-one), name (groups), enabled, members (chat ids: a trainer's trainer_id, a
 * client's client_id) and messages (the Message the app reads). A one-to-one channel is named after the other
 * member. Live messages and read receipts travel over the realtime stand-in (RealtimeRoutes.kt), not these routes;
 * an upload adds its media URL to the message of that key, or stores a new message with it; the uploaded file is kept
 * in memory and served, without a token, from that URL (a video's thumbnail is video-thumb.png, a placeholder image,
 * served at the video's URL plus ".png").
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** Uploaded chat media by path, kept beside the seeded state. */
private val uploads = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()

/** The id the chat knows a user by. */
fun chatId(user: JsonObject): Int =
    (user["trainer"] as? JsonObject)?.get("trainer_id")?.asInt ?: user["profile"].asJsonObject["client_id"].asInt

fun StandIn.messengerRoutes() {
    fun channels(): List<JsonObject> = (state["messenger_channels"] as? JsonArray ?: JsonArray()).map { it.asJsonObject }
    fun JsonObject.members() = getAsJsonArray("members").map { it.asInt }
    fun JsonObject.messages() = getAsJsonArray("messages") ?: JsonArray().also { add("messages", it) }
    fun Req.mine() = channels().filter { chatId(user!!) in it.members() }
    fun Req.channel(id: String) = channels().firstOrNull { it["channel_id"].asString == id }
        ?.also { if (chatId(user!!) !in it.members()) throw Refused(403, "not a member of $id") } ?: throw Refused(404, "no channel $id")
    fun unread(channel: JsonObject, me: Int) = channel.messages().map { it.asJsonObject }
        .count { it["senderId"].asInt != me && it.getAsJsonArray("seenBy").none { s -> s.asInt == me } }
    fun nameOf(id: Int) = users().firstOrNull { chatId(it) == id }?.get("profile")?.asJsonObject?.get("fullname")?.asString

    route("GET", "ptd/user/messengerChannels") {
        val me = chatId(user!!)
        mapOf("channels" to mine().map { c ->
            val last = c.messages().lastOrNull()?.asJsonObject
            fun has(key: String) = last?.get(key)?.takeUnless { it.isJsonNull } != null
            mapOf(
                "channel_id" to c["channel_id"].asString,
                "name" to (c["name"]?.asString ?: c.members().firstOrNull { it != me }?.let { nameOf(it) }),
                "enabled" to c["enabled"].asBoolean,
                "last_message" to when {
                    last == null -> null
                    has("text") && last["text"].asString.isNotEmpty() -> last["text"].asString
                    has("photoURL") -> "Photo"
                    has("videoURL") -> "Video"
                    has("audio_url") -> "Voice message"
                    else -> ""
                },
                "last_message_date" to last?.get("date")?.asString,
                "unread_count" to unread(c, me)
            )
        })
    }
    route("GET", "ptd/user/messengerChannel/{channel}/history") { mapOf("messages" to channel(path["channel"]!!).messages()) }
    route("GET", "ptd/user/unreadMessageCount") { mapOf("count" to mine().sumOf { unread(it, chatId(user!!)) }) }
    route("POST", "ptd/user/messengerChannel/{channel}/uploadMedia") {
        val channel = channel(path["channel"]!!)
        val key = field("message_key")
        val file = parts["send_message_file_upload"] ?: throw Refused(400, "missing send_message_file_upload")
        val name = "media/${channel["channel_id"].asString}/$key/${file.filename ?: "file"}"
        val url = ptdUrl + name
        val published = channel.messages().map { it.asJsonObject }.firstOrNull { it["key"].asString == key }
        val message = published ?: JsonObject().apply {
            val me = chatId(user!!)
            addProperty("key", key)
            addProperty("channel", channel["channel_id"].asString)
            addProperty("senderId", me)
            addProperty("senderName", nameOf(me) ?: "")
            addProperty("date", (System.currentTimeMillis() / 1000).toString())
            add("seenBy", JsonArray().apply { add(me) })
            channel.messages().add(this)
        }
        when (field("media_type")) {
            "image" -> message.addProperty("photoURL", url)
            "video" -> {
                message.addProperty("videoURL", url)
                // no frame is made of the video: its thumbnail is the placeholder image, served beside it
                uploads["$name.png"] = java.io.File("stubs/standin/video-thumb.png").readBytes()
                message.addProperty("videoThumbURL", "$url.png")
            }
            "audio" -> message.addProperty("audio_url", url)
            else -> throw Refused(400, "unknown media_type ${field("media_type")}")
        }
        uploads[name] = file.bytes
        // the realtime service announces media whose message was published; one published later gets it then
        if (published != null) channel.announce("update", message)
        mapOf("url" to url, "size" to file.bytes.size)
    }
    // the uploaded media, loaded by URL (no token)
    route("GET", "ptd/media/{channel}/{key}/{file}", open = true) {
        val name = "media/${path["channel"]}/${path["key"]}/${path["file"]}"
        Raw(java.net.URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream", uploads[name] ?: throw Refused(404, "no such media"))
    }
}
