package stats

import android.content.Context
import tracking.Tracker

/** A screen's events, handed to the one tracker. */
object EventTracker {
    fun onEvent(context: Context, event: String) = Tracker.track(event, "event", 0L, null, false)
}
