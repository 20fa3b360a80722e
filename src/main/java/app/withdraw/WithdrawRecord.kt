package app.withdraw

import java.io.Serializable

/** A withdrawal option: value in yuan, ads the rewarded ads it takes. */
data class WithdrawRecord(val id: Int, val value: Float, val ads: Int) : Serializable
