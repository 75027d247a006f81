/*
 * The stand-in's schedule routes (PtdAPI's user/trainer/{trainer}/client/{client}/schedule..., the schedule events
 * and their check-in, move, delete and the client's own events). Seed key "schedule": next_id (the next event id),
 * clients_can_move_events (ids of the trainers whose clients may move events) and events, each a ScheduleEvent as
 * the app reads it plus trainer_id, client_id and, for an event the client added, added_by_client. Dates are in the
 * server's form "E MMM d yyyy h:mm:ss a".
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Locale

private fun parseDate(s: String) = runCatching { SimpleDateFormat("E MMM d yyyy h:mm:ss a", Locale.ENGLISH).parse(s) }
    .getOrElse { throw Refused(422, "bad date $s") }

fun StandIn.scheduleRoutes() {
    fun schedule(): JsonObject = state.getAsJsonObject("schedule")

    /** The client's events, once the caller is found to be that client (of that trainer) or that trainer. */
    fun Req.events(): List<JsonObject> {
        val trainer = path["trainer"]!!.toInt()
        val client = path["client"]!!.toInt()
        val trainers = userById(client)?.get("trainer_ids") as? JsonArray ?: throw Refused(404, "no such client")
        val own = user!!["user_id"].asInt
        val allowed = trainers.any { it.asInt == trainer } &&
            if (user["user_type"].asString == "trainer") own == trainer else own == client
        if (!allowed) throw Refused(403, "not your client")
        return schedule().getAsJsonArray("events").map { it.asJsonObject }
            .filter { it["trainer_id"].asInt == trainer && it["client_id"].asInt == client }
    }

    fun Req.event(): JsonObject = events().firstOrNull { it["id"].asString == (path["event"] ?: field("event_id")) }
        ?: throw Refused(404, "no such event")

    fun Req.isTrainer() = user!!["user_type"].asString == "trainer"

    fun Req.canMove() = isTrainer() ||
        schedule().getAsJsonArray("clients_can_move_events").any { it.asInt == path["trainer"]!!.toInt() }

    route("GET", "ptd/user/trainer/{trainer}/client/{client}/schedule") {
        var list = events()
        if (query["start"] != null || query["end"] != null) {
            val start = parseDate(field("start"))
            val end = parseDate(field("end"))
            list = list.filter { parseDate(it["date"].asString).let { d -> !d.before(start) && d.before(end) } }
        }
        if (query["itemsWithData"] == "0") list = list.map { e ->
            e.deepCopy().apply { (get("linked_item") as? JsonObject)?.remove("data") }
        }
        mapOf("events" to list, "can_move_events" to canMove())
    }
    route("GET", "ptd/user/trainer/{trainer}/client/{client}/scheduleEvent/{event}") { event() }
    route("POST", "ptd/user/trainer/{trainer}/client/{client}/scheduleEvent/{event}/checkIn") {
        val checkin = field("checkin_as")
        if (checkin !in listOf("yes", "no", "missed")) throw Refused(422, "bad checkin_as $checkin")
        event().apply { addProperty("checked_in_as", checkin) }
    }
    route("POST", "ptd/user/trainer/{trainer}/client/{client}/habitCheckin") {
        val checkin = field("checkin_as")
        if (checkin !in listOf("yes", "no", "missed")) throw Refused(422, "bad checkin_as $checkin")
        // a habit kept by the tracking routes rather than in the schedule: theirs to answer
        val event = events().firstOrNull { it["id"].asString == field("event_id") } ?: throw Pass()
        if (event["type"].asString != "habit") throw Refused(422, "not a habit")
        event.addProperty("checked_in_as", checkin)
        mapOf("message" to "checked in")
    }
    route("POST", "ptd/user/trainer/{trainer}/client/{client}/scheduleEvent/{event}/move") {
        val event = event()
        if (!canMove()) throw Refused(403, "events can't be moved")
        parseDate(field("date"))
        event.apply { addProperty("date", field("date")) }
    }
    route("DELETE", "ptd/user/trainer/{trainer}/client/{client}/scheduleEvent/{event}") {
        val event = event()
        if (!isTrainer() && event["added_by_client"]?.asBoolean != true) throw Refused(403, "only your own events")
        schedule().getAsJsonArray("events").remove(event)
        mapOf("message" to "deleted")
    }
    route("POST", "ptd/user/trainer/{trainer}/client/{client}/addClientScheduleEvent") {
        events()
        parseDate(field("date"))
        if (field("title").isBlank()) throw Refused(422, "a title is needed")
        val id = schedule()["next_id"].asInt
        schedule().addProperty("next_id", id + 1)
        val event = JsonObject().apply {
            addProperty("id", id)
            addProperty("trainer_id", path["trainer"]!!.toInt())
            addProperty("client_id", path["client"]!!.toInt())
            addProperty("title", field("title"))
            addProperty("date", field("date"))
            addProperty("type", "client_event")
            addProperty("note", field("note"))
            addProperty("added_by_client", !isTrainer())
        }
        schedule().getAsJsonArray("events").add(event)
        event
    }
}
