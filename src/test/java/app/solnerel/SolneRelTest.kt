/*
 * Tests the SolneRelList JSON round trip, including a null item, and the list row. The row binds
 * title and time, asks Coil for the image with rounded corners, and a tap starts SolneRelActivity,
 * which shows the same item and loads the same image.
 */
package app.solnerel

import base.firstRow
import base.newActivity
import base.recordCoil
import coil.transform.RoundedCornersTransformation
import com.b.w.mob.ui.solnerel.SolneRelActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SolneRelTest {
    private val rain = SolneRelItem("雨声", "10:00", "rain.png", "", "", "1")

    @Test
    fun listRoundTripsAndRefusesBadInput() {
        val list = SolneRelList(listOf(rain, null))
        assertEquals(list, parseSolneRelList(list.toListJson().toString()))
        // Null input and text that is not JSON must both give null.
        assertNull(parseSolneRelList(null) ?: parseSolneRelList("ylist"))
    }

    @Test
    fun rowShowsTheItemAndItsTapOpensIt() {
        val activity = newActivity()
        val asked = recordCoil(activity)
        val row = firstRow(SolneRelAdapter(activity).apply { setData(listOf(rain), true) })
        assertEquals("雨声10:00", "${row.tvSolneRelTitle.text}${row.tvSolneRelTime.text}")
        // recordCoil keeps each image request in order, and the row's request is the first one.
        assertTrue(asked[0].data == "rain.png" && asked[0].transformations[0] is RoundedCornersTransformation)
        row.layoutSolneRelItem.performClick()
        // The intent started by the tap is handed to a real activity build, to check what the
        // detail page receives.
        val intent = shadowOf(activity).nextStartedActivity
        val shown = Robolectric.buildActivity(SolneRelActivity::class.java, intent).setup().get().getBinding()
        assertEquals("雨声10:00", "${shown.tvSolneRelTitle.text}${shown.tvSolneRelTime.text}")
        assertEquals("rain.png", asked[1].data)
    }
}
