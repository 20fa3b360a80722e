/*
 * Finds the channel in stored preferences, or else asks an app-store content provider, and keeps
 * the answer in memory. get first reads the "vivo_channel" preference, then calls the provider's
 * "read_channel" method with this package name and parses the JSON string it returns.
 */
package TorreRia

import android.net.Uri
import android.os.Bundle
import android.util.Log

import org.json.JSONObject

class VivoChannelProvider : ChannelProvider {
    override val source: ChannelSource
        get() = ChannelSource.VivoSource

    /**
     * Stays null until a lookup yields a value, so each get repeats both lookups until then; once
     * set, get returns it without any lookup.
     */
    private var cachedChannel: String? = null

    override fun get(): String? {
        if (cachedChannel == null) {
            cachedChannel = preferences?.getString("vivo_channel", null)
        }
        if (cachedChannel == null) {
            try {
                val extras = Bundle().apply {
                    putString("package_name", ChannelManager.appContext?.packageName)
                }
                val uri = Uri.parse("content://com.bbk.appstore.provider.appstatus")
                // A null context or a null reply Bundle skips parsing and leaves cachedChannel
                // null.
                val resultBundle = ChannelManager.appContext?.contentResolver?.call(uri, "read_channel", null, extras)
                resultBundle?.let { bundle ->
                    val str = bundle.getString("channelValue")
                    Log.i("vivo_channel", "jsonStr:$str")
                    if (str != null) {
                        // Malformed JSON throws here and ends in the catch below.
                        val jsonObject = JSONObject(str)
                        // A code of 0 keeps "value" in cachedChannel, and any other code keeps "message".
                        cachedChannel = if (jsonObject.optInt("code") == 0) {
                            // optInt gives 0 when "code" is missing, so {"value":"x"} caches x; a
                            // missing "value" caches an empty string, which still stops later
                            // lookups.
                            jsonObject.optString("value") // 数据
                        } else {
                            jsonObject.optString("message") // 消息
                        }
                    }
                }
            } catch (e: Exception) {
                // Errors from the provider call or JSON parsing are only logged, and get then
                // returns null.
                Log.e("vivo_channel", "get channel error:$e")
            }
        }
        return cachedChannel
    }

    /**
     * Built on first use with private mode 0; if appContext is null at that moment it stays null
     * for good, since lazy keeps that result.
     */
    private val preferences by lazy {
        ChannelManager.appContext?.getSharedPreferences("bw-channel", 0)
    }
}
