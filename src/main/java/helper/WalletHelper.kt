package helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.AppRepository
import toast.ToastUtils

/** Loads the welfare centre's wallet (balance, coin rate, options) from the backend. */
class WalletHelper {
    fun refresh(scope: CoroutineScope) {
        scope.launch {
            try {
                AppRepository.loadWallet()
            } catch (e: Exception) {
                ToastUtils.show("网络错误，请重试")
            }
        }
    }
}
