package reward

/** The rewarded ad that a completed task was paid for, as the ad SDK reported its reward. */
class AdRewardInfo(
    val uuid: String,
    val slotId: Int,
    val platformId: Int,
    val adId: String,
    val price: Long,
    val adActivityTime: Long,
    val requestId: String,
)
