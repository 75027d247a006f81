/*
 * The stand-in's food diary routes (PtdAPI's .../foodDiary?dataFor=fd, add/editFoodDiaryEntry?dataFor=fd,
 * add/editFoodDiaryFeedback?dataFor=fd, saveFoodDiaryDrinks and DELETE .../foodDiaryEntry/{id}); requests of the
 * paths shared with the calorie counter that are not for the food diary (dataFor, entry id) are passed on.
 * Seed key food_diary: next_id, entries (FoodDiaryEntry fields plus client_id; an entry with food_items stands for one
 * the calorie counter made, which the food diary leaves out), drinks (FoodDiaryDrink fields plus client_id),
 * notifications (FoodDiaryNotification, a trainer's comment on the entry content_id) and mfp_clients (client ids
 * whose diary comes from MyFitnessPal; the client user's mfp_data is sent as is). New entry ids follow both this store's and the calorie counter's. Dates
 * are server dates ("E d MMM yy"); a diary is sent a Monday-Sunday week at a time, with each day's macro totals and
 * calorie split summed from its entries' food items.
 */
package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private val serverDate get() = SimpleDateFormat("E d MMM yy", Locale.ENGLISH).apply { isLenient = false }

/** The server dates of the Monday-Sunday week holding date. */
private fun week(date: String): List<String> {
    val day = runCatching { serverDate.parse(date) }.getOrNull() ?: throw Refused(400, "bad date $date")
    val c = Calendar.getInstance().apply { time = day; firstDayOfWeek = Calendar.MONDAY; set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) }
    return (0..6).map { serverDate.format(c.time).also { c.add(Calendar.DATE, 1) } }
}

private fun JsonObject.num(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0

fun StandIn.foodDiaryRoutes() {
    val base = "ptd/user/trainer/{trainer}/client/{client}"
    fun diary(): JsonObject = state.getAsJsonObject("food_diary") ?: JsonObject().also { state.add("food_diary", it) }
    fun list(key: String): JsonArray = diary().getAsJsonArray(key) ?: JsonArray().also { diary().add(key, it) }
    fun Req.fdOnly() { if (query["dataFor"] != "fd") throw Pass() }

    /** The client of the path, once the caller is that client (of that trainer) or that trainer (of that client). */
    fun Req.client(): Int {
        val trainer = path["trainer"]!!.toInt()
        val client = path["client"]!!.toInt()
        val trainers = userById(client)?.getAsJsonArray("trainer_ids")?.map { it.asInt } ?: throw Refused(404, "no such client")
        val me = user!!["user_id"].asInt
        if (trainer !in trainers || (me != client && me != trainer)) throw Refused(403, "not this client's diary")
        return client
    }

    fun entries(client: Int, days: List<String>) =
        list("entries").map { it.asJsonObject }.filter { it["client_id"].asInt == client && it["date_string"].asString in days }

    fun drinks(client: Int, days: List<String>) =
        list("drinks").map { it.asJsonObject }.filter { it["client_id"].asInt == client && it["date"].asString in days }

    /** What FoodDiaryUpdate reads: the week's entries and drinks. */
    fun update(client: Int, date: String): Map<String, Any> = mapOf(
        "using_mfp" to list("mfp_clients").any { it.asInt == client },
        "diary" to entries(client, week(date)),
        "drinks" to drinks(client, week(date))
    )

    route("GET", "$base/foodDiary") {
        fdOnly()
       
        val client = client()
        val days = week(field("date"))
        val items = entries(client, days).groupBy({ it["date_string"].asString }) { e ->
            (e["food_items"] as? JsonArray ?: JsonArray()).map { it.asJsonObject }
        }.mapValues { it.value.flatten() }.filterValues { it.isNotEmpty() }
        val macros = items.mapValues { (_, foods) ->
            mapOf("calories" to foods.sumOf { it.num("calories") }, "carbohydrates" to foods.sumOf { it.num("total_carbohydrate") },
                "fat" to foods.sumOf { it.num("total_fat") }, "protein" to foods.sumOf { it.num("protein") },
                "cholesterol" to foods.sumOf { it.num("cholesterol") }, "sodium" to foods.sumOf { it.num("sodium") },
                "sugar" to foods.sumOf { it.num("sugars") }, "fiber" to foods.sumOf { it.num("dietary_fiber") })
        }
        // Calories per gram: 4 for carbohydrates and protein, 9 for fat.
        val calories = macros.mapValues { (_, m) ->
            val grams = mapOf("protein" to m["protein"]!!, "carbs" to m["carbohydrates"]!!, "fat" to m["fat"]!!)
            val cals = grams.mapValues { (k, g) -> g * (if (k == "fat") 9 else 4) }
            val all = cals.values.sum()
            grams.mapValues { (k, g) -> mapOf("grams" to g, "calories_percent" to if (all > 0) cals[k]!! * 100 / all else 0.0) } +
                mapOf("all_calories" to all, "total_grams" to grams.values.sum())
        }
        val ids = entries(client, days).map { it["id"].asInt }
        update(client, field("date")) + mapOf(
            "total_macros" to macros,
            "calories" to calories,
            "notifications_data" to mapOf("notification_activity_feedback" to
                list("notifications").filter { it.asJsonObject["content_id"].asInt in ids }),
            "mfp_data" to userById(client)!!["mfp_data"]
        )
    }

    /** Stores the posted meal fields (and photo) on entry; the photo's address names the posted file. */
    fun Req.fill(entry: JsonObject, isFeedback: Boolean) {
        week(field("date"))
        entry.addProperty("date_string", field("date"))
        entry.addProperty("is_feedback", isFeedback)
        if (isFeedback) {
            entry.addProperty("name", "Feedback")
            entry.addProperty("description", field("description"))
        } else {
            entry.addProperty("name", field("name"))
            entry.addProperty("description", field("description"))
            val items = field("food_items")
            entry.add("food_items", if (items.isBlank()) JsonArray() else Gson().fromJson(items, JsonArray::class.java))
            parts["food_diary_photo"]?.let { entry.addProperty("photo_url", "${ptdUrl}uploads/${it.filename}") }
        }
        if (!entry.has("photo_url")) entry.addProperty("photo_url", "")
        if (!entry.has("food_items")) entry.add("food_items", JsonArray())
    }

    fun Req.add(isFeedback: Boolean): Int {
        val client = client()
        val taken = (list("entries") + (state.getAsJsonArray("calorie_counter") ?: JsonArray())).map { it.asJsonObject["id"].asInt }
        val id = maxOf(diary()["next_id"]?.asInt ?: 1, (taken.maxOrNull() ?: 0) + 1)
        diary().addProperty("next_id", id + 1)
        val entry = JsonObject().apply { addProperty("id", id); addProperty("client_id", client) }
        fill(entry, isFeedback)
        list("entries").add(entry)
        return client
    }

    fun Req.edit(isFeedback: Boolean): Int {
        val client = client()
        val id = field("id").toInt()
        val entry = list("entries").map { it.asJsonObject }
            .firstOrNull { it["id"].asInt == id && it["client_id"].asInt == client && it["is_feedback"].asBoolean == isFeedback }
            ?: throw Refused(404, "no entry $id")
        fill(entry, isFeedback)
        return client
    }

    route("POST", "$base/addFoodDiaryEntry") {
        fdOnly()
        update(add(false), field("date")) }
    route("POST", "$base/editFoodDiaryEntry") {
        fdOnly()
        update(edit(false), field("date")) }
    route("POST", "$base/addFoodDiaryFeedback") {
        fdOnly()
        add(true); mapOf("message" to "feedback added") }
    route("POST", "$base/editFoodDiaryFeedback") {
        fdOnly()
        edit(true); mapOf("message" to "feedback saved") }

    route("DELETE", "$base/foodDiaryEntry/{entryId}") {
        val client = client()
        val id = path["entryId"]!!.toInt()
        if (!list("entries").removeAll { it.asJsonObject.let { e -> e["id"].asInt == id && e["client_id"].asInt == client } }) throw Pass()
        mapOf("message" to "deleted")
    }

    route("POST", "$base/saveFoodDiaryDrinks") {
        val client = client()
        val posted = json().asJsonObject
        week(posted["date"].asString)
        list("drinks").removeAll { it.asJsonObject.let { d -> d["client_id"].asInt == client && d["date"].asString == posted["date"].asString } }
        list("drinks").add(posted.deepCopy().apply { addProperty("client_id", client) })
        mapOf("message" to "drinks saved")
    }
}
