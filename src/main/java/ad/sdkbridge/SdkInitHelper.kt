/*
 * Initializes the Kuaishou ad SDK with the fixed AppId and checks whether an Activity is that
 * SDK's feed download screen. Callers should run initSdk before using the SDK and read its Boolean
 * result to learn whether setup happened.
 */
package ad.sdkbridge

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig
import com.kwad.sdk.api.proxy.app.FeedDownloadActivity

// 处理快手广告 SDK 的初始化
object SdkInitHelper {

    // 快手广告 SDK 的 AppId，为空时不初始化
    const val APP_ID = ""

    // 初始化 SDK
    fun initSdk(appContext: Context, appName: String): Boolean {
        if (TextUtils.isEmpty(APP_ID)) {
            // AppId 为空，返回 false，表示未初始化
            return false
        }

        val config = SdkConfig.Builder()
            .appId(APP_ID)
            .appName(appName)
            .showNotification(true) // 是否显示广告下载通知
            .debug(true) // debug 模式
            .build()

        // The method returns true once KsAdSDK.init has been called; it does not check whether the
        // SDK's own setup succeeded.
        KsAdSDK.init(appContext, config)
        return true
    }

    // 判断是不是快手的下载 Activity
    fun isFeedDownloadActivity(activity: Activity): Boolean {
        return activity is FeedDownloadActivity
    }
}
