package login

/** The result of the WeChat login (wechat.LoginLauncher) that a screen registered for. */
interface LoginCallback {
    fun onLoginSuccess()

    fun onLoginFail()

    fun onCancel()

    fun onStart()
}
