package repository

import app.base.ResponseFlow
import app.config.ParsedConfig
import app.withdraw.WithdrawErrorCode
import app.withdraw.WithdrawErrorListener
import app.withdraw.WithdrawRecord
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import org.json.JSONObject

/**
 * The wallet the backend keeps: the coin balance, the withdrawal options and the coins to a yuan
 * (currentConfig), each replayed to a new collector. Tasks complete through TaskReporter.
 */
object AppRepository {
    val coins = MutableSharedFlow<Int>(replay = 1)
    val options = MutableSharedFlow<List<WithdrawRecord>>(replay = 1)
    private var config = WalletConfig(10000.0)

    fun currentConfig() = config

    /** Loads the wallet ("pure/wallet/info"); throws when the backend can't be reached. */
    suspend fun loadWallet() {
        val data = post("pure/wallet/info", mapOf()).getJSONObject("data")
        config = WalletConfig(data.getDouble("coinRate"))
        val list = data.getJSONArray("options")
        options.emit(List(list.length()) {
            list.getJSONObject(it).run { WithdrawRecord(getInt("id"), getDouble("value").toFloat(), getInt("ads")) }
        })
        coins.emit(data.getInt("coins"))
    }

    /**
     * Sends the withdrawal of [record]: true once the backend paid it (the new balance is emitted);
     * a refusal (code 1: too few coins) or a failed request reaches [listener].
     */
    suspend fun withdraw(record: WithdrawRecord, listener: WithdrawErrorListener): Boolean {
        val reply = try {
            post("pure/wallet/withdraw", mapOf("id" to record.id))
        } catch (e: Exception) {
            listener.onWithdrawError(WithdrawErrorCode.FAILED, "提现失败，请重试")
            return false
        }
        when (reply.getInt("code")) {
            0 -> coins.emit(reply.getJSONObject("data").getInt("coins"))
            1 -> listener.onWithdrawError(WithdrawErrorCode.NOT_ENOUGH_COINS, reply.getString("msg"))
            else -> listener.onWithdrawError(WithdrawErrorCode.FAILED, reply.getString("msg"))
        }
        return reply.getInt("code") == 0
    }

    /** POSTs [params], wrapped and signed as every request of the app, and returns the JSON reply. */
    internal suspend fun post(path: String, params: Map<String?, Any?>): JSONObject {
        val body = ParsedConfig.wrap(params)
        body["sn"] = ParsedConfig.sign(body)
        return JSONObject(ResponseFlow.toFlow(String::class.java, "String", ParsedConfig.post(path, body)).first())
    }
}

class WalletConfig(private val coinRate: Double) {
    /** Coins to a yuan. */
    fun coinRate() = coinRate
}
