// Stand-in for channelsdk.ChannelHelper (a channel SDK not served): no channel on this machine.
package channelsdk;

import android.content.Context;

public final class ChannelHelper {
    private ChannelHelper() {
    }

    public static String getChannelNoPop(Context context) {
        return null;
    }
}
