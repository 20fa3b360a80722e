/*
 * Checks that SolarTermApp's solarTerms list holds 24 entries and that the names at indices 0 and
 * 20 to 23 match the five expected, pinning both ends of the order.
 */
package calendar

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SolarTermAppTest {
    @Test
    fun listsTheTwentyFourTermsInOrder() {
        val names = SolarTermApp(RuntimeEnvironment.getApplication()).solarTerms.value.map { it.name }
        assertEquals(24, names.size)
        assertEquals(listOf("立春", "大雪", "冬至", "小寒", "大寒"), names.slice(listOf(0, 20, 21, 22, 23)))
    }
}
