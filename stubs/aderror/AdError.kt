// Stands in for the rewarded-ad SDK's error: why an ad did not load or show.
package aderror

class AdError(val code: Int, val message: String)
