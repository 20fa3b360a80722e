// Stands in for the rewarded-ad SDK's show listener (also adshow.AdListener).
package ad

import aderror.AdError

/**
 * The SDK calls onAdShow, onAdClick, onAdError and onReward. onAdShowError and onRewardGranted are
 * the same events under the names adshow.AdListener's callers use: unless overridden, onAdError and
 * onReward hand over to them.
 */
interface AdShowListener {
    fun onAdShow()

    fun onAdClick()

    fun onAdError(adError: AdError) = onAdShowError(adError)

    fun onReward(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) =
        onRewardGranted(uuid, slotId, platformId, adId, price, adActivityTime, requestId)

    fun onAdShowError(adError: AdError) {}

    fun onRewardGranted(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {}
}
