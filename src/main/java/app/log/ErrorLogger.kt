/*
 * Writes a throwable to the Android error log under the tag "ErrorLogger", with its text and stack
 * trace.
 */
package app.log

import android.util.Log

object ErrorLogger {
    fun loge(error: Throwable) {
        Log.e("ErrorLogger", error.toString(), error)
    }
}
