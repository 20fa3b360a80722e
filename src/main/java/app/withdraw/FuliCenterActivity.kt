/*
 * Drives the welfare centre. initView marks the next options list to select its first option,
 * routes the WeChat login result to this screen and feeds the AppRepository coin and option flows
 * into their collectors. It also listens for completed tasks and wires the red packet and withdraw
 * buttons. selectedRecord is shared with RecordAdapter, which marks the matching row and sets it
 * through selectRecord. withdraw uses WithdrawManager.pendingWithdraw to choose between opening
 * WithdrawActivity and asking for the login first.
 */
package app.withdraw

import ad.AdFlyweight
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import base.BaseBindingAdapter
import base.BaseViewModel
import databinding.ActivityFuliCenterBinding
import databinding.ItemWithdrawRecordBinding
import eventbus.EventBusCore
import eventbus.ViewModelScopeProvider
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import message.TaskCompletedMessage
import repository.AppRepository
import views.gone
import views.show
import wechat.LoginLauncher

/**
 * The ad slot loaded when the red packet button is tapped.
 */
private const val RED_PACKET_SLOT = 1001

/**
 * The welfare centre: the coin balance as cash, the withdrawal options, the red packet (a rewarded
 * ad paying task 405) and the withdraw button, which needs the WeChat login first.
 */
class FuliCenterActivity : BaseActivity() {

    override fun getScreenName() = "fuli_center"
    override val viewModel by viewModels<BaseViewModel>()

    /** Callers read `binding`; its getter takes another JVM name, as getBinding() has that one. */
    @get:JvmName("screenBinding")
    val binding by lazy { ActivityFuliCenterBinding.inflate(layoutInflater) }

    override fun getBinding() = binding

    val recordAdapter by lazy { RecordAdapter(this) }
    /**
     * Built by WalletHelperFactory on first use, which is the refresh at the end of initView.
     */
    private val walletHelper by lazy(WalletHelperFactory)
    /**
     * The option the withdraw button acts on; while it is null, withdraw returns without doing
     * anything.
     */
    private var selectedRecord: WithdrawRecord? = null
    /** Cleared once the user gave the login up: the login dialog then offers no retention. */
    private var loginRequested = true

    override fun initView() {
        // Set before the options collector starts, so the first options list that arrives can
        // select its first option.
        WithdrawManager.selectFirstRecord = true
        LoginLauncher.callback = WechatLoginCallback(this)
        binding.rvWithdrawOptions.layoutManager = LinearLayoutManager(this)
        binding.rvWithdrawOptions.adapter = recordAdapter
        // Each flow gets its own coroutine because emitAll returns only when its flow completes;
        // lifecycleScope stops both when the activity is destroyed.
        lifecycleScope.launch { CashValueCollector(this@FuliCenterActivity).emitAll(AppRepository.coins) }
        lifecycleScope.launch { RecordListCollector(this@FuliCenterActivity).emitAll(AppRepository.options) }
        ViewModelScopeProvider.getViewModel(EventBusCore::class.java).observe<TaskCompletedMessage>(this) { onTaskCompleted(this, it) }
        binding.btnRedPacket.setOnClickListener {
            // The loading label stays until showReward or another hideLoading call removes it.
            showLoading("红包加载中")
            AdFlyweight.load(RED_PACKET_SLOT, RedPacketAdLoadListener(this))
        }
        binding.btnWithdraw.setOnClickListener { withdraw() }
        walletHelper.refresh(lifecycleScope)
    }

    private fun withdraw() {
        val record = selectedRecord ?: return
        // Once the login has succeeded, the option goes straight to WithdrawActivity as a
        // Serializable extra; otherwise the login dialog comes first.
        if (WithdrawManager.pendingWithdraw) {
            startActivity(Intent(this, WithdrawActivity::class.java).putExtra("record", record))
        } else {
            val dialog = WithdrawLoginDialog()
            // The listener is chosen each time the dialog opens, so a setLoginRequested call
            // affects only the next dialog.
            dialog.setListener(if (loginRequested) WithdrawLoginListener(dialog, this) else WithdrawLoginOnlyListener(dialog))
            dialog.show(supportFragmentManager, "WithdrawLoginDialog")
        }
    }

    fun showReward(coins: Int) {
        hideLoading()
        showCommonRewardDialog(this, coins)
    }

    fun showLoading(text: String) {
        binding.tvLoading.text = text
        binding.tvLoading.show()
    }

    fun hideLoading() = binding.tvLoading.gone()

    fun setLoginRequested(requested: Boolean) {
        loginRequested = requested
    }

    fun selectRecord(record: WithdrawRecord) {
        selectedRecord = record
        // Rebinding every row removes the mark from the previously selected row and adds it to the
        // new one.
        recordAdapter.notifyDataSetChanged()
    }

    /** The options, the selected one marked; a tap selects. */
    class RecordAdapter(private val activity: FuliCenterActivity) :
        BaseBindingAdapter<WithdrawRecord, ItemWithdrawRecordBinding>(activity) {

        override fun createBinding(parent: ViewGroup, viewType: Int) =
            ItemWithdrawRecordBinding.inflate(LayoutInflater.from(context), parent, false)

        override fun bindItem(viewBinding: ItemWithdrawRecordBinding, data: WithdrawRecord?) {
            viewBinding.tvValue.text = "${data?.value}元"
            // WithdrawRecord is a data class, so a record equal to the selected one in a freshly
            // delivered list also shows as selected.
            viewBinding.tvValue.isSelected = data == activity.selectedRecord
            // A row with null data ignores taps.
            viewBinding.tvValue.setOnClickListener { data?.let(activity::selectRecord) }
        }
    }
}
