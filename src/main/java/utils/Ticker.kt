package utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object Ticker {
    /** Calls [onTick] once a second, [count] times (-1: until the returned job is cancelled). */
    fun startTicker(count: Int, scope: CoroutineScope, onTick: () -> Unit): Job = scope.launch {
        var left = count
        while (left != 0) {
            delay(1000)
            onTick()
            if (left > 0) left--
        }
    }
}
