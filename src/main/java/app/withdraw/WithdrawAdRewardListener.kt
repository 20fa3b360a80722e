package app.withdraw

import ad.AdShowListener
import aderror.AdError
import toast.ToastUtils

/**
 * An ad of the withdrawal's run: its reward counts the video and moves the step on to the next ad;
 * after the last one the withdrawal goes to the backend.
 */
class WithdrawAdRewardListener(val host: WithdrawActivity) : AdShowListener {
    override fun onAdShow() {
    }

    override fun onAdClick() {
    }

    override fun onAdError(adError: AdError) {
        host.hideLoading()
        ToastUtils.show("提现发起失败，请重试")
    }

    override fun onReward(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        AdViewLauncher.AdPresenter.countVideo()
        val data = host.data
        data.step++
        data.index = data.step
        if (data.step < data.adList.size) {
            AdViewLauncher.AdPresenter.present(data.adList[data.index], WithdrawAdRewardListener(host))
        } else {
            host.withdraw()
        }
    }
}
