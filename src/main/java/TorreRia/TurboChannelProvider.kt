/*
 * Looks up the channel through TurboHelper.getChannel with the shared appContext, under the
 * TurboSource tag; second in ChannelManager's order.
 */
package TorreRia

import com.kwai.monitor.payload.TurboHelper

class TurboChannelProvider : ChannelProvider {
    override val source: ChannelSource
        get() = ChannelSource.TurboSource

    override fun get(): String? {
        return TurboHelper.getChannel(ChannelManager.appContext)
    }
}
