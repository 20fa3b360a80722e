/*
 * Typed getters and setters over the "bw_ep" preferences file, one per login value.
 */
package preferences

import prefs.PrefsAccess

/** The device login's values, kept in the "bw_ep" preferences. */
object PreferenceStore {
    /**
     * Reopened on each access rather than cached. Unset keys read as 0, or as the given default
     * string.
     */
    private val prefs get() = PrefsAccess.open("bw_ep")

    var hid: Long
        get() = prefs.getLong("hid", 0L)
        set(value) = prefs.putLong("hid", value)

    var atm: Long
        get() = prefs.getLong("atm", 0L)
        set(value) = prefs.putLong("atm", value)

    var atrb: String
        get() = prefs.getString("atrb", "")
        set(value) = prefs.putString("atrb", value)

    var ugs: Int
        get() = prefs.getInt("ugs", 0)
        set(value) = prefs.putInt("ugs", value)
}
