package util

import java.util.TimeZone

object DateUtils {
    /** Milliseconds in a day. */
    const val DAY = 86400000L

    /** The local day's number, counted from the epoch. */
    fun dayIndex(time: Long): Long = Math.floorDiv(time + TimeZone.getDefault().getOffset(time), DAY)

    /** The first millisecond of the local day that holds [time]. */
    fun startOfDay(time: Long): Long {
        val zone = TimeZone.getDefault()
        val start = dayIndex(time) * DAY
        return start - zone.getOffset(start - zone.getOffset(time))
    }
}
