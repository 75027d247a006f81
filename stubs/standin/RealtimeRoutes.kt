/*
 * The stand-in's side of the chat's realtime service (Ably), which stubs/realtime/RealtimeClient.kt reaches under
 * ptd/realtime/{name}. A realtime channel is a group channel's id, or "p2p:{id}:{id}" for the one-to-one messenger
 * channel of those two chat ids; its events are kept on that messenger channel ("events"). A published "new"
 * message is stored in the channel's messages, a "seen" receipt ({key, seenBy}) adds its reader to the message's
 * seenBy (which the unread counts read), and the upload route announces the stored media as an "update".
 * GET answers the events from index `from` (none without it) and the index to ask from next.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

fun JsonObject.announce(event: String, data: JsonElement) {
    val events = getAsJsonArray("events") ?: JsonArray().also { add("events", it) }
    events.add(JsonObject().apply { addProperty("name", event); add("data", data.deepCopy()) })
}

fun StandIn.realtimeRoutes() {
    fun Req.channel(): JsonObject {
        val name = path["name"]!!
        val ids = name.removePrefix("p2p:").split(":").mapNotNull { it.toIntOrNull() }.toSet()
        val channels = (state["messenger_channels"] as? JsonArray ?: JsonArray()).map { it.asJsonObject }
        fun members(c: JsonObject) = c.getAsJsonArray("members").map { it.asInt }
        val channel = channels.firstOrNull {
            if (name.startsWith("p2p:")) !it["channel_id"].asString.startsWith("g") && members(it).toSet() == ids
            else it["channel_id"].asString == name
        } ?: throw Refused(404, "no channel $name")
        if (chatId(user!!) !in members(channel)) throw Refused(403, "not a member of $name")
        return channel
    }

    route("GET", "ptd/realtime/{name}") {
        val events = channel().getAsJsonArray("events") ?: JsonArray()
        val from = query["from"]?.toInt() ?: events.size()
        mapOf("next" to events.size(), "events" to events.drop(from))
    }
    route("POST", "ptd/realtime/{name}") {
        val channel = channel()
        val event = json().asJsonObject
        val data = event["data"].asJsonObject
        val messages = channel.getAsJsonArray("messages") ?: JsonArray().also { channel.add("messages", it) }
        val stored = messages.map { it.asJsonObject }.firstOrNull { it["key"].asString == data["key"].asString }
        when (event["name"].asString) {
            "new" -> {
                channel.announce("new", data)
                // an upload that got here first stored the message with its media: announce that now
                if (stored == null) messages.add(data.deepCopy()) else channel.announce("update", stored)
            }
            "seen" -> {
                val seenBy = stored?.getAsJsonArray("seenBy") ?: throw Refused(404, "no message ${data["key"]}")
                if (seenBy.none { it.asInt == data["seenBy"].asInt }) seenBy.add(data["seenBy"].asInt)
                channel.announce("seen", data)
            }
            else -> throw Refused(400, "unknown event ${event["name"]}")
        }
        JsonObject()
    }
}
