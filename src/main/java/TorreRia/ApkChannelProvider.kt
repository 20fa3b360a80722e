/*
 * Reads the channel stored inside the installed APK file, which it finds through the application's
 * sourceDir.
 */
package TorreRia

import com.tencent.vasdolly.reader.ChannelReader

import java.io.File

class ApkChannelProvider : ChannelProvider {
    override val source: ChannelSource
        get() = ChannelSource.ApkSource

    override fun get(): String? {
        val applicationInfo = ChannelManager.appContext?.applicationInfo
        val sourceDir = applicationInfo?.sourceDir?.let { File(it) }
        // The V1 read runs only when the V2 read returns null; a null appContext leaves sourceDir
        // null for both reads.
        return ChannelReader.getChannelByV2(sourceDir) ?: ChannelReader.getChannelByV1(sourceDir)
    }
}
