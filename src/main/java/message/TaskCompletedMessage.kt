package message

/** Posted on the event bus once the backend has completed a task: reward is the coins granted. */
class TaskCompletedMessage(val taskType: String, val reward: Int)
