package preferences

import android.app.Application
import app.config.EpConfig
import kotlinx.coroutines.flow.MutableStateFlow

/** What the SDK was started with: the app's context (to ProviderInitializer) and its EpConfig. */
object ApplicationHolder {
    val epConfig = MutableStateFlow<EpConfig?>(null)

    fun attach(application: Application, config: EpConfig) {
        ProviderInitializer.initialize(application)
        epConfig.value = config
    }
}
