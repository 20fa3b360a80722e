package app.withdraw

/** Posted on the event bus when a rewarded ad has granted its coins. */
class RewardIssuedEvent
