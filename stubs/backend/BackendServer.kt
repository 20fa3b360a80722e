// Stands for the app's backend (device login, "pure/cfg/gcm", reports): a small HTTP server on 127.0.0.1 that a run starts.
package backend

import androidx.core.app.proto.Cfg
import androidx.core.app.proto.Login
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * Requests are POSTs of a JSON object to a path; [routes] maps the path (no leading "/") to the
 * reply: a ByteArray is sent as is, anything else as its text. Unknown paths get HTTP 404.
 */
object BackendServer {
    val routes = ConcurrentHashMap<String, (JSONObject) -> Any>()

    /** The reports received ("pure/report"), in order. */
    val reports = CopyOnWriteArrayList<JSONObject>()

    private val lastHid = AtomicLong(10000)
    private var server: HttpServer? = null

    init {
        routes["pure/login"] = ::login
        routes["pure/cfg/gcm"] = ::areas
        routes["pure/report"] = { reports += it; JSONObject().put("code", 200) }
        routes["pure/wallet/info"] = WalletBackend::info
        routes["pure/task/complete"] = WalletBackend::completeTask
        routes["pure/wallet/withdraw"] = WalletBackend::withdraw
    }

    /**
     * Starts (once) on the port of [baseUrl], the app's setting, or on a free port while that one is
     * taken by another run; returns the base URL it serves.
     */
    @Synchronized
    fun start(baseUrl: String): String {
        val http = server ?: try {
            HttpServer.create(InetSocketAddress("127.0.0.1", URI(baseUrl).port), 0)
        } catch (e: BindException) {
            HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        }.apply {
            createContext("/") { exchange ->
                val route = routes[exchange.requestURI.path.removePrefix("/")]
                val reply = route?.invoke(JSONObject(String(exchange.requestBody.readBytes()).ifEmpty { "{}" }))
                val bytes = reply as? ByteArray ?: reply.toString().toByteArray()
                exchange.sendResponseHeaders(if (route == null) 404 else 200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        server = http
        return "http://127.0.0.1:${http.address.port}/"
    }

    /** A device without a hid gets a new one (a new user); a known one keeps its own. */
    private fun login(request: JSONObject): ByteArray {
        val known = request.optLong("hid")
        val data = Login.ULoginResp.Data.newBuilder()
            .setHid(if (known != 0L) known else lastHid.incrementAndGet())
            .setAtm(System.currentTimeMillis())
            .setAtrb("organic")
            .setUgs(if (known != 0L) Login.Ugs.UGS_RETURNING else Login.Ugs.UGS_NEW)
            .setCfg(Cfg.CfgData.newBuilder().setType(Cfg.CfgType.CONFIG_PERSONALIZED_APP).setVersion(1).setSection("main"))
        return Login.ULoginResp.newBuilder().setCode(0).setData(data).build().toByteArray()
    }

    /** The areas asked (province, city, district), or code 400 without a province. */
    private fun areas(request: JSONObject): JSONObject {
        if (request.optString("province").isEmpty()) return JSONObject().put("code", 400).put("message", "no province")
        val value = JSONArray()
        listOf("province", "city", "district").filter { request.optString(it).isNotEmpty() }
            .forEach { value.put(JSONObject().put("name", request.getString(it)).put("level", it)) }
        return JSONObject().put("code", 200).put("message", "ok").put("data", JSONObject().put("value", value))
    }
}
