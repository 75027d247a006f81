/*
 * The stand-in's tracking routes (PtdAPI's habits, progress photos, forms, results tracking and adherence chart
 * paths). Each client's data sits in the seed under "tracking" -> client id: habits (with their schedule events),
 * progress_photos, forms, results_tracking (sheets with columns and results: days of sets), adherence_sections
 * and adherence_chart (the rows set so far). Only the client, or one of the client's trainers, may reach it.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Locale

private const val CLIENT = "ptd/user/trainer/{trainer}/client/{client}/"

/** The client's tracking data, once the caller is known to be the client or one of its trainers. */
private fun StandIn.tracking(req: Req): JsonObject {
    val trainer = req.path["trainer"]!!.toInt()
    val client = userById(req.path["client"]!!.toInt()) ?: throw Refused(404, "no such client")
    val caller = req.user!!["user_id"].asInt
    val trainers = (client["trainer_ids"] as? JsonArray)?.map { it.asInt }.orEmpty()
    if (trainer !in trainers || (caller != client["user_id"].asInt && caller != trainer)) throw Refused(403, "not your client")
    val all = state.getAsJsonObject("tracking") ?: JsonObject().also { state.add("tracking", it) }
    return all.getAsJsonObject(client["user_id"].asString) ?: JsonObject().also { all.add(client["user_id"].asString, it) }
}

private fun JsonObject.list(key: String): JsonArray = getAsJsonArray(key) ?: JsonArray().also { add(key, it) }

private fun JsonArray.objects() = map { it.asJsonObject }

private fun StandIn.sheet(req: Req): JsonObject =
    tracking(req).list("results_tracking").objects().firstOrNull { it["id"].asString == req.path["item"] } ?: throw Refused(404, "no such sheet")

/** The set of a sheet saved on date under set_number, with the day holding it. */
private fun JsonObject.set(date: String, number: Int): Pair<JsonObject, JsonObject> {
    val day = list("results").objects().firstOrNull { it["date"].asString == date } ?: throw Refused(404, "no results on $date")
    return day to (day.list("sets").objects().firstOrNull { it["set_number"].asInt == number } ?: throw Refused(404, "no set $number"))
}

/** Copies a posted record's values and notes into a stored set. */
private fun JsonObject.fill(record: JsonObject): JsonObject {
    add("records", JsonArray().apply {
        record.list("recordset").objects().forEach { add(it.deepCopy().apply { add("set_number", this@fill["set_number"]) }) }
    })
    add("note", record["notes"])
    return this
}

fun StandIn.trackingRoutes() {
    route("GET", CLIENT + "habits") { tracking(this).list("habits") }
    route("POST", CLIENT + "habitCheckin") {
        val state = field("checkin_as")
        if (state !in listOf("yes", "no", "missed")) throw Refused(400, "checkin_as must be yes, no or missed")
        val event = tracking(this).list("habits").objects().flatMap { it.list("events").objects() }
            .firstOrNull { it["id"].asString == field("event_id") } ?: throw Refused(404, "no such habit event")
        event.addProperty("checked_in_as", state)
        mapOf("event_id" to event["id"].asInt, "checked_in_as" to state)
    }

    route("GET", CLIENT + "progressPhotos") { tracking(this).list("progress_photos") }
    route("POST", CLIENT + "progressPhoto") {
        val file = parts["progress_photo"]?.takeIf { it.bytes.isNotEmpty() } ?: throw Refused(400, "missing progress_photo")
        val photos = tracking(this).list("progress_photos")
        val id = (photos.objects().maxOfOrNull { it["id"].asInt } ?: 0) + 1
        photos.add(JsonObject().apply {
            addProperty("id", id)
            addProperty("date", field("date"))
            addProperty("text", field("text"))
            addProperty("url", "progress_photos/$id/${file.filename}")
            addProperty("size", file.bytes.size)
        })
        mapOf("id" to id)
    }
    route("DELETE", CLIENT + "progressPhoto/{photoId}") {
        val photos = tracking(this).list("progress_photos")
        if (!photos.removeAll { it.asJsonObject["id"].asString == path["photoId"] }) throw Refused(404, "no such photo")
        mapOf("message" to "deleted")
    }

    route("GET", CLIENT + "forms") { tracking(this).list("forms") }

    route("GET", CLIENT + "resultsTracking") { mapOf("results_tracking" to tracking(this).list("results_tracking")) }
    route("GET", CLIENT + "resultsTrackingItem/{item}/editRecord/") { sheet(this) }
    route("POST", CLIENT + "resultsTrackingItem/{item}/addRecord") {
        val record = json().asJsonObject
        val days = sheet(this).list("results")
        val date = record["date"].asString.ifEmpty { throw Refused(400, "missing date") }
        // A new day goes in date order, as the seed keeps the days.
        val day = days.objects().firstOrNull { it["date"].asString == date }
            ?: JsonObject().apply { addProperty("date", date); days.add(this) }
                .also { days.asList().sortBy { d -> SimpleDateFormat("E d MMM yy", Locale.ENGLISH).parse(d.asJsonObject["date"].asString) } }
        val number = (day.list("sets").objects().maxOfOrNull { it["set_number"].asInt } ?: 0) + 1
        day.list("sets").add(JsonObject().apply { addProperty("set_number", number) }.fill(record))
        mapOf("date" to date, "set_number" to number)
    }
    route("POST", CLIENT + "resultsTrackingItem/{item}/editRecord") {
        val record = json().asJsonObject
        val number = record["set_number"]?.takeIf { !it.isJsonNull }?.asInt ?: throw Refused(400, "missing set_number")
        sheet(this).set(record["date"].asString, number).second.fill(record)
        mapOf("date" to record["date"].asString, "set_number" to number)
    }
    route("DELETE", CLIENT + "resultsTrackingItem/{item}/deleteRecord") {
        val sheet = sheet(this)
        val (day, set) = sheet.set(field("date"), field("set_number").toInt())
        day.list("sets").remove(set)
        if (day.list("sets").isEmpty) sheet.list("results").remove(day)
        mapOf("message" to "deleted")
    }

    route("GET", CLIENT + "adherenceChart") {
        val data = tracking(this)
        val date = field("date")
        data.list("adherence_sections").map { section ->
            data.list("adherence_chart").objects().firstOrNull { it["date"].asString == date && it["section"] == section }
                ?: JsonObject().apply { addProperty("date", date); add("section", section); add("state", null) }
        }
    }
    route("POST", CLIENT + "adherenceChart") {
        val row = json().asJsonObject
        val data = tracking(this)
        if (data.list("adherence_sections").none { it == row["section"] }) throw Refused(400, "no such section")
        if (row["state"]?.takeIf { !it.isJsonNull }?.asString !in listOf("compliant", "missed", "noncompliant"))
            throw Refused(400, "state must be compliant, missed or noncompliant")
        val rows = data.list("adherence_chart")
        rows.removeAll { it.asJsonObject["date"] == row["date"] && it.asJsonObject["section"] == row["section"] }
        rows.add(row)
        mapOf("saved" to row)
    }
}
