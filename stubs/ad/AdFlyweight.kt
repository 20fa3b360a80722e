// Stands in for the rewarded-ad SDK: an ad of any slot loads and, when shown, reports show and
// reward. Its callbacks come later on the main thread, as the SDK's do.
package ad

import aderror.AdError
import adload.AdLoadListener
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.UUID

class AdFlyweight private constructor(private val slotId: Int) {

    fun show(activity: Activity, root: View, listener: AdShowListener) {
        main.post {
            if (failNextShow) {
                failNextShow = false
                listener.onAdError(AdError(2, "show failed"))
            } else {
                val id = UUID.randomUUID().toString()
                listener.onAdShow()
                listener.onReward(id, slotId, 1, "ad-$slotId", 100L, System.currentTimeMillis(), id)
            }
        }
    }

    /** show under the name adshow's callers use. */
    fun showIn(activity: Activity, root: View, listener: AdShowListener) = show(activity, root, listener)

    companion object {
        /** Set by a test: the next load (or show) fails. */
        var failNextLoad = false
        var failNextShow = false

        private val main get() = Handler(Looper.getMainLooper())

        fun load(slotId: Int, listener: AdLoadListener) {
            main.post {
                if (failNextLoad) {
                    failNextLoad = false
                    listener.onAdLoadFailed()
                } else {
                    listener.onAdLoaded(AdFlyweight(slotId))
                }
            }
        }
    }
}
