/*
 * Robolectric tests of the city unlock feature: the list fragment inside MainActivity, the detail
 * page that saves a chosen city, and the bean JSON parser. The ClockSources clock is pinned so the
 * saved unlock date is known. resetClock puts the system clock back after each test, because that
 * clock is one setting shared across the JVM.
 */
package app.unlock

import android.view.View
import android.widget.TextView
import com.mob.ui.bmi.MainActivity
import com.mob.ui.bmi.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import time.ClockSources

@RunWith(RobolectricTestRunner::class)
class UnlockCityTest {

    @After
    fun resetClock() {
        ClockSources.clock = ClockSources.Default
    }

    @Test
    fun savesCitiesFromTheDetailPageAndListsThem() {
        // With the time pinned, the saved unlock time formats to a known date in the row.
        ClockSources.clock = ClockSources.Clock { 1700049600000 } // 2023-11-15 12:00 UTC
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup()
        val list = launcher.get().supportFragmentManager.findFragmentById(R.id.unlock_container) as UnlockCityFragment
        with(list.binding) {
            assertEquals(View.VISIBLE, emptyView.visibility)
            // Before anything is saved, the empty view shows and both counters read zero.
            assertEquals("0" to "0", provinceCount.text.toString() to cityCount.text.toString())
        }
        // The first pass picks city position 2 and the second pass position 0, each with its own
        // description. Row 0 is expected to hold the city saved first.
        for (city in 1 downTo 0) {
            list.binding.button.performClick()
            val detail = Robolectric.buildActivity(UnlockCityDetailActivity::class.java,
                shadowOf(launcher.get()).nextStartedActivity).setup().get()
            with(detail.getBinding()) {
                provinceSpinner.setSelection(18) // 广东省
                // Runs the work posted by the province selection before a city is picked.
                ShadowLooper.idleMainLooper()
                citySpinner.setSelection(city * 2) // 深圳市, 广州市
                descriptionEdit.setText("到此一游$city")
                saveButton.performClick()
            }
            assertTrue(detail.isFinishing)
        }
        // The list is read again after a pause and resume of the launcher plus an idle pass, by
        // which point the saved cities are expected to show.
        launcher.pause().resume()
        ShadowLooper.idleMainLooper()
        with(list.binding) {
            assertEquals(View.GONE, emptyView.visibility)
            assertEquals(2, recyclerView.adapter!!.itemCount)
            // Both cities share one province, so the counts are 1 province and 2 cities.
            assertEquals("1" to "2", provinceCount.text.toString() to cityCount.text.toString())
            val row = recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            val texts = listOf(R.id.provinceNameText, R.id.cityNameText, R.id.unlockTimeText, R.id.descriptionText)
                .map { row.findViewById<TextView>(it).text.toString() }
            assertEquals(listOf("广东省", "深圳市", "2023年11月15日", "到此一游1"), texts)
        }
    }

    @Test
    fun jsonRoundTripAndMalformedInput() {
        val bean = UnlockCityBean("浙江省", "杭州市", 42L, "西湖")
        val json = "[${bean.toJson()}, 7, {\"cityName\": \"宁波市\"}]"
        // The number entry is dropped, and missing fields default to an empty string and 0.
        assertEquals(listOf(bean, UnlockCityBean("", "宁波市", 0L, "")), parseBeanList(json)!!.list)
        assertNull(parseBeanList("not json"))
        assertNull(parseBeanList(null))
    }
}
