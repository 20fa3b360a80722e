// The wallet part of the backend replacement (routes in BackendServer): the options, task
// completion (coins granted by task type) on the balance it keeps, and the withdrawal.
package backend

import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

object WalletBackend {
    /** The coin balance kept (a run may set it) and the option ids paid out, in order. */
    @Volatile
    var coins = 0
    val withdrawals = CopyOnWriteArrayList<Int>()

    private const val COIN_RATE = 10000

    /** id to (yuan, ads), in no particular order. */
    private val options = mapOf(2 to (5.0 to 3), 1 to (0.3 to 2), 3 to (1.0 to 2))
    private val taskCoins = mapOf("405" to 300)

    private fun ok(data: JSONObject) = JSONObject().put("code", 0).put("msg", "ok").put("data", data)

    private fun refused(code: Int, msg: String) = JSONObject().put("code", code).put("msg", msg)

    fun info(request: JSONObject) = ok(JSONObject().put("coins", coins).put("coinRate", COIN_RATE).put("options",
        JSONArray(options.map { (id, o) -> JSONObject().put("id", id).put("value", o.first).put("ads", o.second) })))

    @Synchronized
    fun completeTask(request: JSONObject): JSONObject {
        val reward = taskCoins[request.optString("task_type")] ?: return refused(400, "unknown task")
        coins += reward
        return ok(JSONObject().put("reward", reward).put("coins", coins))
    }

    @Synchronized
    fun withdraw(request: JSONObject): JSONObject {
        val id = request.optInt("id")
        val cost = options[id]?.let { (it.first * COIN_RATE).toInt() } ?: return refused(400, "unknown option")
        if (coins < cost) return refused(1, "金币不足")
        coins -= cost
        withdrawals += id
        return ok(JSONObject().put("coins", coins))
    }
}
