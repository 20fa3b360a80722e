package app.withdraw

/** The withdrawal state of the app's run. */
object WithdrawManager {
    /** Set by the WeChat login's result: the withdraw button then opens the withdrawal. */
    var pendingWithdraw = false

    /** Set when the welfare centre opens: its next options list selects its first option. */
    var selectFirstRecord = false

    fun shouldSelectFirstRecord() = selectFirstRecord

    fun clearSelectFirstRecord() {
        selectFirstRecord = false
    }
}
