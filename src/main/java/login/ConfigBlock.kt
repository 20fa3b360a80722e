package login

// 解析配置类
data class ConfigBlock(
    val type: Int,
    val meta: ConfigMeta?,
    val section: ConfigSection?,
    val state: LoginState?,
    val switchConfig:ConfigSwitch?,
    val extras: ConfigExtras?,

    )
