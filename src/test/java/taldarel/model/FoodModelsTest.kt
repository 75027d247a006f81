/*
 * Unit tests for the food model layer. They cover calorie arithmetic on FoodItem, a Gson-parsed
 * calorie-counter payload turned into CalorieCounter entries, totals and dates, meal types read
 * from entry names, merged search results with a per-client filter, diary dates drawn from meals
 * and drinks, and the order of meal titles. Each test builds its own inputs through the foodItem
 * helper, a JSON literal or direct constructors, so no state is shared between tests.
 */
package taldarel.model

import com.google.gson.Gson
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FoodModelsTest {

    /**
     * Fills every other FoodItem constructor argument with fixed values, and passes calories in
     * two positions so both calorie fields agree.
     */
    private fun foodItem(calories: Double, grams: Double?, qty: Double = 1.0, unit: String = "cup", measurement: String? = null,
                         alts: List<AltMeasure>? = null) =
        FoodItem(0, "", 1.0, "common", "rice", "", "", "", null, calories, null, null, null, null, null, null, null,
            measurement, unit, qty, grams, calories, alts)

    @Test
    fun foodItemCaloriesFollowTheChosenMeasure() {
        // 200 kcal in 2 cups weighing 100 g: 2 kcal/g and 50 g a cup.
        val rice = foodItem(200.0, 100.0, qty = 2.0)
        assertEquals(2.0, rice.caloriesPerGram, 1e-9)
        assertEquals(50.0, rice.servingWeightGrams, 1e-9)
        // The expected 100 is one cup of 50 g at 2 kcal/g, not the 200 kcal stated for the two
        // cups.
        assertEquals(100.0, rice.totalCalories, 1e-9)

        // Choosing "g" with an alternative measure of 1 g per unit brings the total to 1 g × 2
        // kcal/g = 2 kcal.
        val inGrams = foodItem(200.0, 100.0, qty = 2.0, measurement = "g", alts = listOf(AltMeasure(1.0, "g", 1, 1.0, null)))
        assertEquals(2.0, inGrams.totalCalories, 1e-9)
        // An unknown unit with no alternative measures falls back to the 50 g default serving.
        assertEquals(50.0, rice.singleServingWeightGrams("oz"), 1e-9)

        // With no gram weight the total comes out as 0 rather than failing.
        assertEquals(0.0, foodItem(200.0, null).totalCalories, 1e-9)
        assertEquals("rice", rice.name)
    }

    @Test
    fun calorieCounterPayloadBecomesEntriesTotalsAndDates() {
        val json = """{"using_mfp":true,
            "diary":[
              {"id":1,"name":"Lunch","description":"","time_added":1,"is_feedback":false,"date_string":"Tue 5 Mar 24",
               "photo_url":"","meal_calories":300.0,"food_items":[
                 {"is_dish":0,"id":7,"food_id":"f","quantity":1.0,"type":"common","food_name":"rice","brand_name":"",
                  "nix_item_id":"","photo_thumb_url":"","calories":200.0,"serving_unit":"cup","serving_qty":2.0,
                  "serving_weight_grams":100.0,"nf_calories":200.0},
                 {"is_dish":1,"id":3,"name":"curry","servings":2,"dish_items":[]}]},
              {"id":2,"name":"Dinner","description":"soup","time_added":2,"is_feedback":false,"date_string":"Wed 6 Mar 24",
               "photo_url":"","meal_calories":0.0,"food_items":[]},
              {"id":4,"name":"","description":"well done","time_added":3,"is_feedback":true,"date_string":"Thu 7 Mar 24",
               "photo_url":"","meal_calories":0.0,"food_items":[]},
              {"id":5,"name":"Supper","description":"","time_added":4,"is_feedback":false,"date_string":"Fri 8 Mar 24",
               "photo_url":"","meal_calories":0.0,"food_items":[{"is_dish":1,"id":6,"name":"stew","servings":1,"dish_items":[]}]}],
            "total_macros":{"Tue 5 Mar 24":{"calories":300,"carbohydrates":40,"fat":10,"protein":20,"cholesterol":1,"sodium":2,"sugar":3,"fiber":4}},
            "calories":{"Tue 5 Mar 24":{"protein":{"grams":20,"calories_percent":25},"carbs":{"grams":40,"calories_percent":50},
              "fat":{"grams":10,"calories_percent":25},"all_calories":300,"total_grams":70}},
            "notifications_data":null,
            "mfp_data":{"mfp_meals":{"Tue 5 Mar 24":{"meals":[],"total":{"calories":120,"carbohydrates":1,"fat":2,"protein":3,"cholesterol":4,"sodium":5,"sugar":6,"fiber":7}}},"calories":{}}}"""
        // Gson fills the raw payload, and CalorieCounter then reshapes it into lists and derived
        // values.
        val counter = CalorieCounter(Gson().fromJson(json, CalorieCounterPayload::class.java))

        val lunch = counter.diary[0]
        // Items with is_dish 0 land in food_items and those with is_dish 1 land in dish_items, so
        // one JSON array is split by that flag.
        assertEquals(listOf("rice"), lunch.food_items.map { it.name })
        assertEquals(listOf("curry"), lunch.dish_items.map { it.dishName })
        // The description is built by capitalising the names of foods and dishes and joining them
        // with ", ".
        assertEquals("Rice, Curry", lunch.desc)
        // The total comes from the items, here the rice at 50 g × 2 kcal/g, and not from
        // meal_calories of 300.
        assertEquals(100.0, lunch.totalCalories, 1e-9)
        // An entry with no items falls back to its own description text.
        assertEquals("soup", counter.diary[1].desc)

        // Maps keyed by date string become lists whose elements carry that date.
        assertEquals(listOf("Tue 5 Mar 24"), counter.total_macros.map { it.date })
        // 70 is carbohydrates 40 + fat 10 + protein 20 in grams; cholesterol, sodium, sugar and
        // fiber are not counted.
        assertEquals(70.0, counter.total_macros[0].total, 1e-9)
        assertEquals(50.0, counter.calories[0].carbs.calories_percent, 1e-9)
        assertEquals(120.0, counter.mfp_data.mfp_meals["Tue 5 Mar 24"]?.total?.calories ?: 0.0, 1e-9)

        // The empty dinner is left out; the feedback day and the day of only a dish stay.
        val days = counter.entryDatesCalorieCounter.map { Calendar.getInstance().apply { time = it }.get(Calendar.DAY_OF_MONTH) }
        // Days are read through Calendar in the default time zone.
        assertEquals(listOf(5, 7, 8), days)
    }

    @Test
    fun foodDiaryEntryMealTypeComesFromItsName() {
        fun entry(name: String) = FoodDiaryEntry(1, name, "", false, "bad date", "", listOf())
        assertEquals(FoodDiaryMealType.lunch, entry("Lunch").mealType)
        // A name that matches no meal type maps to other.
        assertEquals(FoodDiaryMealType.other, entry("Second breakfast").mealType)
        assertNull(entry("x").entryDate)

        assertEquals("Other", FoodDiaryMealType.other.label)
        // Each label's index is the id that maps back to it.
        FoodDiaryMealType.labels.forEachIndexed { i, label -> assertEquals(label, FoodDiaryMealType.foodTypeForId(i).label) }
        assertEquals(FoodDiaryMealType.breakfast.id, FoodDiaryMealType.labels.indexOf("Breakfast"))
        // An id outside the label range falls back to other.
        assertEquals(FoodDiaryMealType.other, FoodDiaryMealType.foodTypeForId(99))
    }

    @Test
    fun searchResultsListCommonThenBrandedAndHideGreyAppleForOneClient() {
        val grey = FoodItemPhoto("https://cdn/images/nix-apple-grey.png", null)
        val results = FoodItemSearchResults(
            listOf(FoodItemCommon("apple", grey, "medium", 1.0)),
            listOf(FoodItemBranded("apple bar", "nix1", FoodItemPhoto("https://cdn/bar.png", null), "bar", 1.0, 90.0)))

        // Common results come first, then branded ones.
        assertEquals(listOf("apple", "apple bar"), results.foodItems(1).map { it.name })
        // For client id 406958 the common apple with this grey photo is dropped, leaving only the
        // branded bar.
        assertEquals(listOf("branded"), results.foodItems(406958).map { it.type })
        // Null result lists give an empty list.
        assertEquals(listOf<FoodItem>(), FoodItemSearchResults(null, null).foodItems(1))
    }

    @Test
    fun foodDiaryDatesComeFromMealsFeedbackAndDrinks() {
        // The counts are positional, and tea is the third field, so the total for tea is 2.
        val drinks = FoodDiaryDrink("Wed 6 Mar 24", 0, 2, 0, 0, 0, 0, 0, 0, null)
        assertEquals(2, drinks.totalForType(FoodDiaryDrinkType.tea))
        assertEquals(0, drinks.totalForType(FoodDiaryDrinkType.coffee))
        assertEquals(listOf("Coffee", "Tea", "Water", "Juice", "Milk", "Alcohol", "Fizzy", "Cordial"),
            FoodDiaryDrinkType.allCases.map { it.title })

        val diary = FoodDiary(false,
            listOf(FoodDiaryEntry(1, "Lunch", "soup", false, "Tue 5 Mar 24", "", listOf()),
                FoodDiaryEntry(2, "Dinner", "", false, "Thu 7 Mar 24", "", listOf(foodItem(10.0, 1.0))),
                FoodDiaryEntry(3, "", "good", true, "Fri 8 Mar 24", "", listOf())),
            listOf(drinks, drinks.copy(date = "Sat 9 Mar 24", tea = 0, comment = "none today")), listOf(), listOf(), null)
        val days = diary.entryDates.map { Calendar.getInstance().apply { time = it }.get(Calendar.DAY_OF_MONTH) }
        // The 5th and 8th come from the entries in their order, then the 6th from the drink day
        // with a tea; the 7th and the 9th are expected to be absent.
        assertEquals(listOf(5, 8, 6), days)
    }

    @Test
    fun mealTitlesListInDisplayOrderWithKeywords() {
        // allCases lists the titles in display order.
        assertEquals(listOf("Breakfast", "Lunch", "Dinner", "Snack", "Smoothie", "Pre-training meal"), MealTitle.allCases.map { it.label })
        assertEquals("training", MealTitle.preTraining.keyword)
    }
}
