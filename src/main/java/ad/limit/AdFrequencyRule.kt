/*
 * Immutable data class holding a strategy code, an interval, daily and hourly limits, and a
 * weight.
 */
package ad.limit

data class AdFrequencyRule(
    val adValidStrategy: Int ,
    val interval: Int,
    val dayLimit: Int,
    val hourLimit: Int,
    val weight: Int
)
