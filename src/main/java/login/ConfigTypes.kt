package login

// The parts of ConfigBlock, as the device login's config (Cfg.CfgData) gives them.
data class ConfigMeta(val version: Int)

data class ConfigSection(val name: String)

data class LoginState(val hid: Long)

data class ConfigSwitch(var flag: Int)

data class ConfigExtras(val json: String)

/** What ConfigParser.processCfg makes of the login's config. */
data class ParsedCfg(val config: ConfigBlock?)
