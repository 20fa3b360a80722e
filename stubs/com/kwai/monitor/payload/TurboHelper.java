// Stand-in for com.kwai.monitor.payload.TurboHelper (Kuaishou ad attribution, not served): no
// channel on this machine.
package com.kwai.monitor.payload;

import android.content.Context;

public final class TurboHelper {
    private TurboHelper() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
