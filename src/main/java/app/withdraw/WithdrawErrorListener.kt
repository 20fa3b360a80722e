/*
 * Declares a callback that receives a withdraw error code together with a non-null message.
 */
package app.withdraw

import androidx.annotation.NonNull

interface WithdrawErrorListener {
    fun onWithdrawError(@NonNull withdrawErrorCode: WithdrawErrorCode, @NonNull msg: String)
}
