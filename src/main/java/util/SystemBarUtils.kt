/*
 * Reads the platform's status bar height, and switches an activity window to draw edge to edge
 * beneath a transparent status bar.
 */
package util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View

object SystemBarUtils {
    fun getStatusBarHeight(context: Context): Int {
        // The framework's own dimen is looked up by name, and getIdentifier returns 0 when it is
        // absent, so the height then falls back to 0.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Lays the screen under a transparent status bar; lightText picks white icons over dark ones. */
    @Suppress("DEPRECATION")
    fun setStatusBar(activity: Activity, lightText: Boolean) {
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or (if (lightText) 0 else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }
}
