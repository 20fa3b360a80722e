// Stands in for the WeChat login: startLogin reports its result to the callback the screen
// registered, success unless a test sets succeeds to false.
package wechat

import android.app.Activity
import login.LoginCallback

object LoginLauncher {
    var callback: LoginCallback? = null
    var succeeds = true

    fun startLogin(activity: Activity) {
        val callback = callback ?: return
        callback.onStart()
        if (succeeds) callback.onLoginSuccess() else callback.onLoginFail()
    }
}
