package diagnostics

import app.config.ParsedConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Sends the SDK's reports to the backend ("pure/report"). Reports made before the device login is
 * done wait until [flushPending] or the login sends them.
 */
object Diagnostics {
    private val pending = ArrayList<Map<String, Any?>>()
    private var ready = false

    fun send(report: Map<String, Any?>) {
        synchronized(pending) {
            if (!ready) return pending.plusAssign(report)
        }
        post(listOf(report))
    }

    /** Sends the reports waiting now. */
    fun flushPending() = post(synchronized(pending) { pending.toList().also { pending.clear() } })

    /** The login is done: the waiting reports go now, later ones at once. */
    fun ready() {
        synchronized(pending) { ready = true }
        flushPending()
    }

    private fun post(reports: List<Map<String, Any?>>) {
        if (reports.isEmpty()) return
        GlobalScope.launch(Dispatchers.IO) {
            for (report in reports) try {
                ParsedConfig.post("pure/report", ParsedConfig.wrap(LinkedHashMap<String?, Any?>(report)))()
            } catch (e: Exception) {
                Logger.error(Logger.TAG, "report not sent: $e")
            }
        }
    }
}
