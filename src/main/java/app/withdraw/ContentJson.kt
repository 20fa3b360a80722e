/*
 * Maps ContentData and ContentResponse to and from org.json objects; the parse functions return
 * null instead of throwing when the text is not a valid JSON object.
 */
package app.withdraw

import org.json.JSONException
import org.json.JSONObject

fun ContentData.toJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put("content", content)
    return jsonObject
}

fun ContentResponse.toJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put("code", code)
    jsonObject.put("msg", msg)
    jsonObject.put("data", data?.toJson())
    return jsonObject
}

fun parseContentData(json: String?): ContentData? {
    return try {
        val jsonObject = JSONObject(json ?: "")
        val content = jsonObject.optString("content")
        ContentData(content)
    } catch (e: JSONException) {
        null
    }
}

fun parseContentResponse(json: String?): ContentResponse? {
    return try {
        val jsonObject = JSONObject(json ?: "")

        // Missing fields fall back to 0 and an empty msg.
        val code = jsonObject.optInt("code")
        val msg = jsonObject.optString("msg")

        // 🔥 data 可能是 null，直接用 optJSONObject
        val dataJson = jsonObject.optJSONObject("data")

        // Absent or non-object data passes null here, which makes parseContentData fail to parse
        // and return null, so data ends up null.
        val data = parseContentData(dataJson?.toString())

        ContentResponse(code, msg, data)
    } catch (e: JSONException) {
        null
    }
}
