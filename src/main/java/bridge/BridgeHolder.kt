package bridge

import android.app.Application
import android.content.Context
import android.os.Build
import app.config.EpConfig
import app.config.ParsedConfig
import bootstrap.Bootstrap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.LoginListenerImpl
import login.ResponseParser
import login.ServiceImpl
import track.reporting.InitCallback

/** The SDK's bridge: the device login at init, and the context the app binds. */
object BridgeHolder {
    private var context: Context? = null

    fun instance() = this

    /**
     * Sends the device login ("pure/login", on IO); its reply, parsed by ResponseParser, goes to
     * LoginListenerImpl with the login callback registered by then; then [callback] runs on the main
     * thread. [config] is the one ParsedConfig sends with.
     */
    @Suppress("UNUSED_PARAMETER")
    fun init(application: Application, config: EpConfig, callback: InitCallback?) {
        GlobalScope.launch(Dispatchers.IO) {
            val params = ParsedConfig.wrap(mapOf("package" to application.packageName, "model" to Build.MODEL))
            params["sn"] = ParsedConfig.sign(params)
            val reply = runCatching { ResponseParser(ParsedConfig.post("pure/login", params)()) }
            val listener = LoginListenerImpl(Bootstrap.startTime, ServiceImpl.loginCallback)
            reply.fold({ listener.onResponse(it) }, { listener.onError(-1, it.toString()) })
            withContext(Dispatchers.Main) { callback?.onInitialized() }
        }
    }

    fun bindContext(context: Context) {
        this.context = context
    }

    fun release() {
        context = null
    }
}
