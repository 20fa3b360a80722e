package bootstrap

import android.os.SystemClock

/** The SDK's start; the login's durations count from it. */
object Bootstrap {
    var startTime = 0L
        private set

    fun start() {
        startTime = SystemClock.elapsedRealtime()
    }
}
