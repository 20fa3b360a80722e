/*
 * Converts SolneRel items and lists between JSON and data classes. Parsing maps the keys mb3_txt1,
 * mb3_txt2, mb3_img1, mb3_img2, mb3 and level onto item fields and returns null on malformed JSON;
 * serialising writes the same keys back under "ylist" for lists.
 */
package app.solnerel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun parseSolneRelItem(json: String?): SolneRelItem? {
    return try {
        // 创建JSON对象
        val jsonObject = JSONObject(json.orEmpty())
        SolneRelItem(
            title = jsonObject.optString("mb3_txt1"),
            time = jsonObject.optString("mb3_txt2"),
            img1 = jsonObject.optString("mb3_img1"),
            img2 = jsonObject.optString("mb3_img2"),
            mp3Url = jsonObject.optString("mb3"),
            level = jsonObject.optString("level"),
        )
    } catch (_: JSONException) {
        null
    }
}

fun parseSolneRelList(json: String?): SolneRelList? {
    return try {
        val jsonObject = JSONObject(json.orEmpty())
        // 获取ylist数组
        val ylistArray = jsonObject.optJSONArray("ylist")

        val list = if (ylistArray != null) {
            val list = arrayListOf<SolneRelItem?>()
            // 遍历数组获取每个元素
            for (i in 0 until ylistArray.length()) {
                // A non-object element yields null here, parses to a null item and is still added,
                // so list positions match the array.
                val jsonObjectItem = ylistArray.optJSONObject(i)
                val item = parseSolneRelItem(jsonObjectItem?.toString())
                list.add(item)
            }
            list
        } else {
            // Without "ylist" the result is a SolneRelList whose list is null.
            null
        }
        SolneRelList(list = list)
    } catch (_: JSONException) {
        null
    }
}

fun SolneRelList.toListJson(): JSONObject {
    return JSONObject().apply {
        val jsonArray = JSONArray()
        list?.forEach { item ->
            val jsonObject = item?.toItemJson()
            jsonArray.put(jsonObject)
        }
        // A null list is written as an empty "ylist" array, so after a round trip it parses back
        // as an empty list, not null.
        put("ylist", jsonArray)
    }
}

fun SolneRelItem.toItemJson(): JSONObject {
    return JSONObject().apply {
        // org.json drops a key whose value is null, so null fields are omitted and read back as
        // empty strings.
        put("mb3_txt1", title)
        put("mb3_txt2", time)
        put("mb3_img1", img1)
        put("mb3_img2", img2)
        put("mb3", mp3Url)
        put("level", level)
    }
}
