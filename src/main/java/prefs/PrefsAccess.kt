/*
 * Wraps SharedPreferences with typed getters and setters. Each put commits its own single-key edit
 * via apply, and the companion opens files by name.
 */
package prefs

import android.content.SharedPreferences
import preferences.ProviderInitializer

/**
 * The app's key-value store: get() is the default file, open(name) a named one.
 */
class PrefsAccess private constructor(private val prefs: SharedPreferences) {

    /** A copy, so callers may change it and store it back. */
    fun getStringSet(key: String, defValue: MutableSet<String>): MutableSet<String> =
        prefs.getStringSet(key, null)?.toMutableSet() ?: defValue

    /**
     * apply updates memory at once and writes to disk asynchronously.
     */
    fun putStringSet(key: String, value: Set<String>) = prefs.edit().putStringSet(key, value).apply()

    /**
     * A stored null counts as missing and yields defValue.
     */
    fun getString(key: String, defValue: String): String = prefs.getString(key, null) ?: defValue

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun getLong(key: String, defValue: Long) = prefs.getLong(key, defValue)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun getInt(key: String, defValue: Int) = prefs.getInt(key, defValue)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun remove(key: String) = prefs.edit().remove(key).apply()

    companion object {
        // The default file is named "app_prefs".
        fun get() = open("app_prefs")

        // Mode 0 is MODE_PRIVATE. ProviderInitializer must have set the context first; otherwise
        // reading the lateinit property throws.
        fun open(name: String) = PrefsAccess(ProviderInitializer.context.getSharedPreferences(name, 0))
    }
}
