/*
 * Checks that SdkInitHelper.initSdk returns false for the test application, and that
 * isFeedDownloadActivity tells the SDK's download activity apart from a plain Activity.
 */
package ad.sdkbridge

import android.app.Activity
import com.kwad.sdk.api.proxy.app.FeedDownloadActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SdkInitHelperTest {

    @Test
    fun startsNothingWithoutAppIdAndKnowsTheDownloadPage() {
        assertFalse(SdkInitHelper.initSdk(RuntimeEnvironment.getApplication(), "健康助手"))
        assertTrue(SdkInitHelper.isFeedDownloadActivity(FeedDownloadActivity()))
        assertFalse(SdkInitHelper.isFeedDownloadActivity(Activity()))
    }
}
