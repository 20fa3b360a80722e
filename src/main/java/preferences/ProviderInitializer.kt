package preferences

import android.annotation.SuppressLint
import android.content.Context

/**
 * Keeps the application context for the parts that have none of their own. InitProvider and the
 * app start both hand it in; whichever runs first sets it.
 */
@SuppressLint("StaticFieldLeak")
object ProviderInitializer {
    lateinit var context: Context
        private set

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }
}
