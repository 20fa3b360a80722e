package app.clock

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.PrefsAccess
import util.DateUtils

@RunWith(RobolectricTestRunner::class)
class CheckInViewModelTest {
    private fun open(vararg daysAgo: Int): CheckInViewModel {
        val today = DateUtils.startOfDay(System.currentTimeMillis())
        val days = daysAgo.map { (today - it * 86400000L).toString() }.toSet()
        PrefsAccess.get().putStringSet("key_day_healthy_clock_reduce_weight", days)
        return CheckInViewModel(RuntimeEnvironment.getApplication())
    }

    private fun CheckInViewModel.week() = days.value!!.joinToString("") { if (it.checked) "x" else "-" }

    @Test
    fun weekStartsOnTheStreaksFirstDayAndAStaleStreakStartsAgain() {
        // Streaks of 2 to 11 days up to today: on any date, some of them are handed back by the
        // store with a later day first, and the week must still start on the earliest.
        for (length in 2..11) assertEquals("x".repeat(minOf(length, 7)).padEnd(7, '-'), open(*IntArray(length) { it }).week())
        val stale = open(2, 3)
        assertEquals("-------", stale.week())
        stale.checkInToday()
        assertEquals("x------", stale.week())
    }
}
