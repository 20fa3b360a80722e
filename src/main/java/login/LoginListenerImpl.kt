/*
 * Handles the result of a login request. Code 0 stores hid, atm, atrb and ugs, parses and reports
 * the config, then calls reportLoginSuccess on the main dispatcher. Code 10090 stores only nonzero
 * values, reports the config and calls reportRtaRefusal on the IO dispatcher. Any other code, and
 * onError, lead to a failure callback on the main dispatcher. Success and failure events carry the
 * milliseconds elapsed since startTime, and callbacks run in GlobalScope coroutines, so they may
 * finish after onResponse returns.
 */
package login

import android.os.SystemClock

import androidx.core.app.proto.Cfg
import androidx.core.app.proto.Login

import diagnostics.Logger
import logincontracts.LoginListener
import preferences.PreferenceStore
import prefs.PrefsAccess
import ad.limit.LoginCallback
import tracking.Tracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginListenerImpl(private val startTime: Long,private val callback: LoginCallback?) :
    LoginListener {
    override fun onResponse(response: Any?) {
        // The cast throws if response is null or not a ULoginResp, before anything is stored.
        response as Login.ULoginResp
        if (response.code == 0) {
            Logger.info(Logger.TAG, "登录成功，$response")
            PreferenceStore.hid = response.data.hid
            PreferenceStore.atm = response.data.atm
           val atrb =  response.data.atrb
            PreferenceStore.atrb = atrb
            // A null or empty atrb is saved as false, and any other value as true.
            val atrbBooleanStatus = !(atrb == null || atrb.isEmpty())
            PrefsAccess.open("bw_ep")
                .putBoolean("key_device_atrb_status", atrbBooleanStatus)
            PreferenceStore.ugs = response.data.ugs.number

            val cfg = ConfigParser.processCfg(cfgData = response.data.cfg)
            // Sets flag to 1 before serializing, and is skipped when any link of the chain is
            // null.
            cfg?.config?.switchConfig?.flag = 1

            // A null cfg reports the literal string "null", because toString on a null receiver
            // returns it.
            ConfigReporter.report(
                Cfg.CfgType.CONFIG_PERSONALIZED_APP,
                cfg?.let { ConfigParser.serialize(it) }.toString())
            Tracker.flush()
            ConfigReporter.reportType(Cfg.CfgType.CONFIG_OUT_APP_BODY)

            GlobalScope.launch {
                syncLoginState()
            }
            GlobalScope.launch(Dispatchers.Main) {
                reportLoginSuccess(callback)
            }
            // For example, a startTime of 1000 and a current time of 1450 record 450 ms.
            Tracker.track("login_success","bwep_action", SystemClock.elapsedRealtime()-startTime,null,false)
        } else {
            if (response.code == 10090) {
                Logger.error(Logger.TAG, "登录失败，rta逻辑，$response")
                // A zero is taken as absent, so the stored value is kept.
                if (response.data.hid != 0L) {
                    PreferenceStore.hid = response.data.hid
                }
                if (response.data.atm != 0L) {
                    PreferenceStore.atm = response.data.atm
                }
                if (response.data.ugs.number != 0) {
                    PreferenceStore.ugs = response.data.ugs.number
                }
                val cfg = ConfigParser.processCfg(cfgData = response.data.cfg)
                cfg?.config?.switchConfig?.flag = 1
                ConfigReporter.report(
                    Cfg.CfgType.CONFIG_PERSONALIZED_APP,
                    cfg?.let { ConfigParser.serialize(it) }.toString())

                Tracker.flush()
                GlobalScope.launch(Dispatchers.IO) {
                    reportRtaRefusal(callback)
                }
            } else {
                Logger.error(Logger.TAG, "登录失败，$response")
                GlobalScope.launch(Dispatchers.Main) {
                    reportLoginFailed(callback)
                }
                Tracker.track("login_failed", "bwep_action",SystemClock.elapsedRealtime()-startTime,null,false)
            }
        }
    }

    /**
     * Records login_failed like the generic failure branch, but calls onLoginFailure directly.
     */
    override fun onError(code: Int, message: String) {
        Logger.error(
            Logger.TAG,
            "登录异常，code:" + code + ",message:" + message
        )
        GlobalScope.launch(Dispatchers.Main) {
                callback?.onLoginFailure()
        }
        Tracker.track("login_failed", "bwep_action",SystemClock.elapsedRealtime()-startTime,null,false)
    }
}
