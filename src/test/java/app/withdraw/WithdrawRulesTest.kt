/*
 * Tests the withdrawal level chosen from the stored video count, and the mapping between
 * ContentResponse and JSON with and without its data object.
 */
package app.withdraw

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.PrefsAccess

@RunWith(RobolectricTestRunner::class)
class WithdrawRulesTest {

    @Test
    fun theLevelReachedByTheVideoCount() {
        // Stores the count under the key the view model reads, builds a fresh view model, and
        // returns the label of the one selected level. single fails if none or several are
        // selected.
        fun current(videos: Int): String {
            PrefsAccess.get().putInt("withdraw_video_count", videos)
            return WithdrawViewModel(RuntimeEnvironment.getApplication()).levels
                .single { it.state == WithdrawEnums.SelectionState.SELECTED }.label
        }
        assertEquals("0（当前）", current(0))
        // With 1000 videos the selected label is 10, not 1000, so the count maps onto a level
        // instead of being shown as it is.
        assertEquals("10（当前）", current(1000))
    }

    @Test
    fun contentResponseJsonWithAndWithoutData() {
        val full = parseContentResponse("""{"code":200,"msg":"ok","data":{"content":"c"}}""")!!
        assertEquals(ContentResponse(200, "ok", ContentData("c")), full)
        assertEquals(full, parseContentResponse(full.toJson().toString()))
        val bare = parseContentResponse("""{"code":1,"msg":"no","data":null}""")!!
        assertEquals(ContentResponse(1, "no", null), bare)
        // A null data field is left out of the JSON instead of being written as null.
        assertFalse(bare.toJson().has("data"))
        assertNull(parseContentResponse(null))
    }
}
