/*
 * Shows an alert dialog with the coins a reward granted. The factory stores the count in the
 * arguments under "coinNum".
 */
package com.b.w.mobile.ui.core

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/** The common reward dialog: the coins a reward granted. */
fun newCommonRewardDialog(coinNum: Int): DialogFragment =
    CommonRewardDialog().apply { arguments = bundleOf("coinNum" to coinNum) }

class CommonRewardDialog : DialogFragment() {
    /**
     * The count is read from the arguments, which survive recreation. requireArguments throws if
     * the factory was bypassed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setMessage("恭喜获得${requireArguments().getInt("coinNum")}金币")
        .setPositiveButton("好的", null)
        .create()
}
