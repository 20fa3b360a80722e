package login

import ad.limit.LoginCallback
import ad.limit.StatusCallback
import prefs.PrefsAccess

/** The SDK's StatusCallback (handed out through ServiceProxyHandler's proxy). */
class ServiceImpl : StatusCallback {

    /** Kept where the device login keeps its own attribution flag. */
    override fun setAtrbStatus(atrbStatus: Boolean) =
        PrefsAccess.open("bw_ep").putBoolean("key_device_atrb_status", atrbStatus)

    /** The device login reports to the callback added last. */
    override fun addLoginCallback(loginCallback: LoginCallback?) {
        ServiceImpl.loginCallback = loginCallback
    }

    companion object {
        @Volatile
        var loginCallback: LoginCallback? = null
    }
}
