package ad.limit

/** The app's callback for the SDK's device login. */
interface LoginCallback {
    fun onLoginSuccess()

    fun onLoginFailure()
}
