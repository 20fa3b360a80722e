// Stands in for the rewarded-ad SDK's load listener (also adloader.AdLoadCallback).
package adload

import ad.AdFlyweight

interface AdLoadListener {
    fun onAdLoaded(adFlyweight: AdFlyweight)

    fun onAdLoadFailed()
}
