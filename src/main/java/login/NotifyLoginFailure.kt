/*
 * Calls onLoginFailure on the callback, and does nothing when it is null.
 */
package login

import ad.limit.LoginCallback

fun notifyLoginFailure(callback: LoginCallback?) {
    callback?.onLoginFailure()
}
