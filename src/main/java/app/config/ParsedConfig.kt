package app.config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONObject
import preferences.ApplicationHolder
import preferences.PreferenceStore
import time.ClockSources
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

/**
 * The app's one client of its backend, at the base URL of the [EpConfig] the SDK was started with.
 */
object ParsedConfig {

    /** Hands [block] the EpConfig in use, now and on each change, on the main thread. */
    fun observe(block: (EpConfig?) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) { ApplicationHolder.epConfig.collect { block(it) } }
    }

    /** [params] plus the common ones: the app id, the device id (hid) and the time. */
    fun wrap(params: Map<String?, Any?>): MutableMap<String?, Any?> = LinkedHashMap(params).apply {
        put("app_id", ApplicationHolder.epConfig.value?.appId)
        put("hid", PreferenceStore.hid)
        put("ts", ClockSources.clock.now())
    }

    /** MD5 (hex) of the "key=value" pairs sorted by key and joined with "&", followed by the app id. */
    fun sign(params: Map<String?, Any?>): String {
        val text = params.entries.sortedBy { it.key }.joinToString("&") { "${it.key}=${it.value}" } +
            ApplicationHolder.epConfig.value?.appId
        return MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /**
     * The POST of [params] as JSON to [path] under the base URL. Calling it sends it (blocking) and
     * returns the reply's body; an HTTP error status throws.
     */
    fun post(path: String, params: Map<String?, Any?>): () -> ByteArray = {
        val connection = URL(ApplicationHolder.epConfig.value!!.baseUrl + path).openConnection() as HttpURLConnection
        with(connection) {
            connectTimeout = 5000
            readTimeout = 5000
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(JSONObject(params).toString().toByteArray()) }
            if (responseCode !in 200..299) throw IOException("HTTP $responseCode from $path")
            inputStream.use { it.readBytes() }
        }
    }
}
