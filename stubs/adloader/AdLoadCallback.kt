// The rewarded-ad SDK's load listener under its other name (stand-in: adload.AdLoadListener).
package adloader

typealias AdLoadCallback = adload.AdLoadListener
