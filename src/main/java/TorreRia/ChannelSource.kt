/*
 * Closed set of singleton tags that getChannelForPlatform matches providers against.
 */
package TorreRia

sealed class ChannelSource {
    object DefaultSource : ChannelSource()
    object TurboSource : ChannelSource()
    object ApkSource : ChannelSource()
    object VivoSource : ChannelSource()
}
