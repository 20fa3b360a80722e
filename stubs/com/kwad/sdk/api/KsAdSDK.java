// Stand-in for com.kwad.sdk.api.KsAdSDK (Kuaishou ad SDK, not served): init starts nothing.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig config) {
        return true;
    }
}
