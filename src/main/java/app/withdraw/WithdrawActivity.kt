package app.withdraw

import ad.AdFlyweight
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import databinding.ActivityWithdrawBinding
import kotlinx.coroutines.launch
import repository.AppRepository
import toast.ToastUtils
import views.gone

private const val WITHDRAW_SLOT = 2001

/** BindingModelFragment's model is this one. */
typealias WithdrawModel = WithdrawViewModel

/**
 * The withdrawal of the option it is given: a first rewarded ad, then the option's ads one after
 * another, then the withdrawal sent to the backend. Shows the level table of WithdrawViewModel.
 */
class WithdrawActivity : BaseActivity(), WithdrawErrorListener {

    override fun getScreenName() = "withdraw"
    override val viewModel by viewModels<WithdrawViewModel>()

    /** Callers read `binding`; its getter takes another JVM name, as getBinding() has that one. */
    @get:JvmName("screenBinding")
    val binding by lazy { ActivityWithdrawBinding.inflate(layoutInflater) }

    override fun getBinding() = binding

    private val record by lazy { intent.getSerializableExtra("record") as WithdrawRecord }
    val data by lazy { WithdrawData(List(record.ads) { WITHDRAW_SLOT }) }

    fun currentState() = data

    override fun initView() {
        for (level in viewModel.levels) {
            binding.levelTable.addView(TextView(this).apply {
                text = "${level.label}  ${level.percent}"
                isSelected = level.state == WithdrawEnums.SelectionState.SELECTED
            })
        }
        AdFlyweight.load(WITHDRAW_SLOT, WithdrawAdLoadListener(this))
    }

    fun hideLoading() = binding.tvLoading.gone()

    /** After the last ad: sends the withdrawal; a refusal reaches onWithdrawError. */
    fun withdraw() {
        lifecycleScope.launch {
            if (AppRepository.withdraw(record, this@WithdrawActivity)) {
                ToastUtils.show("提现成功")
                finish()
            }
        }
    }

    override fun onWithdrawError(withdrawErrorCode: WithdrawErrorCode, msg: String) {
        hideLoading()
        ToastUtils.show(msg)
    }
}

/** The ads of a withdrawal (slot ids), the one shown (index, -1 before the first) and the rewards collected (step). */
class WithdrawData(val adList: List<Int>) {
    var index = -1
    var step = 0
}
