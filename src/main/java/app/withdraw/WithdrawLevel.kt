package app.withdraw

/** A row of the level table: from [threshold] rewarded videos on, [percent] may be withdrawn. */
class WithdrawLevel(
    val threshold: Int,
    val ratio: Float,
    var label: String,
    val percent: String,
    val type: WithdrawEnums.Kind,
) {
    var state = WithdrawEnums.SelectionState.NORMAL
}
