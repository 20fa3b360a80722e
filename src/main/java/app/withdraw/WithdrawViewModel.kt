/*
 * Builds a fixed table of withdraw levels for display and marks the user's current level from the
 * video count. The table is built once, on the first read of levels. That read also sets
 * selectedLevel, so selectedLevel stays null until levels has been accessed.
 */
package app.withdraw

import android.app.Application
import base.BaseViewModel

class WithdrawViewModel(application: Application) : BaseViewModel(application) {
    var selectedLevel: WithdrawLevel? = null

    private val levelsLazy = lazy {
        val baseLevels = listOf(
            WithdrawLevel(0, 0f, "等级", "提现比例", WithdrawEnums.LevelKind.HEADER),
            WithdrawLevel(0, 0.000f, "0（不可全部提现）", "0%", WithdrawEnums.ThresholdKind.THRESHOLD),
            WithdrawLevel(20, 0.002f, "1（20个视频）", "0.2%", WithdrawEnums.ThresholdKind.THRESHOLD),
            WithdrawLevel(50, 0.010f, "2（50个视频）", "1%", WithdrawEnums.ThresholdKind.THRESHOLD),
            WithdrawLevel(100, 0.030f, "3（100个视频）", "3%", WithdrawEnums.ThresholdKind.THRESHOLD),
            WithdrawLevel(200, 0.050f, "4（200个视频）", "5%", WithdrawEnums.ThresholdKind.THRESHOLD),
            WithdrawLevel(300, 0.080f, "5（300个视频）", "8%", WithdrawEnums.ThresholdKind.THRESHOLD),
            WithdrawLevel(400, 0.100f, "6（400个视频）", "10%", WithdrawEnums.ThresholdKind.THRESHOLD),
            WithdrawLevel(500, 0.200f, "7（500个视频）", "20%", WithdrawEnums.ThresholdKind.THRESHOLD),
            WithdrawLevel(600, 0.300f, "8（600个视频）", "30%", WithdrawEnums.ThresholdKind.THRESHOLD),
            WithdrawLevel(800, 0.500f, "9（800个视频）", "50%", WithdrawEnums.ThresholdKind.THRESHOLD),
            WithdrawLevel(1000, 1.000f, "10（1000个视频）", "100%", WithdrawEnums.ThresholdKind.THRESHOLD)
        )

        // Read only once, so later changes to the video count do not update the table.
        val totalVideos = VideoCountSource.AdPresenter.getVideoCount()

        // The highest reached level (header row excluded) becomes the current one
        val list = baseLevels.sortedWith(ThresholdComparator())
        // Walking the threshold-sorted copy from its end finds the highest threshold not above
        // totalVideos; for example, 250 videos stops at the 200 row.
        val iterator = list.listIterator(list.size)
        var activeLevel: WithdrawLevel? = null
        while (iterator.hasPrevious()) {
            val level = iterator.previous()
            if (level.type != WithdrawEnums.LevelKind.HEADER && level.threshold <= totalVideos) {
                activeLevel = level
                break
            }
        }
        selectedLevel = activeLevel
        // The chosen object is shared with baseLevels, so these edits show in the returned,
        // unsorted list. Each parenthesised part of its label is replaced with the current marker.
        activeLevel?.let { level ->
            level.label = level.label.replace(Regex("[(（].*?[)）]")) { "（当前）" }
            level.state = WithdrawEnums.SelectionState.SELECTED
        }
        return@lazy baseLevels
    }

    /**
     * Orders by threshold only; ties such as the header and level 0, both at 0, keep their list
     * order because sortedWith is stable.
     */
    private class ThresholdComparator : Comparator<WithdrawLevel> {
        override fun compare(a: WithdrawLevel, b: WithdrawLevel): Int {
            return compareValues(a.threshold, b.threshold)
        }
    }

    val levels: List<WithdrawLevel>
        get() = levelsLazy.value
}
