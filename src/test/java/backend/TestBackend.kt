package backend

import android.os.Looper
import app.config.EpConfig
import com.mob.ui.bmi.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.ApplicationHolder

/** Starts the backend replacement at the app's setting and points the app at the URL it serves. */
fun startBackend(): BackendServer {
    val app = RuntimeEnvironment.getApplication()
    val url = BackendServer.start(app.getString(R.string.backend_base_url))
    ApplicationHolder.attach(app, EpConfig(url, app.getString(R.string.backend_app_id)))
    return BackendServer
}

/** Runs the main looper until [get] gives a value (at most 5 s). */
fun <T> await(get: () -> T?): T {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        get()?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("timed out")
}
