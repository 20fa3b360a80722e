package app.withdraw

/** Why a withdrawal failed: the backend refused it for too few coins, or otherwise. */
enum class WithdrawErrorCode { NOT_ENOUGH_COINS, FAILED }
