/*
 * Shows short toasts through the app context held by ProviderInitializer, and showDebug checks the
 * application's debuggable flag first, showing nothing in other builds.
 */
package toast

import android.content.pm.ApplicationInfo
import android.widget.Toast
import preferences.ProviderInitializer

object ToastUtils {
    fun show(message: String?) {
        Toast.makeText(ProviderInitializer.context, message, Toast.LENGTH_SHORT).show()
    }

    /** Shown in debuggable builds only. */
    fun showDebug(message: String?) {
        if (ProviderInitializer.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) show(message)
    }
}
