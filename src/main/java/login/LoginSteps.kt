package login

import ad.limit.LoginCallback
import diagnostics.Diagnostics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preferences.PreferenceStore

/** Reports the device's login values to the backend. */
suspend fun syncLoginState() = withContext(Dispatchers.IO) {
    Diagnostics.send(mapOf("event" to "login_state", "hid" to PreferenceStore.hid, "atm" to PreferenceStore.atm,
        "ugs" to PreferenceStore.ugs))
}

/** The login succeeded: tells the callback (main thread). */
suspend fun reportLoginSuccess(callback: LoginCallback?) = withContext(Dispatchers.Main) {
    callback?.onLoginSuccess()
}

/** Refused by the RTA check (10090): the values kept are reported, then the callback hears of the failure. */
suspend fun reportRtaRefusal(callback: LoginCallback?) {
    syncLoginState()
    withContext(Dispatchers.Main) { notifyLoginFailure(callback) }
}

/** The login failed: tells the callback (main thread). */
suspend fun reportLoginFailed(callback: LoginCallback?) = withContext(Dispatchers.Main) {
    notifyLoginFailure(callback)
}
