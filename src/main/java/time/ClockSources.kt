package time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's clock: Default is the system clock, clock the one in use.
 */
object ClockSources {
    fun interface Clock {
        fun now(): Long
    }

    val Default = Clock { System.currentTimeMillis() }

    var clock: Clock = Default

    fun format(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))
}
