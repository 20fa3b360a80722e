// Stand-in for com.kwad.sdk.api.proxy.app.FeedDownloadActivity (Kuaishou ad SDK's download page).
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class FeedDownloadActivity extends Activity {
}
