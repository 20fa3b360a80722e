/*
 * Binds one verse to RhesisAdapter in a fresh activity, then checks that the first row shows
 * title, author and verse, and that its copy button puts only the verse text on the clipboard.
 */
package app.poem

import android.content.ClipboardManager
import base.firstRow
import base.newActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RhesisAdapterTest {
    @Test
    fun rowShowsTheVerseAndCopiesIt() {
        val adapter = RhesisAdapter(newActivity())
        adapter.setData(listOf(RhesisBean("1", "静夜思", "李白", "床前明月光", "")), true)
        val row = firstRow(adapter)
        assertEquals("静夜思李白床前明月光", "${row.tvRhesisTitle.text}${row.tvAuthor.text}${row.tvRhesis.text}")
        row.btnCopy.performClick()
        val clipboard = adapter.context.getSystemService(ClipboardManager::class.java)
        assertEquals("床前明月光", clipboard.primaryClip!!.getItemAt(0).text)
    }
}
