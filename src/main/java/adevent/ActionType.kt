package adevent

/** What happened to an ad, as AdReporter.reportAdAction reports it. */
enum class ActionType { REQUEST, FILL, SHOW, CLICK, CLOSE, REWARD }
