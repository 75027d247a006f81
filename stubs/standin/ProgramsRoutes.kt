/*
 * The stand-in's programs, coaching and assessments routes (PtdAPI's .../programs, program/{id}, coaching/...,
 * assessments, exercise/{exercise}/...). Seed keys: "programs" (each with trainer_id, client_id, program_id, name,
 * description, attachments, can_prompt_for_review, descriptions {id: text} and workouts with their exercises, served
 * with each exercise's set_index: the set now due today),
 * "coaching" (attachments with trainer_id, client_id), "coaching_folders" (the guides: trainer_id, client_id, name and
 * files, attachments with a modified date), "assessments" (with trainer_id, client_id) and
 * "exercise_results" (per trainer_id, client_id, exercise_id: form_video_url, columns and the posted records, each
 * with the program_id of the client's program holding the exercise when it was posted; thisProgramOnly=true keeps
 * that program's records). An uploaded form video is kept in memory and served, without a token, from the URL its
 * form_video_url names.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val CLIENT = "ptd/user/trainer/{trainer}/client/{client}"

/** Uploaded form videos by path, kept beside the seeded state. */
private val formVideos = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()

/** The seed entries under key that belong to the path's trainer and client, once the caller may see them. */
private fun StandIn.owned(req: Req, key: String): List<JsonObject> {
    val trainer = req.path["trainer"]!!.toInt()
    val client = req.path["client"]!!.toInt()
    val caller = req.user!!
    val clientUser = userById(client)
    val allowed = (clientUser?.get("trainer_ids") as? JsonArray)?.any { it.asInt == trainer } == true &&
        caller["user_id"].asInt == (if (caller["user_type"].asString == "trainer") trainer else client)
    if (!allowed) throw Refused(403, "not this client's trainer or client")
    return (state.getAsJsonArray(key) ?: JsonArray()).map { it.asJsonObject }
        .filter { it["trainer_id"].asInt == trainer && it["client_id"].asInt == client }
}

/** The exercise's stored results for the path's client, made when first posted to. */
private fun StandIn.exerciseResult(req: Req): JsonObject {
    val exercise = req.path["exercise"]!!.toInt()
    return owned(req, "exercise_results").firstOrNull { it["exercise_id"].asInt == exercise } ?: JsonObject().also {
        it.addProperty("trainer_id", req.path["trainer"]!!.toInt())
        it.addProperty("client_id", req.path["client"]!!.toInt())
        it.addProperty("exercise_id", exercise)
        it.add("columns", JsonArray())
        it.add("records", JsonArray())
        if (!state.has("exercise_results")) state.add("exercise_results", JsonArray())
        state.getAsJsonArray("exercise_results").add(it)
    }
}

/** The id of the path's client's program that holds the path's exercise, if one does. */
private fun StandIn.programOf(req: Req): JsonElement? = owned(req, "programs").firstOrNull { program ->
    program.getAsJsonArray("workouts").any { workout ->
        workout.asJsonObject.getAsJsonArray("exercises").any { it.asJsonObject["exercise_id"].asString == req.path["exercise"] }
    }
}?.get("program_id")

fun StandIn.programsRoutes() {
    route("GET", "$CLIENT/programs") {
        val search = query["search"]?.lowercase()
        owned(this, "programs").filter { program ->
            search == null || program["name"].asString.lowercase().contains(search) ||
                (query["searchWorkouts"] == "1" && program.getAsJsonArray("workouts")
                    .any { it.asJsonObject["title"].asString.lowercase().contains(search) })
        }.map { program ->
            JsonObject().apply { listOf("program_id", "name", "description", "attachments").forEach { add(it, program[it]) } }
        }
    }
    route("GET", "$CLIENT/program/{programId}") {
        val program = owned(this, "programs").firstOrNull { it["program_id"].asString == path["programId"] }
            ?: throw Refused(404, "no such program")
        val ids = program.getAsJsonArray("workouts").flatMap { it.asJsonObject.getAsJsonArray("exercises") }
            .map { it.asJsonObject["exercise_id"].asString }.toSet()
        val results = JsonObject()
        owned(this, "exercise_results").filter { it["exercise_id"].asString in ids }
            .forEach { results.add(it["exercise_id"].asString, it) }
        // each exercise's set_index: the set now due, one after the sets of it held for today (none: null, as seeded)
        val today = SimpleDateFormat("E d MMM yy", Locale.ENGLISH).format(Date())
        val workouts = program["workouts"].deepCopy().apply {
            asJsonArray.flatMap { it.asJsonObject.getAsJsonArray("exercises") }.map { it.asJsonObject }.forEach { exercise ->
                exercise.addProperty("set_index", results[exercise["exercise_id"].asString]?.asJsonObject?.getAsJsonArray("records")
                    ?.count { it.asJsonObject["date"].asString == today }?.takeIf { it > 0 }?.plus(1))
            }
        }
        JsonObject().apply {
            add("workouts", workouts)
            add("results", results)
            add("descriptions", program["descriptions"])
            add("can_prompt_for_review", program["can_prompt_for_review"])
        }
    }
    for ((kind, type) in listOf("docs" to "doc", "pdfs" to "pdf", "spreadsheets" to "spreadsheet", "videos" to "video")) {
        route("GET", "$CLIENT/coaching/$kind") { owned(this, "coaching").filter { it["type"].asString == type } }
    }
    // the trainer's guides: with_folders=1 gives the folders with their files, search the files whose name has it
    route("GET", "$CLIENT/coaching") {
        val folders = owned(this, "coaching_folders")
        if (query["with_folders"] == "1") folders.map { mapOf("name" to it["name"].asString, "files" to it["files"]) }
        else folders.flatMap { it.getAsJsonArray("files") }
            .filter { it.asJsonObject["name"].asString.contains(query["search"].orEmpty(), ignoreCase = true) }
    }
    route("GET", "$CLIENT/assessments") { owned(this, "assessments") }

    route("GET", "$CLIENT/exercise/{exercise}/results") {
        val result = exerciseResult(this)
        if (query["thisProgramOnly"] != "true") result else result.deepCopy().apply {
            val program = programOf(this@route)
            add("records", JsonArray().apply { result.getAsJsonArray("records").filter { it.asJsonObject["program_id"] == program }.forEach(::add) })
        }
    }
    route("POST", "$CLIENT/exercise/{exercise}/addRecord") {
        val record = json().asJsonObject
        val records = exerciseResult(this).getAsJsonArray("records")
        // a new set is numbered after the sets of its day
        if (!record.has("set_number") || record["set_number"].isJsonNull) record.addProperty("set_number",
            records.count { it.asJsonObject["date"].asString.take(10) == record["date"].asString.take(10) } + 1)
        programOf(this)?.let { record.add("program_id", it) }
        records.add(record)
        mapOf("success" to true)
    }
    route("POST", "$CLIENT/exercise/{exercise}/editRecord") {
        val record = json().asJsonObject
        val records = exerciseResult(this).getAsJsonArray("records")
        val index = records.indexOfFirst { it.asJsonObject["date"] == record["date"] && it.asJsonObject["set_number"] == record["set_number"] }
        if (index < 0) throw Refused(404, "no such record")
        records[index].asJsonObject["program_id"]?.let { record.add("program_id", it) }
        records.set(index, record)
        mapOf("success" to true)
    }
    route("DELETE", "$CLIENT/exercise/{exercise}/deleteRecord") {
        val records = exerciseResult(this).getAsJsonArray("records")
        val found = records.firstOrNull { it.asJsonObject["date"].asString == field("date") && it.asJsonObject["set_number"].asString == field("set_number") }
            ?: throw Refused(404, "no such record")
        records.remove(found)
        mapOf("success" to true)
    }
    route("POST", "$CLIENT/exercise/{exercise}/video") {
        val video = parts["exercise_form_video"] ?: throw Refused(400, "missing exercise_form_video")
        val result = exerciseResult(this)
        val name = "videos/${path["client"]}/${path["exercise"]}/${video.filename}"
        formVideos[name] = video.bytes
        result.addProperty("form_video_url", ptdUrl + name)
        mapOf("form_video_url" to result["form_video_url"].asString)
    }
    // the uploaded form videos, played by URL (no token)
    route("GET", "ptd/videos/{client}/{exercise}/{file}", open = true) {
        Raw("video/mp4", formVideos["videos/${path["client"]}/${path["exercise"]}/${path["file"]}"] ?: throw Refused(404, "no such video"))
    }
}
