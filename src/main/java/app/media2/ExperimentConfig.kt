package app.media2

/** The SDK's config snapshot: the personalised config (JSON) the device login handed out, empty before it. */
data class ExperimentConfig(val body: String = "")
