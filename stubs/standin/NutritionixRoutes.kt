/*
 * The stand-in's Nutritionix routes, answered from the seed's "foods" list: each food is what the app's
 * FoodItemNutrients reads for one serving (a branded food has a nix_item_id and a brand_name, a common one none).
 */
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlin.math.round

fun StandIn.nutritionixRoutes() {
    fun foods() = state.getAsJsonArray("foods").map { it.asJsonObject }
    fun JsonObject.branded() = has("nix_item_id") && !get("nix_item_id").isJsonNull
    fun JsonObject.pick(vararg keys: String) = JsonObject().also { o -> keys.forEach { k -> get(k)?.let { o.add(k, it) } } }

    route("GET", "nutritionix/search/instant") {
        val hits = foods().filter { it["food_name"].asString.contains(field("query").trim(), true) }
        mapOf("common" to hits.filterNot { it.branded() }.map { it.pick("food_name", "serving_unit", "serving_qty", "photo") },
            "branded" to hits.filter { it.branded() }
                .map { it.pick("food_name", "brand_name", "nix_item_id", "serving_unit", "serving_qty", "nf_calories", "photo") })
    }
    route("GET", "nutritionix/search/item") {
        mapOf("foods" to listOf(foods().firstOrNull { it.branded() && it["nix_item_id"].asString == field("nix_item_id") }
            ?: throw Refused(404, "resource not found")))
    }
    // Each food named in the text, in the order named, for the amount written before its name ("2 cups of white
    // rice", "3 egg"), else for one serving: nutrients scaled by weight.
    route("POST", "nutritionix/natural/nutrients") {
        val text = field("query").lowercase()
        val named = foods().map { text.indexOf(it["food_name"].asString.lowercase()) to it }.filter { it.first >= 0 }.sortedBy { it.first }
        if (named.isEmpty()) throw Refused(404, "We couldn't match any of your foods")
        mapOf("foods" to named.map { (at, food) ->
            val amount = Regex("(\\d+(?:\\.\\d+)?)\\s+(?:([a-z]+)\\s+)?(?:of\\s+)?$").find(text.substring(0, at))
            val alt = food.getAsJsonArray("alt_measures")?.map { it.asJsonObject }
                ?.firstOrNull { it["measure"].asString.removeSuffix("s") == amount?.groupValues?.get(2)?.removeSuffix("s") }
            val grams = food["serving_weight_grams"].asDouble
            val qty = amount?.groupValues?.get(1)?.toDouble() ?: food["serving_qty"].asDouble
            val weight = qty * if (alt != null) alt["serving_weight"].asDouble / alt["qty"].asDouble else grams / food["serving_qty"].asDouble
            food.deepCopy().apply {
                entrySet().filter { it.key.startsWith("nf_") && it.value.isJsonPrimitive }
                    .forEach { addProperty(it.key, round(it.value.asDouble * weight / grams * 100) / 100) }
                addProperty("serving_qty", qty)
                add("serving_unit", alt?.get("measure") ?: food["serving_unit"])
                add("serving_weight_grams", JsonPrimitive(round(weight * 100) / 100))
            }
        })
    }
}
