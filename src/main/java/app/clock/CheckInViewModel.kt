/*
 * Tracks a seven-day check-in streak, stored in preferences as a string set of start-of-day
 * millisecond timestamps under storageKey. Construction reads the set, sets checkedToday, clears
 * storage when neither today nor yesterday is present, then fills days with seven DayItems counted
 * from the earliest stored day. checkInToday adds today, writes the set back, sets checkedToday
 * and rebuilds days the same way.
 */
package app.clock

import android.app.Application
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import prefs.PrefsAccess
import time.ClockSources
import util.DateUtils

// 以第一次签到所在的那天作为第一天
class CheckInViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 减肥打卡数据持久化存储KEY
     * */
    private val storageKey = "key_day_healthy_clock_reduce_weight"
    val days = MutableStateFlow<List<DayItem>?>(null)

    /**
     * 今天是否已签到
     */
    val checkedToday: MutableStateFlow<Boolean>

    /**
     * checkedToday is read before the pruning below; this stays consistent because a set that
     * contains today is never cleared.
     */
    init {
        //持久化获取已签到信息
        val todayCheckedStringSet = PrefsAccess.get().getStringSet(storageKey, mutableSetOf())

        // 查找本地获取的数据是否含有“今天”（今天的起始毫秒时间戳）的数据
        checkedToday = MutableStateFlow(
            todayCheckedStringSet.contains(DateUtils.startOfDay(ClockSources.Default.now()).toString())
        )

        // 如果已过期则清除不可用数据
        val checkedDays = run {
            val storedStringSet = PrefsAccess.get().getStringSet(storageKey, mutableSetOf())
            // 如果今天已签到，或者，仍有昨天的签到则继续当前签到
            val continuesStreak = storedStringSet.contains(DateUtils.startOfDay(ClockSources.Default.now()).toString())
                    || storedStringSet.contains((DateUtils.startOfDay(ClockSources.Default.now()) - DateUtils.DAY).toString())
            // A stored yesterday keeps the streak alive even when today is not checked yet;
            // otherwise all earlier days are dropped.
            if (continuesStreak)
                storedStringSet
            else{
                // 今天和昨天都未签到，则清除打卡数据
                PrefsAccess.get().remove(storageKey)
                // With an empty set the first day falls back to today, so all seven items start
                // unchecked.
                mutableSetOf<String>()
            }
        }
        // 本周起始时间，以开始第一次打卡时刻所在天作为本周起始天
        val currStartOfDay = checkedDays.minOfOrNull { it.toLong() } ?: run{
            DateUtils.startOfDay(ClockSources.Default.now())
        }
        // 本周打卡数据，获取日期对应键为星期中第几日到目前存储中是否有数据
        val dateLists = mutableListOf<DayItem>()
        for (i in 0..<7) {
            // 第 i + 1 天的起始时间戳，作为查询键
            val dayStart = currStartOfDay + i * DateUtils.DAY
            val label = "${i + 1}天"
            val isChecked = checkedDays.contains(dayStart.toString())
            dateLists.add(DayItem(label, isChecked))
        }
        days.value = dateLists
    }

    /**
     * 签到，以今天的起始毫秒时间戳持久化已打卡时间
     * */
    fun checkInToday() {
        val todayCheckedStringSet =
            PrefsAccess.get().getStringSet(storageKey, mutableSetOf())

        val todayStartOfDay = DateUtils.startOfDay(ClockSources.Default.now())
        todayCheckedStringSet.add(todayStartOfDay.toString())

        // 持久化更新已打卡时间信息
        PrefsAccess.get().putStringSet(storageKey, todayCheckedStringSet)
        // 更新今天已打卡状态信息
        checkedToday.value = true

        // Only the seven days from the earliest stored day are listed; any stored day after the
        // seventh does not appear.
        val currStartOfDay = todayCheckedStringSet.minOfOrNull { it.toLong() } ?: run{
            DateUtils.startOfDay(ClockSources.Default.now())
        }

        // 本周打卡数据，获取日期对应键为星期中第几日到目前存储中是否有数据
        val dateLists = mutableListOf<DayItem>()
        for (i in 0..<7) {
            // 第 i + 1 天的起始时间戳，作为查询键
            val dayStart = currStartOfDay + i * DateUtils.DAY
            val label = "${i + 1}天"
            val isChecked = todayCheckedStringSet.contains(dayStart.toString())
            dateLists.add(DayItem(label, isChecked))
        }
        days.value = dateLists
    }
}
