/*
 * Turns each kind of ad event into one flat map and hands it to Diagnostics.send. Every public
 * method names its event ("ad_action", "ad_error", "ad_show", "ad_detail" or "ad_price") and lists
 * its fields as key-value pairs, and the private send puts that name first under "event". The
 * object keeps no state, so the methods can be called in any order and from any caller.
 */
package adreport

import adevent.ActionType
import diagnostics.Diagnostics

/** The SDK's ad event reports, sent to the backend through Diagnostics. */
object AdEventTrackerHolder {
    /**
     * Returns a Lazy that already holds this object, so a caller that expects a lazily supplied
     * tracker gets the one instance with no initialisation step.
     */
    fun instance(): Lazy<AdEventTrackerHolder> = lazyOf(this)

    /**
     * The action is sent as the enum constant's name, so ActionType.CLICK goes out as "CLICK".
     */
    fun report(
        actionType: ActionType, uuid: String, slotId: Int, adType: Int, platformId: Int, platformAdId: String,
        waterfallId: Int, waterfallAdId: String, price: Int, result: Int, timeLength: Long, reqId: String
    ) = send(
        "ad_action", "action" to actionType.name, "uuid" to uuid, "slot_id" to slotId, "ad_type" to adType,
        "platform_id" to platformId, "platform_ad_id" to platformAdId, "waterfall_id" to waterfallId,
        "waterfall_ad_id" to waterfallAdId, "price" to price, "result" to result, "time_length" to timeLength,
        "req_id" to reqId
    )

    fun reportError(
        uuid: String, slotId: Int, adType: Int, platformId: Int, platformAdId: String, price: Int,
        code0: Int, code1: Int, fullMessage: String, csjAdTimes: Int
    ) = send(
        "ad_error", "uuid" to uuid, "slot_id" to slotId, "ad_type" to adType, "platform_id" to platformId,
        "platform_ad_id" to platformAdId, "price" to price, "code0" to code0, "code1" to code1,
        "message" to fullMessage, "csj_ad_times" to csjAdTimes
    )

    fun reportShow(uuid: String, slotId: Int, adType: Int, platformId: Int, platformAdId: String) = send(
        "ad_show", "uuid" to uuid, "slot_id" to slotId, "ad_type" to adType, "platform_id" to platformId,
        "platform_ad_id" to platformAdId
    )

    fun reportDetail(
        uuid: String, slotId: Int, adType: Int, platformId: Int, platformAdId: String, waterfallId: Int,
        waterfallAdId: String, price: Int, modelId: Int, content: String
    ) = send(
        "ad_detail", "uuid" to uuid, "slot_id" to slotId, "ad_type" to adType, "platform_id" to platformId,
        "platform_ad_id" to platformAdId, "waterfall_id" to waterfallId, "waterfall_ad_id" to waterfallAdId,
        "price" to price, "model_id" to modelId, "content" to content
    )

    fun reportPrice(slotId: Int, platformId: Int, platformAdId: String, price: Int) = send(
        "ad_price", "slot_id" to slotId, "platform_id" to platformId, "platform_ad_id" to platformAdId, "price" to price
    )

    /**
     * mapOf keeps insertion order, so "event" comes first and the fields follow as passed; if a
     * key repeats, including "event", only its last value is kept.
     */
    private fun send(event: String, vararg fields: Pair<String, Any?>) = Diagnostics.send(mapOf("event" to event, *fields))
}
