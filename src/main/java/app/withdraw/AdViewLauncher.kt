package app.withdraw

import ad.AdFlyweight
import aderror.AdError
import adload.AdLoadListener
import prefs.PrefsAccess

class AdViewLauncher {
    /** Shows the withdrawal's rewarded ads over its screen and counts the rewarded videos watched. */
    object AdPresenter {
        private const val VIDEO_COUNT = "withdraw_video_count"

        fun present(slotId: Int, listener: WithdrawAdRewardListener) {
            AdFlyweight.load(slotId, object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) = adFlyweight.show(listener.host, listener.host.binding.root, listener)

                override fun onAdLoadFailed() = listener.onAdError(AdError(1, "load failed"))
            })
        }

        fun countVideo() = PrefsAccess.get().putInt(VIDEO_COUNT, getVideoCount() + 1)

        fun getVideoCount() = PrefsAccess.get().getInt(VIDEO_COUNT, 0)
    }
}

/** The same presenter under the name WithdrawViewModel reads the count from. */
object VideoCountSource {
    val AdPresenter = AdViewLauncher.AdPresenter
}
