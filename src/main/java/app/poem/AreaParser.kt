package app.poem

import org.json.JSONObject
import org.json.JSONTokener

/** One area of the "pure/cfg/gcm" reply. */
data class EpsConfig(val name: String, val level: String)

class AreaData(val value: List<EpsConfig>?)

class AreaReply(val code: Int, val message: String?, val data: AreaData?)

object AreaParser {
    /** The "pure/cfg/gcm" reply: {code, message, data: {value: [{name, level}]}}; null if it is no JSON object. */
    fun parse(json: String): AreaReply? {
        val reply = JSONTokener(json).nextValue() as? JSONObject ?: return null
        val value = reply.optJSONObject("data")?.optJSONArray("value")?.let { list ->
            (0 until list.length()).map { list.getJSONObject(it).run { EpsConfig(optString("name"), optString("level")) } }
        }
        return AreaReply(reply.optInt("code"), reply.optString("message"), value?.let { AreaData(it) })
    }
}
