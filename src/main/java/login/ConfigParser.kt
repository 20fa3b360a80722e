package login

import androidx.core.app.proto.Cfg
import org.json.JSONObject
import preferences.PreferenceStore

object ConfigParser {

    /** The login's config as a ConfigBlock (with the stored hid as its state); null when there is none. */
    fun processCfg(cfgData: Cfg.CfgData): ParsedCfg? =
        if (cfgData.type == Cfg.CfgType.CONFIG_UNKNOWN) null
        else ParsedCfg(ConfigBlock(cfgData.typeValue, ConfigMeta(cfgData.version), ConfigSection(cfgData.section),
            LoginState(PreferenceStore.hid), ConfigSwitch(cfgData.switchFlag), ConfigExtras(cfgData.extras)))

    /** The config block as JSON. */
    fun serialize(cfg: ParsedCfg): String = cfg.config?.run {
        JSONObject().put("type", type).put("version", meta?.version).put("section", section?.name)
            .put("hid", state?.hid).put("flag", switchConfig?.flag).put("extras", extras?.json)
    }.toString()
}
