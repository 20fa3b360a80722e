/*
 * Thin info and error wrappers over android.util.Log, with a shared default tag.
 */
package diagnostics

import android.util.Log

object Logger {
    const val TAG = "AdReporter"

    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
