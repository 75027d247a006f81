/*
 * Models one calorie-counter meal entry and builds it from a map of untyped values as Gson parses
 * them. The companion invoke casts each field out of the map, then splits the single "food_items"
 * array into foods and dishes by their "is_dish" flag, converting each element to its typed class.
 * Computed properties derive the entry date, a calorie total and a fallback description from the
 * stored fields.
 */
package taldarel.model

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import java.util.Date
import taldarel.shared.helpers.strServerDate

data class CalorieCounterEntry(var id: Int,
                               var name: String,
                               var description: String,
                               var time_added: Int,
                               var is_feedback: Boolean,
                               var date_string: String,
                               var photo_url: String,
                               var food_items: MutableList<FoodItem>,
                               var dish_items: MutableList<Dish>,
                               var comment: String?,
                               var meal_calories: Double) {
    companion object{
        operator fun invoke(data: LinkedTreeMap<String, Any>): CalorieCounterEntry {
            // Gson stores JSON numbers as Double in a LinkedTreeMap, so ints are cast to Double
            // and then truncated, e.g. 12.0 becomes 12; a missing or mistyped key makes the cast
            // throw.
            val id = (data["id"] as Double).toInt()
            val name = data["name"] as String
            val description = data["description"] as String
            val time_added = (data["time_added"] as Double).toInt()
            val is_feedback = data["is_feedback"] as Boolean
            val date_string = data["date_string"] as String
            val photo_url = data["photo_url"] as String
            // Food items and dishes share one list and are told apart by "is_dish"
            val food_items = parseFoodItems(data["food_items"] as ArrayList<LinkedTreeMap<String, Any>>)
            val dish_items = parseDishItems(data["food_items"] as ArrayList<LinkedTreeMap<String, Any>>)
            val meal_calories = (data["meal_calories"] as Double)
            // comment is set to an empty string whatever the input holds.
            return CalorieCounterEntry(id = id,
                name = name,
                description = description,
                time_added = time_added,
                is_feedback = is_feedback,
                date_string = date_string,
                photo_url = photo_url,
                food_items = food_items,
                dish_items = dish_items,
                comment = "",
                meal_calories = meal_calories)
        }

        private fun parseFoodItems(data: ArrayList<LinkedTreeMap<String, Any>>): MutableList<FoodItem> {
            val gson =  Gson()

            return data.mapNotNull {
                // An element without the flag makes this cast throw and fails the whole parse.
                val is_dish = it["is_dish"] as Double

                // Only exactly 0.0 counts as food, so a flag other than 0.0 or 1.0 lands in
                // neither list.
                if(is_dish == 0.0)
                    // Round-tripping through a JSON string lets Gson map the untyped fields onto
                    // FoodItem.
                    gson.fromJson(gson.toJson(it), FoodItem::class.java)
                else
                    null
            }.toMutableList()
        }

        private fun parseDishItems(data: ArrayList<LinkedTreeMap<String, Any>>): MutableList<Dish> {
            val gson =  Gson()

            return data.mapNotNull {
                val is_dish = it["is_dish"] as Double

                if(is_dish == 1.0)
                    gson.fromJson(gson.toJson(it), Dish::class.java)
                else
                    null
            }.toMutableList()
        }
    }

    val entryDate: Date? get() { return date_string.strServerDate() }

    val totalCalories: Double
        get() {
            // Adds up food_items only; dish_items do not enter this total.
            return food_items.sumByDouble { it.totalCalories }
        }

    val desc: String
        get() {
            if(description.isEmpty()){
                // For food "apple" and a dish "salad" this yields "Apple, Salad"; dishes whose
                // dishName is null are skipped.
                val generatedDes = food_items.map { it.name } + dish_items.mapNotNull { it.dishName }
                return generatedDes.joinToString(separator = ", "){ it.capitalize() }
            }
            return description
        }

}
