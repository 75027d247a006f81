/*
 * The stand-in's calorie counter and dishes routes (PtdAPI's user/trainer/{trainer}/client/{client}/...). State:
 * "calorie_counter", the entries (client_id, date_string in the app's server form "E d MMM yy", name, description,
 * is_feedback, photo_url, time_added, food_items as the app posted them), and "dishes" (client_id, name, servings,
 * dish_image, items: the app's DishItemPayloads). Calories and macros are worked out from the seed's Nutritionix
 * "foods" by food name, for the amount and unit posted. The food diary shares some paths: these routes answer them
 * for dataFor=cc (and entry ids of their own) and pass the rest on.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun StandIn.calorieCounterRoutes() {
    val base = "ptd/user/trainer/{trainer}/client/{client}/"
    val serverDate = SimpleDateFormat("E d MMM yy", Locale.ENGLISH)
    val nutrients = listOf("calories" to "nf_calories", "carbohydrates" to "nf_total_carbohydrate", "fat" to "nf_total_fat",
        "protein" to "nf_protein", "cholesterol" to "nf_cholesterol", "sodium" to "nf_sodium", "sugar" to "nf_sugars",
        "fiber" to "nf_dietary_fiber")

    fun list(key: String): JsonArray = state.getAsJsonArray(key) ?: JsonArray().also { state.add(key, it) }
    fun JsonElement?.num() = if (this == null || isJsonNull) 0.0 else asDouble
    fun JsonElement?.str() = if (this == null || isJsonNull) null else asString
    fun nextId(key: String) = (list(key).maxOfOrNull { it.asJsonObject["id"].asInt } ?: 0) + 1
    /** Entry ids are shared with the food diary's entries (one store on the real server). */
    fun nextEntryId() = maxOf(nextId("calorie_counter"),
        (state.getAsJsonObject("food_diary")?.getAsJsonArray("entries")?.maxOfOrNull { it.asJsonObject["id"].asInt } ?: 0) + 1)

    /** The client of the path, when the caller is that client or one of its trainers. */
    fun Req.client(): Int {
        val client = path["client"]!!.toInt()
        val trainer = path["trainer"]!!.toInt()
        val clientUser = userById(client) ?: throw Refused(404, "no such client")
        val trainers = (clientUser["trainer_ids"] as? JsonArray)?.map { it.asInt } ?: listOf()
        if (trainer !in trainers || user!!["user_id"].asInt !in listOf(client, trainer)) throw Refused(403, "not your client")
        return client
    }
    fun Req.ccOnly() { if (query["dataFor"] != "cc") throw Pass() }

    fun food(name: String?) = state.getAsJsonArray("foods").map { it.asJsonObject }.firstOrNull { it["food_name"].asString.equals(name, true) }
    /** Grams of one unit of a food: an alternative measure's weight over its qty, else its serving's. */
    fun unitGrams(food: JsonObject, unit: String?): Double {
        val alt = food.getAsJsonArray("alt_measures")?.map { it.asJsonObject }?.firstOrNull { it["measure"].asString == unit }
        return if (alt != null) alt["serving_weight"].num() / alt["qty"].num() else food["serving_weight_grams"].num() / food["serving_qty"].num()
    }
    /** A posted meal item's nutrients: the food's per gram times the grams of quantity × unit; an unknown food keeps its own, per serving_qty. */
    fun itemNutrients(item: JsonObject): Map<String, Double> {
        val food = food(item["food_name"].str())
        val quantity = item["quantity"].num()
        return if (food != null) {
            val factor = quantity * unitGrams(food, item["measurement_unit"].str() ?: item["serving_unit"].str()) / food["serving_weight_grams"].num()
            nutrients.associate { (k, nf) -> k to food[nf].num() * factor }
        } else {
            val factor = quantity / (item["serving_qty"].num().takeIf { it > 0 } ?: 1.0)
            val own = mapOf("calories" to (item["nf_calories"] ?: item["calories"]).num(), "carbohydrates" to item["total_carbohydrate"].num(),
                "fat" to item["total_fat"].num(), "protein" to item["protein"].num(), "cholesterol" to item["cholesterol"].num(),
                "sodium" to item["sodium"].num(), "sugar" to item["sugars"].num(), "fiber" to item["dietary_fiber"].num())
            own.mapValues { it.value * factor }
        }
    }
    fun entryNutrients(entry: JsonObject) = entry.getAsJsonArray("food_items").map { itemNutrients(it.asJsonObject) }
        .fold(nutrients.associate { it.first to 0.0 }) { sum, n -> sum.mapValues { it.value + n.getValue(it.key) } }

    /** An entry as the app reads it (CalorieCounterEntry): its items marked as foods, its calories worked out. */
    fun answer(entry: JsonObject) = entry.deepCopy().apply {
        remove("client_id")
        getAsJsonArray("food_items").forEach { it.asJsonObject.addProperty("is_dish", 0) }
        addProperty("meal_calories", Math.round(entryNutrients(entry).getValue("calories") * 100) / 100.0)
    }
    fun entries(client: Int) = list("calorie_counter").map { it.asJsonObject }.filter { it["client_id"].asInt == client }

    // The Monday-to-Sunday week of the date: its entries, and per day with meals the macro totals and calorie split.
    route("GET", base + "foodDiary") {
        ccOnly()
        val client = client()
        val day = serverDate.parse(field("date"))
        val monday = Calendar.getInstance().apply { firstDayOfWeek = Calendar.MONDAY; time = day; set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) }
        val week = (0..6).map { i -> serverDate.format((monday.clone() as Calendar).apply { add(Calendar.DATE, i) }.time) }
        val diary = entries(client).filter { it["date_string"].asString in week }
        val days = diary.filterNot { it["is_feedback"].asBoolean }.groupBy { it["date_string"].asString }
            .mapValues { (_, meals) -> meals.map { entryNutrients(it) }.reduce { a, b -> a.mapValues { it.value + b.getValue(it.key) } } }
        val clientUser = userById(client)!!
        mapOf("using_mfp" to (clientUser["using_mfp"]?.asBoolean ?: false),
            "diary" to diary.map { answer(it) },
            "total_macros" to days,
            "calories" to days.mapValues { (_, n) ->
                val kcal = mapOf("protein" to n.getValue("protein") * 4, "carbs" to n.getValue("carbohydrates") * 4, "fat" to n.getValue("fat") * 9)
                val macroKcal = kcal.values.sum().takeIf { it > 0 } ?: 1.0
                val grams = mapOf("protein" to n.getValue("protein"), "carbs" to n.getValue("carbohydrates"), "fat" to n.getValue("fat"))
                grams.mapValues { (k, g) -> mapOf("grams" to g, "calories_percent" to kcal.getValue(k) * 100 / macroKcal) } +
                    mapOf("all_calories" to n.getValue("calories"), "total_grams" to grams.values.sum())
            },
            // The trainer's comments on the week's entries (held with the food diary's, by entry id).
            "notifications_data" to mapOf("notification_activity_feedback" to
                (state.getAsJsonObject("food_diary")?.getAsJsonArray("notifications") ?: JsonArray())
                    .filter { n -> diary.any { it["id"].asInt == n.asJsonObject["content_id"].asInt } }),
            "mfp_data" to (clientUser["mfp_data"] ?: JsonObject().apply { add("mfp_meals", JsonObject()); add("calories", JsonObject()) }))
    }

    /** Fills an entry from the posted name, description and food items (JSON), and a photo part if one came. */
    fun Req.fill(entry: JsonObject): JsonObject {
        serverDate.parse(field("date"))
        entry.addProperty("date_string", field("date"))
        entry.addProperty("name", field("name"))
        entry.addProperty("description", field("description"))
        val items = JsonParser.parseString(field("food_items")).asJsonArray
        items.forEachIndexed { i, it -> it.asJsonObject.addProperty("id", i + 1) }
        entry.add("food_items", items)
        parts["food_diary_photo"]?.let { entry.addProperty("photo_url", "uploads/" + it.filename) }
        return entry
    }
    fun saved(entry: JsonObject) = mapOf("using_mfp" to false, "diary" to listOf(answer(entry)))

    route("POST", base + "addFoodDiaryEntry") {
        ccOnly()
        val client = client()
        val entry = fill(JsonObject().apply {
            addProperty("id", nextEntryId()); addProperty("client_id", client); addProperty("is_feedback", false)
            addProperty("photo_url", ""); addProperty("time_added", System.currentTimeMillis() / 1000)
        })
        list("calorie_counter").add(entry)
        saved(entry)
    }
    route("POST", base + "editFoodDiaryEntry") {
        ccOnly()
        val client = client()
        val id = field("id").toInt()
        val entry = entries(client).firstOrNull { it["id"].asInt == id && !it["is_feedback"].asBoolean } ?: throw Refused(404, "no such entry")
        saved(fill(entry))
    }
    route("POST", base + "addFoodDiaryFeedback") {
        ccOnly()
        val client = client()
        serverDate.parse(field("date"))
        list("calorie_counter").add(JsonObject().apply {
            addProperty("id", nextEntryId()); addProperty("client_id", client); addProperty("is_feedback", true)
            addProperty("date_string", field("date")); addProperty("name", "Feedback"); addProperty("description", field("description"))
            addProperty("photo_url", ""); addProperty("time_added", System.currentTimeMillis() / 1000); add("food_items", JsonArray())
        })
        mapOf("message" to "saved")
    }
    route("POST", base + "editFoodDiaryFeedback") {
        ccOnly()
        val id = field("id").toInt()
        val entry = entries(client()).firstOrNull { it["id"].asInt == id && it["is_feedback"].asBoolean } ?: throw Refused(404, "no such feedback")
        entry.addProperty("description", field("description"))
        mapOf("message" to "saved")
    }
    route("DELETE", base + "foodDiaryEntry/{entryId}") {
        val id = path["entryId"]!!.toInt()
        val entry = list("calorie_counter").firstOrNull { it.asJsonObject["id"].asInt == id } ?: throw Pass()
        if (entry.asJsonObject["client_id"].asInt != client()) throw Refused(404, "no such entry")
        list("calorie_counter").remove(entry)
        mapOf("message" to "deleted")
    }

    // Dishes: each item is expanded from the foods list into what the app's DishFoodItem reads.
    fun dishAnswer(dish: JsonObject) = JsonObject().apply {
        val id = dish["id"].asInt
        addProperty("id", id)
        addProperty("name", dish["name"].asString)
        addProperty("servings", dish["servings"].asInt)
        add("dish_image", dish["dish_image"]); add("photo_url", dish["dish_image"])
        add("dish_items", JsonArray().also { items ->
            dish.getAsJsonArray("items").forEachIndexed { i, it ->
                val payload = it.asJsonObject
                val food = food(payload["food_name"].asString)!!
                items.add(food.deepCopy().apply {
                    addProperty("id", i + 1); addProperty("dish_id", id); addProperty("quantity", payload["quantity"].asDouble)
                    addProperty("type", payload["type"].str()); addProperty("measurement_unit", payload["serving_unit"].asString)
                    if (!has("nix_item_id")) addProperty("nix_item_id", "")
                })
            }
        })
    }
    fun dishes(client: Int) = list("dishes").map { it.asJsonObject }.filter { it["client_id"].asInt == client }

    route("GET", base + "dishes") { dishes(client()).map { dishAnswer(it) } }
    // Add, or edit with ?id=; a dish_image part replaces the photo, remove_dish_image=1 drops it.
    route("POST", base + "dishes") {
        val client = client()
        val dish = query["id"]?.let { id -> dishes(client).firstOrNull { it["id"].asInt == id.toInt() } ?: throw Refused(404, "no such dish") }
            ?: JsonObject().apply { addProperty("id", nextId("dishes")); addProperty("client_id", client); add("dish_image", null) }
        val name = field("name").trim().ifEmpty { throw Refused(400, "name is required") }
        val servings = (form["servings"] ?: parts["servings"]?.text ?: parts["serving"]?.text)?.toDoubleOrNull()?.toInt()
            ?.takeIf { it > 0 } ?: throw Refused(400, "servings must be a positive number")
        val items = JsonParser.parseString(field("dish_items")).takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        items.forEach { if (food(it.asJsonObject["food_name"].str()) == null) throw Refused(400, "unknown food ${it.asJsonObject["food_name"]}") }
        dish.addProperty("name", name)
        dish.addProperty("servings", servings)
        dish.add("items", items)
        parts["dish_image"]?.let { dish.addProperty("dish_image", "uploads/" + it.filename) }
        if (query["remove_dish_image"] == "1") dish.add("dish_image", null)
        if (query["id"] == null) list("dishes").add(dish)
        dishAnswer(dish)
    }
    route("DELETE", base + "dishes/{id}") {
        val dish = dishes(client()).firstOrNull { it["id"].asInt == path["id"]!!.toInt() } ?: throw Refused(404, "no such dish")
        list("dishes").remove(dish)
        mapOf("message" to "deleted")
    }
}
