/*
 * Pairs shared strategy and interval settings with an optional map from string keys to
 * AdFrequencyRule entries; the last three fields may be null.
 */
package ad.limit

data class AdPageRule(
    val adValidStrategy: Int,
    val interval: Int,
    val unLockInterval: Int?,
    val ignoreGlobalInterval: Int?,
    val pages: Map<String, AdFrequencyRule>?
)
