package app.poem

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads one province of province_city.json: {"name", "cities": [{"name", "districts": [...]}]}.
 * Missing keys read as "" or empty lists; input that is no JSON object gives an empty province.
 */
object ProvinceJsonParser {

    fun parse(json: String): Province {
        val obj = try {
            JSONObject(json)
        } catch (e: JSONException) {
            JSONObject()
        }
        val array = obj.optJSONArray("cities") ?: JSONArray()
        val cities = (0 until array.length()).mapNotNull { array.optJSONObject(it) }.map { city ->
            val districts = city.optJSONArray("districts") ?: JSONArray()
            City(city.optString("name"), (0 until districts.length()).map { districts.optString(it) })
        }
        return Province(obj.optString("name"), cities)
    }
}
