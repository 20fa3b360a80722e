package app.poem

import android.content.pm.ApplicationInfo
import backend.await
import backend.startBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import preferences.ApplicationHolder

@RunWith(RobolectricTestRunner::class)
class AreaRepositoryTest {

    @Test
    fun a200ReplyFillsTheAreasAnotherCodeLeavesThem() {
        startBackend()
        RuntimeEnvironment.getApplication().applicationInfo.flags += ApplicationInfo.FLAG_DEBUGGABLE
        AreaRepository.loadAreas()
        AreaRepository.fetchRegionConfig("广东省", "深圳市", "南山区")
        val areas = await { AreaRepository.areaList.value }
        assertEquals(listOf("广东省", "深圳市", "南山区"), areas.map { it.name })
        assertEquals(ApplicationHolder.epConfig.value, AreaRepository.selectedArea.value)

        AreaRepository.fetchRegionConfig("", "", "")
        await { ShadowToast.getTextOfLatestToast() }
        assertEquals("no province", ShadowToast.getTextOfLatestToast())
        assertEquals(areas, AreaRepository.areaList.value)
    }
}
