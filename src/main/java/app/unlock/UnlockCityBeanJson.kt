/*
 * Converts UnlockCityBean to and from org.json values. toJson writes the four fields under their
 * property names. parseBean reads the same keys back with opt getters, so a missing key becomes an
 * empty string or 0. parseBeanList parses an array by passing each element through parseBean.
 */
package app.unlock

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun UnlockCityBean.toJson(): JSONObject {
    val obj = JSONObject()
    obj.put("provinceName", provinceName)
    obj.put("cityName", cityName)
    obj.put("unlockTime", unlockTime)
    obj.put("description", description)


    return obj
}

fun parseBeanList(json: String?): UnlockCityBeanListData? {
    var data: UnlockCityBeanListData? = null
    try {
        val array = JSONArray(json.orEmpty())
        val list = ArrayList<UnlockCityBean>()
        for (i in 0 until array.length()) {
            // A non-object element gives null, which fails to parse and is skipped.
            val item = parseBean(array.optJSONObject(i)?.toString())
            if (item != null) {
                list.add(item)
            }
        }
        data = UnlockCityBeanListData(list)
    } catch (e: JSONException) {

    }
    // Returns null when the text is not a JSON array, which includes null or empty input turned
    // into "" by orEmpty. An array with no usable objects gives an empty list.
    return data
}

fun parseBean(json: String?): UnlockCityBean? {
    var bean: UnlockCityBean? = null
    try {
        val obj = JSONObject(json.orEmpty())
        val provinceName = obj.optString("provinceName")
        val cityName = obj.optString("cityName")
        val unlockTime = obj.optLong("unlockTime")
        val description = obj.optString("description")

        bean = UnlockCityBean(
            provinceName = provinceName,
            cityName = cityName,
            unlockTime = unlockTime,
            description = description
        )


    } catch (e: JSONException) {
    }
    return bean
}
