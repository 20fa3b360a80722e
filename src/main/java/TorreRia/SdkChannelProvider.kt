/*
 * Looks up the channel through ChannelHelper.getChannelNoPop with the shared appContext, under the
 * DefaultSource tag.
 */
package TorreRia

import channelsdk.ChannelHelper

class SdkChannelProvider : ChannelProvider {
    override val source: ChannelSource
        get() = ChannelSource.DefaultSource

    override fun get(): String? {
        return ChannelHelper.getChannelNoPop(ChannelManager.appContext)
    }
}
