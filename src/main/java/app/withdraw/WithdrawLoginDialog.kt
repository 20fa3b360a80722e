package app.withdraw

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** Asks for the WeChat login a withdrawal needs; the listener decides what confirm and cancel do. */
class WithdrawLoginDialog : DialogFragment() {

    interface OnLoginListener {
        fun onLoginConfirmed()

        fun cancel()
    }

    private var listener: OnLoginListener? = null

    fun setListener(listener: OnLoginListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setMessage("提现需要先登录微信")
        .setPositiveButton("微信登录") { _, _ -> listener?.onLoginConfirmed() }
        .setNegativeButton("取消") { _, _ -> listener?.cancel() }
        .create()
}
