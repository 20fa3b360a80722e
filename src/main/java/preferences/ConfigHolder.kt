package preferences

import app.media2.ExperimentConfig
import kotlinx.coroutines.flow.MutableStateFlow

/** The SDK's current config (what ConfigReporter last kept). */
object ConfigHolder {
    val config = MutableStateFlow(ExperimentConfig())
}
