package app.clock

/** One day of the check-in week: its label ("1天".."7天") and whether it was checked in. */
data class DayItem(val label: String, val checked: Boolean)
