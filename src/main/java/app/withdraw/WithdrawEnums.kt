package app.withdraw

object WithdrawEnums {
    /** A level row is the table's header or a threshold. */
    interface Kind

    enum class LevelKind : Kind { HEADER }

    enum class ThresholdKind : Kind { THRESHOLD }

    enum class SelectionState { NORMAL, SELECTED }
}
