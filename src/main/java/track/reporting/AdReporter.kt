/*
 * Static entry points that forward host-app calls to holder singletons for bootstrap, bridge,
 * tracking, proxy, config and ad event reporting. Call init first: it wires the application and
 * configs into ApplicationHolder, BridgeHolder and Tracking in a fixed order, and the initialized
 * flag makes later calls do nothing. Each other method hands one call to a holder's instance and
 * does not check initialized itself. The reporting methods pass their arguments through unchanged.
 */
package track.reporting

import adevent.ActionType
import adreport.AdEventTrackerHolder
import android.app.Application
import android.content.Context
import bootstrap.Bootstrap
import bridge.BridgeHolder
import diagnostics.Diagnostics
import app.media2.ExperimentConfig
import app.config.EpConfig
import app.config.ParsedConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ad.limit.LoginCallback
import preferences.ApplicationHolder
import preferences.ConfigHolder
import startup.ProxyHolder
import startup.WarmUpHelper
import tracking.Tracking

/**
 * 广告上报相关的对外 API。
 *
 * 使用 [init] 初始化，并使用 [attachBridge] 和 [release] 方法管理 Bridge。
 */
object AdReporter {

    /**
     * Nothing in this object sets this back to false, so init does its setup at most once.
     */
    @JvmField
    var initialized = false

    /**
     * 初始化
     *
     * @param application 当前应用的 Application
     * @param epConfig 配置
     * @param trackConfig 统计配置，可传 null
     * @param bwInitializedCallback 初始化完成回调（多次调用时仅首次生效）
     */
    @JvmStatic
    fun init(
        application: Application,
        epConfig: EpConfig,
        trackConfig: ParsedConfig? = null,
        bwInitializedCallback: InitCallback? = null
    ) {
        // The flag is set before any setup work, so a call to init made during that setup also
        // returns early.
        if (initialized) return
        initialized = true

        Bootstrap.start()

        // 初始化配置 Holder
        ApplicationHolder.attach(application, epConfig)

        // 初始化桥接
        BridgeHolder.instance().init(application, epConfig, bwInitializedCallback)

        // 初始化统计
        Tracking.instance().value.init(application, trackConfig)
    }

    /**
     * 绑定上下文。
     *
     * @param context 当前的 [Context]
     */
    @JvmStatic
    fun attachBridge(context: Context) {
        // The context goes straight to BridgeHolder, even if init has not run yet.
        BridgeHolder.instance().bindContext(context)
    }

    /**
     * 释放 Bridge。
     */
    @JvmStatic
    fun release() {
        // release does not reset initialized, so calling init again afterwards does nothing.
        BridgeHolder.instance().release()
    }

    /**
     * 更新归因状态
     *
     * @param atrbStatus 归因结果
     */
    @JvmStatic
    fun setAttributionStatus(atrbStatus: Boolean) {
        ProxyHolder.instance().value.setAtrbStatus(atrbStatus)
    }

    /**
     * 设置登录回调
     *
     * @param loginCallback 登录回调
     */
    @JvmStatic
    fun addLoginCallback(loginCallback: LoginCallback?) {
        // A null loginCallback is forwarded as is; the proxy decides how to handle it.
        ProxyHolder.instance().value.addLoginCallback(loginCallback)
    }

    /**
     * 获取当前配置
     */
    @JvmStatic
    fun getConfigSnapshot(): ExperimentConfig {
        // Reads ConfigHolder.config.value at the moment of the call.
        return ConfigHolder.config.value
    }

    /**
     * 在 GlobalScope 的协程中异步执行 warmUp
     */
    @JvmStatic
    fun runWarmUpAsync() {
        // Returns at once because the Job from launch is discarded. The caller cannot wait for the
        // warm-up or cancel it, and the coroutine is not tied to any lifecycle.
        GlobalScope.launch { WarmUpHelper.warmUp() }
    }

    /**
     * 上报行为事件，时长为 0
     */
    @JvmStatic
    fun reportAction(
        action: String,
        type: String,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean
    ) {
        // takeTime is fixed at 0L, so reportAction("click", "btn", null, false) matches
        // reportActionTimed("click", "btn", 0L, null, false).
        Tracking.instance().value.reportAction(action, type, 0L, customParams, needReportPrevious)
    }

    /**
     * 记录带时长的行为
     */
    @JvmStatic
    fun reportActionTimed(
        action: String,
        type: String,
        takeTime: Long,
        customParams: Map<String, Any>? = null,
        needReportPrevious: Boolean
    ) {
        Tracking.instance().value.reportAction(action, type, takeTime, customParams, needReportPrevious)
    }

    /**
     * 设置行为链最大保留条数
     */
    @JvmStatic
    fun setPreviousActionsMaxSize(previousActionsMaxSize: Int) {
        // The limit is not range-checked here, so zero or negative values reach Tracking as given.
        Tracking.instance().value.setPreviousActionsMaxSize(previousActionsMaxSize)
    }

    /**
     * 调用 Diagnostics.flushPending
     */
    @JvmStatic
    fun flushPendingReports() {
        Diagnostics.flushPending()
    }

    /**
     * 上报广告相关的行为事件
     */
    @JvmStatic
    fun reportAdAction(
        actionType: ActionType,
        uuid: String,
        slotId: Int,
        adType: Int,
        platformId: Int,
        platformAdId: String,
        waterfallId: Int,
        waterfallAdId: String,
        price: Int,
        result: Int,
        timeLength: Long,
        reqId: String
    ) {
        // All twelve arguments go to report in the same positions. Adding a field therefore means
        // changing both signatures together.
        AdEventTrackerHolder.instance().value.report(
            actionType,
            uuid,
            slotId,
            adType,
            platformId,
            platformAdId,
            waterfallId,
            waterfallAdId,
            price,
            result,
            timeLength,
            reqId
        )
    }

    /**
     * 上报广告错误信息
     */
    @JvmStatic
    fun reportAdError(
        uuid: String,
        slotId: Int,
        adType: Int,
        platformId: Int,
        platformAdId: String,
        price: Int,
        code0: Int,
        code1: Int,
        fullMessage: String,
        csjAdTimes: Int
    ) {
        // The codes, message and csjAdTimes are forwarded without being parsed or checked.
        AdEventTrackerHolder.instance().value.reportError(
            uuid,
            slotId,
            adType,
            platformId,
            platformAdId,
            price,
            code0,
            code1,
            fullMessage,
            csjAdTimes
        )
    }

    /**
     * 上报广告展示事件
     */
    @JvmStatic
    fun reportAdShow(
        uuid: String,
        slotId: Int,
        adType: Int,
        platformId: Int,
        platformAdId: String
    ) {
        // A show event carries only the ad's identity, with no waterfall, price or result fields.
        AdEventTrackerHolder.instance().value.reportShow(uuid, slotId, adType, platformId, platformAdId)
    }

    /**
     * 上报广告详情
     */
    @JvmStatic
    fun reportAdDetail(
        uuid: String,
        slotId: Int,
        adType: Int,
        platformId: Int,
        platformAdId: String,
        waterfallId: Int,
        waterfallAdId: String,
        price: Int,
        modelId: Int,
        content: String
    ) {
        AdEventTrackerHolder.instance().value.reportDetail(
            uuid,
            slotId,
            adType,
            platformId,
            platformAdId,
            waterfallId,
            waterfallAdId,
            price,
            modelId,
            content
        )
    }

    /**
     * 上报广告价格信息
     */
    @JvmStatic
    fun reportAdPrice(
        slotId: Int,
        platformId: Int,
        platformAdId: String,
        price: Int
    ) {
        // No uuid is sent with price reports, only slot, platform and price.
        AdEventTrackerHolder.instance().value.reportPrice(slotId, platformId, platformAdId, price)
    }
}
