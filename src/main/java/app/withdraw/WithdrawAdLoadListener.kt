/*
 * Runs the ad step of a withdrawal. Once an ad loads, it is shown over the host activity's root
 * view. When that ad grants a reward, the next ad slot from the host's data is presented. If
 * loading or showing fails, the loading indicator is hidden and a failure toast appears.
 */
package app.withdraw

import adloader.AdLoadCallback
import adshow.AdFlyweight
import adshow.AdListener
import aderror.AdError
import analytics.Analytics
import toast.ToastUtils

class WithdrawAdLoadListener(private val host: WithdrawActivity) : AdLoadCallback {

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        Analytics.trackLoad("wallet_withdraw_ad_load_success")
        adFlyweight.showIn(host, host.binding.root, WithdrawAdShowListener(host))
    }

    override fun onAdLoadFailed() {
        Analytics.trackLoad("wallet_withdraw_ad_load_failed")
        host.hideLoading()
        ToastUtils.show("提现发起失败，请重试")
    }

    class WithdrawAdShowListener(private val host: WithdrawActivity) : AdListener {
        override fun onAdShow() {
        }

        override fun onAdClick() {
        }

        override fun onAdShowError(adError: AdError) {
            host.hideLoading()
            ToastUtils.show("提现发起失败，请重试")
        }

        override fun onRewardGranted(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            Analytics.trackClick("wallet_withdraw_ad_close")
            // Another ad is presented while the current step is below the ad list size; otherwise
            // the withdrawal is reported as failed. For example, with three ads, step 2 presents
            // another ad but step 3 does not.
            if (host.currentState().step < host.data.adList.size) {
                // An unset index (-1) falls back to the first ad.
                val nextSlotId = host.data.adList[if (host.data.index == -1) 0 else host.data.index]
                // Reward handling continues in WithdrawAdRewardListener, which gets the same host.
                AdViewLauncher.AdPresenter.present(nextSlotId, WithdrawAdRewardListener(host))
            } else {
                Analytics.trackFailure("wallet_withdraw_failed_position_error")
                host.hideLoading()
                ToastUtils.show("提现失败")
            }
        }
    }
}
