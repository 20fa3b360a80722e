package app.config

/**
 * The config the app starts the SDK with (read from the settings at app start): the backend's base
 * URL and the app id that every request carries and is signed with.
 */
data class EpConfig(val baseUrl: String, val appId: String)
