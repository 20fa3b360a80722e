// The rewarded-ad SDK's ad and show listener under their other names (stand-ins: ad.AdFlyweight, ad.AdShowListener).
package adshow

typealias AdFlyweight = ad.AdFlyweight

typealias AdListener = ad.AdShowListener
