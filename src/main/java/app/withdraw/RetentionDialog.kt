package app.withdraw

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** Asks a user who cancelled to stay: retry, or give the request up (cancel). */
class RetentionDialog : DialogFragment() {

    interface OnRetentionListener {
        fun onRetryLogin()

        fun cancel()
    }

    /** What is being given up: 1 is the WeChat login of a withdrawal. */
    private var type = 0
    private var listener: OnRetentionListener? = null

    fun setType(type: Int) = apply { this.type = type }

    fun setListener(listener: OnRetentionListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setMessage(if (type == 1) "登录微信即可提现，确定放弃吗？" else "确定放弃吗？")
        .setPositiveButton("重新登录") { _, _ -> listener?.onRetryLogin() }
        .setNegativeButton("放弃") { _, _ -> listener?.cancel() }
        .create()
}
