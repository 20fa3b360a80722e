/*
 * Sends actions and an ad-show event through AdReporter to the local backend and checks the buy
 * report: with the previous-actions chain capped at 2, the earlier open, list and detail leave
 * only list and detail in its previous array.
 */
package track.reporting

import backend.await
import backend.startBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdReporterTest {

    @Test
    fun actionsGoWithTheCappedChainAndAdEventsArrive() {
        val server = startBackend()
        assertTrue(AdReporter.initialized) // by the app start
        AdReporter.setPreviousActionsMaxSize(2)
        listOf("open", "list", "detail").forEach { AdReporter.reportAction(it, "page", null, false) }
        AdReporter.reportActionTimed("buy", "page", 30L, mapOf("item" to 5), true)
        AdReporter.reportAdShow("uuid-1", 7, 1, 2, "p-1")
        // Flushing sends queued reports now; the awaits then wait for the buy action and the
        // ad_show event for uuid-1 to reach server.reports.
        AdReporter.flushPendingReports()
        val action = await { server.reports.firstOrNull { it.optString("action") == "buy" } }
        assertEquals("[\"list\",\"detail\"]", action.getJSONArray("previous").toString())
        assertEquals(30, action.getInt("take_time"))
        assertEquals(5, action.getJSONObject("params").getInt("item"))
        await { server.reports.firstOrNull { it.optString("event") == "ad_show" && it.optString("uuid") == "uuid-1" } }
    }
}
