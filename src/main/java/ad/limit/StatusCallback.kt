package ad.limit

/** What the SDK hands out to the app (AdReporter): the attribution status and the login callback. */
interface StatusCallback {
    fun setAtrbStatus(atrbStatus: Boolean)

    fun addLoginCallback(loginCallback: LoginCallback?)
}
