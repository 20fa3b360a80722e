/*
 * Robolectric tests of how ChannelManager picks a channel. A channel stored in the APK signing
 * block wins over the ZIP comment, the app store's content provider answers when the APK has none,
 * and a fixed fallback ends the chain. Each case writes a synthetic APK to a temporary file and
 * points sourceDir at it. freshState runs before each test and before each provider answer,
 * because the manager lives for the whole JVM and the provider keeps its last answer.
 */
package TorreRia

import com.bbk.appstore.provider.AppStatusProvider
import com.tencent.vasdolly.reader.ChannelReader
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContentResolver
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder.LITTLE_ENDIAN
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ChannelManagerTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * ChannelManager is one object for the whole JVM: its one-time init kept the first test's app,
     * and the vivo provider caches its answer. Hand it this test's app and clear that cache.
     */
    @Before
    fun freshState() {
        ChannelManager.updateAppContext(app)
        // The backing Lazy is reached through the field name Kotlin gives a delegated property, so
        // renaming the property or dropping its lazy delegate breaks this lookup.
        val providers = ChannelManager::class.java.getDeclaredField("providers\$delegate")
            .apply { isAccessible = true }.get(ChannelManager) as Lazy<*>
        // With the cached answer cleared, the next lookup queries the registered content provider
        // again.
        val vivo = (providers.value as Array<*>).first { it is VivoChannelProvider }
        VivoChannelProvider::class.java.getDeclaredField("cachedChannel").apply { isAccessible = true }.set(vivo, null)
    }

    /** An APK with [comment] as its ZIP comment and, given [v2], a signing block holding it. */
    private fun installApk(comment: String, v2: String? = null) {
        val out = ByteArrayOutputStream()
        // A minimal ZIP with one one-byte entry, where the comment ends up at the tail of the end
        // of central directory record.
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry("classes.dex")); it.write(1); it.setComment(comment) }
        var zip = out.toByteArray()
        if (v2 != null) {
            val value = v2.toByteArray()
            // The block size counts the 8-byte pair length, the 4-byte ID and the value, then the
            // trailing 8-byte size and the 16-byte magic. A 6-byte value gives 12 + 6 + 24 = 42,
            // and the buffer adds 8 for the leading size field.
            val size = 12L + value.size + 24
            val block = ByteBuffer.allocate(size.toInt() + 8).order(LITTLE_ENDIAN).putLong(size).putLong(4L + value.size)
                .putInt(ChannelReader.V2_CHANNEL_ID).put(value).putLong(size).put("APK Sig Block 42".toByteArray()).array()
            // The end of central directory record is 22 bytes plus the comment, so it starts that
            // far from the end, and offset 16 inside it holds the start of the central directory.
            val eocd = zip.size - 22 - comment.toByteArray().size
            val cd = ByteBuffer.wrap(zip).order(LITTLE_ENDIAN).getInt(eocd + 16)
            // The block goes directly before the central directory, which is where signing-block
            // readers expect it.
            zip = zip.copyOfRange(0, cd) + block + zip.copyOfRange(cd, zip.size)
            // The end record has also moved by block.size, and its stored directory offset is
            // raised by the same amount so readers still find the directory.
            ByteBuffer.wrap(zip).order(LITTLE_ENDIAN).putInt(eocd + block.size + 16, cd + block.size)
        }
        // Each call writes a new file, so the next lookup reads this APK.
        app.applicationInfo.sourceDir = tmp.newFile().apply { writeBytes(zip) }.path
    }

    @Test
    fun apkChannelV2BeatsV1() {
        installApk("channel=huawei")
        assertEquals("huawei", ChannelManager.channel)
        // Same comment as before, but now a signing-block channel is present, and both lookups are
        // expected to return it.
        installApk("channel=huawei", v2 = "xiaomi")
        assertEquals("xiaomi", ChannelManager.channel)
        assertEquals("xiaomi", ChannelManager.getChannelForPlatform(ChannelSource.ApkSource))
    }

    private fun vivoStoreAnswers(json: String) {
        freshState()
        ShadowContentResolver.registerProviderInternal(AppStatusProvider.AUTHORITY, AppStatusProvider(json))
    }

    @Test
    fun vivoStoreAnswersWhenNothingElseHasOne() {
        vivoStoreAnswers("""{"code":0,"value":"vivo","message":"ok"}""")
        assertEquals("vivo", ChannelManager.channel)
        // With a non-zero code, the message text becomes the channel instead of the value.
        vivoStoreAnswers("""{"code":1,"value":"vivo","message":"no_channel"}""")
        assertEquals("no_channel", ChannelManager.channel)
        // An empty answer: channel falls back, while the platform's own lookup returns it as is.
        vivoStoreAnswers("""{"code":0,"value":""}""")
        assertEquals("official", ChannelManager.channel)
        assertEquals("", ChannelManager.getChannelForPlatform(ChannelSource.VivoSource))
    }

    @Test
    fun defaultWhenNobodyHasOne() {
        // The comment has no channel entry and no provider answer is registered, so only the
        // default is left.
        installApk("no channel here")
        assertEquals("official", ChannelManager.channel)
        assertEquals("official", ChannelManager.getChannelForPlatform(ChannelSource.DefaultSource))
    }
}
