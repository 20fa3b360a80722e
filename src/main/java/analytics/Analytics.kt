package analytics

import tracking.Tracker

/** The wallet's events, handed to the one tracker with their kind as the report type. */
object Analytics {
    fun track(action: String) = Tracker.track(action, "action", 0L, null, false)

    fun trackLoad(action: String) = Tracker.track(action, "load", 0L, null, false)

    fun trackClick(action: String) = Tracker.track(action, "click", 0L, null, false)

    fun trackFailure(action: String) = Tracker.track(action, "failure", 0L, null, false)
}
