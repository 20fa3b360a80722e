package repository

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import event.EventPoster
import eventbus.EventBusCore
import eventbus.ViewModelScopeProvider
import kotlinx.coroutines.launch
import message.TaskCompletedMessage
import reward.AdRewardInfo
import toast.ToastUtils

object TaskReporter {
    /**
     * Completes [taskType] on the backend for the rewarded ad [info]: the new balance goes to
     * AppRepository.coins and the coins granted, as a TaskCompletedMessage, to the event bus.
     */
    fun AppRepository.completeTask(taskType: String, info: AdRewardInfo) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            val data = try {
                post("pure/task/complete", with(info) {
                    mapOf("task_type" to taskType, "uuid" to uuid, "slot_id" to slotId, "platform_id" to platformId,
                        "ad_id" to adId, "price" to price, "ad_activity_time" to adActivityTime, "request_id" to requestId)
                }).getJSONObject("data")
            } catch (e: Exception) {
                ToastUtils.show("奖励发放失败，请重试")
                return@launch
            }
            coins.emit(data.getInt("coins"))
            EventPoster.post(TaskCompletedMessage::class.java, TaskCompletedMessage::class.java.name,
                ViewModelScopeProvider.getViewModel(EventBusCore::class.java), TaskCompletedMessage(taskType, data.getInt("reward")), 0L)
        }
    }
}
