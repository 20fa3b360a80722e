/*
 * Holds process-wide channel state: init stores a context and a fallback channel, and every
 * provider reads appContext from here. channel asks the providers in a fixed order and returns the
 * first non-empty answer, otherwise the fallback, while getChannelForPlatform asks only the
 * provider of one source.
 */
package TorreRia

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object ChannelManager {
    private var initialized = false
    var appContext: Context? = null
        private set
    private var defaultChannel: String = ""

    /**
     * Array order sets priority in channel: SDK, then Turbo, then APK, then Vivo.
     */
    private val providers: Array<ChannelProvider> by lazy {
        arrayOf(
            SdkChannelProvider(),
            TurboChannelProvider(),
            ApkChannelProvider(),
            VivoChannelProvider(),
        )
    }

    val channel: String
        get() {
            for (provider in providers) {
                val channel = provider.get()
                if (!channel.isNullOrEmpty()) {
                    return channel
                }
            }
            return defaultChannel
        }

    fun getChannelForPlatform(platform: ChannelSource): String {
        val provider = providers.firstOrNull { it.source == platform }
        // An empty string from the matched provider is returned as is; only null, or no provider
        // for that source, gives defaultChannel.
        return provider?.get() ?: defaultChannel
    }

    fun init(context: Context, defaultChannel: String) {
        // Only the first call takes effect, so its context and default stay; updateAppContext can
        // still replace the context later.
        if (!initialized) {
            initialized = true
            this.defaultChannel = defaultChannel
            this.appContext = context
        }
    }

    fun updateAppContext(context: Context?) {
        this.appContext = context
    }
}
