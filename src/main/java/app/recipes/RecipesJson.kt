/*
 * Converts RecipesData and MealPlan to and from org.json objects. Both parsers return null on any
 * JSONException, while missing fields fall back to optString's empty string and optInt's zero. An
 * absent meal key parses to a null list, but serialising writes a null list as an empty array, so
 * a round trip turns it into an empty list.
 */
package app.recipes

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun parseRecipe(json: String?): RecipesData? {
    return try {
        // A null input becomes an empty string, which JSONObject rejects, so the result is null.
        val obj = JSONObject(json ?: "")
        RecipesData(
            name = obj.optString("name"),
            calorie = obj.optInt("calorie"),
            imgUrl = obj.optString("imgUrl")
        )
    } catch (e: JSONException) {
        null
    }
}

fun parseMealPlan(json: String?): MealPlan? {
    return try {
        val root = JSONObject(json ?: "")

        // An element that is not an object yields a null entry, since parseRecipe then receives
        // null.
        val breakfast = root.optJSONArray("breakfast")?.let { arr ->
            (0 until arr.length()).map { i ->
                parseRecipe(arr.optJSONObject(i)?.toString())
            }
        }

        val lunch = root.optJSONArray("lunch")?.let { arr ->
            (0 until arr.length()).map { i ->
                parseRecipe(arr.optJSONObject(i)?.toString())
            }
        }

        val supper = root.optJSONArray("supper")?.let { arr ->
            (0 until arr.length()).map { i ->
                parseRecipe(arr.optJSONObject(i)?.toString())
            }
        }
        MealPlan(breakfast, lunch, supper)
    } catch (e: JSONException) {
        null
    }
}

@Throws(JSONException::class)
fun RecipesData.toJson(): JSONObject {
    return JSONObject().apply {
        put("name", name)
        put("calorie", calorie)
        put("imgUrl", imgUrl)
    }
}

@Throws(JSONException::class)
fun MealPlan.mealPlanToJson(): JSONObject {
    return JSONObject().apply {
        val breakfastArray = JSONArray().apply {
            breakfast?.forEach {
                put(it?.toJson())
            }
        }
        put("breakfast", breakfastArray)
        val lunchArray = JSONArray().apply {
            lunch?.forEach {
                put(it?.toJson())
            }
        }
        put("lunch", lunchArray)
        val supperArray = JSONArray().apply {
            supper?.forEach {
                put(it?.toJson())
            }
        }
        put("supper", supperArray)
    }
}
