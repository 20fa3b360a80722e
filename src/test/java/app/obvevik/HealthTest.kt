/*
 * Robolectric tests of the sleep timer view model's elapsed text, and of HealthUtils' daily drink
 * count, which depends on the stored last drink time.
 */
package app.obvevik

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import prefs.PrefsAccess
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HealthTest {
    @Test
    fun sleepTimerTicksFromItsStartAndResetsOnStop() {
        val vm = SleepTimerViewModel(RuntimeEnvironment.getApplication())
        // The timer starts 3,724,000 ms ago, which is 1 h 2 min 4 s, so the text should read
        // 01:02:04 plus the real time the run took.
        vm.startTimer(System.currentTimeMillis() - 3_724_000)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // 01:02:04 plus the real time the run took, up to 55 s on a slow machine
        assertTrue(vm.elapsedText.value, vm.elapsedText.value in (4..59).map { "01:02:%02d".format(it) })
        vm.stopTimer()
        assertEquals("00:00:00", vm.elapsedText.value)
    }

    @Test
    fun drinkCountStartsAgainOnANewDay() {
        HealthUtils.saveDrinkCount(3)
        assertEquals(3, HealthUtils.getTodayDrinkCount())
        // A last drink time of 1 ms after the epoch falls on an earlier day, so the count reads
        // back as zero.
        PrefsAccess.get().putLong(HealthUtils.LAST_DRINK_TIME_KEY, 1)
        assertEquals(0, HealthUtils.getTodayDrinkCount())
    }
}
