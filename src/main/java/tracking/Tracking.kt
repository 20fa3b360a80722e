package tracking

import android.content.Context
import app.config.ParsedConfig
import diagnostics.Diagnostics

/** The same tracker under its other name. */
typealias Tracker = Tracking

/** The SDK's action reports, sent to the backend through Diagnostics. */
object Tracking {
    private val previousActions = ArrayDeque<String>()
    private var previousActionsMaxSize = 10
    private var app: String? = null

    fun instance(): Lazy<Tracking> = lazyOf(this)

    /** Reports name the app of [context]; [config] is the client they go through (there is one). */
    @Suppress("UNUSED_PARAMETER")
    fun init(context: Context, config: ParsedConfig?) {
        app = context.packageName
    }

    fun setPreviousActionsMaxSize(size: Int) {
        synchronized(previousActions) { previousActionsMaxSize = size }
    }

    /**
     * Reports [action], with the chain of previous actions (oldest first) when [needReportPrevious];
     * then adds it to the chain, which keeps the last previousActionsMaxSize.
     */
    fun reportAction(action: String, type: String, takeTime: Long, customParams: Map<String, Any>?, needReportPrevious: Boolean) {
        val previous = synchronized(previousActions) {
            val chain = if (needReportPrevious) previousActions.takeLast(previousActionsMaxSize) else null
            previousActions.addLast(action)
            while (previousActions.size > previousActionsMaxSize) previousActions.removeFirst()
            chain
        }
        Diagnostics.send(mapOf("event" to "action", "app" to app, "action" to action, "type" to type,
            "take_time" to takeTime, "params" to customParams, "previous" to previous))
    }

    fun track(action: String, type: String, takeTime: Long, customParams: Map<String, Any>?, needReportPrevious: Boolean) =
        reportAction(action, type, takeTime, customParams, needReportPrevious)

    /** The login is done: reports go out from now on, the waiting ones first. */
    fun flush() = Diagnostics.ready()
}
