package startup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preferences.PreferenceStore

/** Loads ahead what the first calls need: the SDK's proxy and the login's preferences. */
object WarmUpHelper {
    suspend fun warmUp() = withContext(Dispatchers.IO) {
        ProxyHolder.instance().value
        PreferenceStore.hid
    }
}
