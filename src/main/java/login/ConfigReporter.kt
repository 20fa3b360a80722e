package login

import androidx.core.app.proto.Cfg
import app.media2.ExperimentConfig
import diagnostics.Diagnostics
import preferences.ConfigHolder

object ConfigReporter {

    /** Keeps [body] as the SDK's config snapshot and reports it. */
    fun report(type: Cfg.CfgType, body: String) {
        ConfigHolder.config.value = ExperimentConfig(body)
        reportType(type, body)
    }

    /** Reports that the config of [type] was received. */
    fun reportType(type: Cfg.CfgType, body: String? = null) =
        Diagnostics.send(mapOf("event" to "cfg", "type" to type.name, "body" to body))
}
