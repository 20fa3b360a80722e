/*
 * Holds the callbacks and flow collectors that a FuliCenterActivity passes to ad loaders, login
 * dialogs, login results and data flows. On the ad path, RedPacketAdLoadListener hides the loading
 * indicator and shows the loaded ad with RedPacketAdListener. That listener's reward callback
 * shows a new loading message, reports task "405" with the ad's reward data and posts a
 * RewardIssuedEvent. On the login path, the withdraw login listeners start login and dismiss their
 * dialog, and a cancelled WithdrawLoginListener opens a retention dialog. CashValueCollector and
 * RecordListCollector render the cash amount and the sorted withdraw records on the activity's
 * views.
 */
package app.withdraw

import ad.AdFlyweight
import ad.AdShowListener
import adload.AdLoadListener
import aderror.AdError
import analytics.Analytics
import anim.NumberAnimator
import base.BaseActivity
import com.b.w.mobile.ui.core.newCommonRewardDialog
import event.EventPoster
import eventbus.EventBusCore
import eventbus.ViewModelScopeProvider
import helper.WalletHelper
import login.LoginCallback
import message.TaskCompletedMessage
import repository.AppRepository
import repository.TaskReporter
import reward.AdRewardInfo
import stats.EventTracker
import toast.ToastUtils
import wechat.LoginLauncher
import kotlinx.coroutines.flow.FlowCollector

// Lazy initializer for the activity's wallet helper
object WalletHelperFactory : () -> WalletHelper {
    override fun invoke(): WalletHelper = WalletHelper()
}

// 任务完成的处理逻辑
fun onTaskCompleted(activity: FuliCenterActivity, taskCompletedMessage: TaskCompletedMessage) {
    // Only task type "405", the type the red packet reward reports below, leads to a reward
    // display; any other type is ignored.
    if (taskCompletedMessage.taskType == "405") {
        activity.showReward(taskCompletedMessage.reward)
    }
}

fun showCommonRewardDialog(activity: FuliCenterActivity, coinNum: Int) {
    val dialog = newCommonRewardDialog(coinNum)
    dialog.show(activity.supportFragmentManager, "CommonRewardDialog")
}

class WithdrawLoginOnlyListener(val dialog: WithdrawLoginDialog) : WithdrawLoginDialog.OnLoginListener {
    override fun onLoginConfirmed() {
        Analytics.track("wallet_withdraw_login")
        // requireActivity throws if the dialog is no longer attached, and the cast requires the
        // host activity to be a BaseActivity.
        LoginLauncher.startLogin(dialog.requireActivity() as BaseActivity)
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        dialog.dismissAllowingStateLoss()
    }
}

class RedPacketAdLoadListener(val activity: FuliCenterActivity) : AdLoadListener {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        activity.hideLoading()
        // Loading is hidden before the ad is shown, and the activity's root view is passed to the
        // ad along with the reward listener.
        adFlyweight.show(activity, activity.binding.root, RedPacketAdListener(activity))
    }

    override fun onAdLoadFailed() {
        ToastUtils.show("红包奖励获取失败，请重试")
        activity.hideLoading()
    }

    class RedPacketAdListener(val activity: FuliCenterActivity) : AdShowListener {
        override fun onAdShow() {
        }

        override fun onAdClick() {
        }

        override fun onAdError(adError: AdError) {
            // A show error does not call hideLoading, because onAdLoaded has already hidden the
            // loading indicator before showing.
            ToastUtils.show("红包奖励获取失败，请重试")
        }

        override fun onReward(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
            activity.hideLoading()
            // The earlier indicator is replaced by a message that the reward is being issued;
            // nothing in this file hides it again.
            activity.showLoading("红包奖励发放中")

            with(TaskReporter) {
                // All seven ad callback values go unchanged into AdRewardInfo under task type
                // "405", the type onTaskCompleted matches.
                AppRepository.completeTask("405", AdRewardInfo(uuid, slotId, platformId, adId, price, adActivityTime, requestId))
            }

            //收到广告发放金币发送事件
            val event = RewardIssuedEvent()
            // The event is posted through the EventBusCore view model from ViewModelScopeProvider
            // and keyed by the event class's fully qualified name.
            EventPoster.post(RewardIssuedEvent::class.java, RewardIssuedEvent::class.java.name, ViewModelScopeProvider.getViewModel(EventBusCore::class.java), event, 0L)
        }
    }
}

class WithdrawLoginListener(val dialog: WithdrawLoginDialog, val activity: FuliCenterActivity) : WithdrawLoginDialog.OnLoginListener {
    override fun onLoginConfirmed() {
        Analytics.track("wallet_withdraw_login")
        LoginLauncher.startLogin(dialog.requireActivity() as BaseActivity)
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        dialog.dismissAllowingStateLoss()

        // Cancelling login does not end the withdraw here; it opens retention dialog type 1, whose
        // callback either retries login or gives up.
        val retentionDialog = RetentionDialog().setType(1)
        retentionDialog.setListener(RetentionDialogCallback(retentionDialog, activity))
        retentionDialog.show(activity.supportFragmentManager, "WechatLoginRetentionDialog")
    }

    class RetentionDialogCallback(val dialog: RetentionDialog, val activity: FuliCenterActivity) : RetentionDialog.OnRetentionListener {
        override fun onRetryLogin() {
            LoginLauncher.startLogin(dialog.requireActivity() as BaseActivity)
            dialog.dismissAllowingStateLoss()
        }

        override fun cancel() {
            // Only this cancel path clears the activity's login-requested flag; the retry path
            // leaves it set.
            activity.setLoginRequested(false)
            dialog.dismissAllowingStateLoss()
        }
    }
}

class CashValueCollector(val activity: FuliCenterActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        animateCashValue(value)
    }

    private fun animateCashValue(cashValue: Int) {
        // The first value is written directly as cashValue divided by the coin rate; each later
        // value animates from the number already shown.
        if (activity.binding.tvWalletNewCash.text.isEmpty()) {
            activity.binding.tvWalletNewCash.text = (cashValue / AppRepository.currentConfig().coinRate()).toString()
        } else {
            val tvWalletNewCash = activity.binding.tvWalletNewCash
            val currentText = tvWalletNewCash.text.toString()
            // Accept a comma as decimal separator before parsing
            val normalizedText = if (currentText.contains(",")) currentText.replace(",", ".") else currentText

            // The animation runs for 400 ms, from the displayed number to the new converted value.
            NumberAnimator.animate(tvWalletNewCash, normalizedText.toFloat(), (cashValue / AppRepository.currentConfig().coinRate()).toFloat(), 400L)
        }
    }
}

class WechatLoginCallback(val activity: FuliCenterActivity) : LoginCallback {
    override fun onLoginSuccess() {
        ToastUtils.show("登录完成，即将提现！")
        EventTracker.onEvent(activity, "wechat_login_success")
        // Both success and failure set pendingWithdraw to true, so the withdraw stays flagged
        // after either outcome; onCancel and onStart change nothing.
        WithdrawManager.pendingWithdraw = true
    }

    override fun onLoginFail() {
        ToastUtils.show("登录失败，即将提现！")
        EventTracker.onEvent(activity, "wechat_login_fail")
        WithdrawManager.pendingWithdraw = true
    }

    override fun onCancel() {
    }

    override fun onStart() {
    }
}

class RecordListCollector(val activity: FuliCenterActivity) : FlowCollector<List<WithdrawRecord>> {
    override suspend fun emit(value: List<WithdrawRecord>) {
        displayRecords(value)
    }

    private fun displayRecords(records: List<WithdrawRecord>) {
        // The records are sorted in ascending order of value, so values 5, 1 and 3 become 1, 3 and
        // 5, and the first record has the smallest value.
        val sortedRecords: List<WithdrawRecord> = records.sortedWith(RecordValueComparator())
        activity.recordAdapter.setData(sortedRecords, true)
        if (WithdrawManager.shouldSelectFirstRecord()) {
            if (sortedRecords.isNotEmpty()) {
                activity.selectRecord(sortedRecords.first())
            }
            // The flag is cleared even when the list is empty, so an empty emission uses up the
            // request to select the first record.
            WithdrawManager.clearSelectFirstRecord()
        }
    }

    class RecordValueComparator : Comparator<WithdrawRecord> {
        override fun compare(lhs: WithdrawRecord, rhs: WithdrawRecord) = compareValues(lhs.value, rhs.value)
    }
}
