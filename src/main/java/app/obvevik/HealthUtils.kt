/*
 * Groups stateless formatting helpers with small persistence helpers backed by PrefsAccess. The
 * drink counter stores a day index beside the count: saveDrinkCount writes both, and
 * getTodayDrinkCount compares the stored index with today's and reports 0 when they differ. Sleep
 * tracking stores one start timestamp in milliseconds, with 0 meaning none, and formatSleepElapsed
 * turns the time since then into hours and minutes.
 */
package app.obvevik

import util.DateUtils
import prefs.PrefsAccess
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Range
import androidx.core.content.res.ResourcesCompat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.random.Random

object HealthUtils {
    const val CARD_TYPE_1 = 1
    const val CARD_TYPE_2 = 2
    const val CARD_TYPE_3 = 3
    const val CARD_TYPE_4 = 4

    /** 饮水日期（天索引）与当日计数的存储键 */
    const val LAST_DRINK_TIME_KEY = "last_drink_time"
    const val DRINK_COUNT_KEY = "drink_cnt"
    const val SLEEP_START_TIME_KEY = "sleep_start_time"
    val hourMinuteFormat = SimpleDateFormat("HH小时mm分", Locale.UK)
    val hmsFormat = SimpleDateFormat("HH:mm:ss", Locale.UK).apply {
        // Java resolves a time zone ID it cannot parse to GMT, so durations formatted here are not
        // shifted by the device zone.
        timeZone = TimeZone.getTimeZone("00:00")
    }

    /**
     * android.util.Range is inclusive at both ends, so ids 1 through 4 pass and 0 or 5 fail.
     */
    fun isValidCardId(cardId: Int): Boolean = Range(CARD_TYPE_1, CARD_TYPE_4).contains(cardId)

    /** 超过 100 时取整，否则保留两位小数 */
    fun formatCalories(calo: Double): String {
        // For example, 150.4 gives "150" and 99.456 gives "99.46"; exactly 100 still takes the
        // two-decimal branch.
        return if (calo > 100) {
            String.format("%.0f", calo)
        } else {
            String.format("%.2f", calo)
        }
    }

    fun getColor(context: Context, colorId: Int): Int = ResourcesCompat.getColor(context.resources, colorId, context.theme)
    fun getDrawable(context: Context, resourceId: Int): Drawable? = ResourcesCompat.getDrawable(context.resources, resourceId, context.theme)

    fun formatHoursMinutes(millis: Long): String {
        val totalHours = TimeUnit.MILLISECONDS.toHours(millis)
        // Minutes are the remainder after whole hours, so 5,400,000 ms gives 1 hour and 90 - 60 =
        // 30 minutes, "01小时30分"; hours are not capped at 24.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(totalHours)
        return String.format("%02d小时%02d分", totalHours, minutes)
    }

    /**
     * 将毫秒时长格式化为 `HH:mm:ss`，小时数不取模
     */
    fun formatClock(milliseconds: Long): String {
        val totalSeconds = milliseconds / 1000
        val seconds = totalSeconds % 60
        val totalMinutes = totalSeconds / 60
        val minutes = totalMinutes % 60
        // Traced: 90,061,000 ms gives 90061 s, so 1 s, 1501 min, 1 min and 25 h, which prints
        // "25:01:01".
        val totalHours = totalMinutes / 60
        val ss = seconds.toString().padStart(2, '0')
        val mm = minutes.toString().padStart(2, '0')
        val hh = totalHours.toString().padStart(2, '0')
        return "$hh:$mm:$ss"
    }

    fun getTodayDrinkCount(): Int {
        val today = DateUtils.dayIndex(System.currentTimeMillis())
        val lastDrinkDate = PrefsAccess.get().getLong(LAST_DRINK_TIME_KEY, 0L)
        // On a new day the count is rewritten as 0 but the stored day is left alone, so the reset
        // repeats until saveDrinkCount records today.
        return if (today == lastDrinkDate) {
            PrefsAccess.get().getInt(DRINK_COUNT_KEY, 0)
        } else {
            PrefsAccess.get().putInt(DRINK_COUNT_KEY, 0)
            0
        }
    }

    /** 0 表示 [getSleepStartTime] 上无记录 */
    fun getSleepStartTime(): Long = PrefsAccess.get().getLong(SLEEP_START_TIME_KEY, 0L)

    fun saveDrinkCount(cnt: Int) {
        PrefsAccess.get().putInt(DRINK_COUNT_KEY, cnt)
        // The day index is saved with the count so that getTodayDrinkCount can tell whether the
        // count belongs to today.
        PrefsAccess.get().putLong(LAST_DRINK_TIME_KEY, DateUtils.dayIndex(System.currentTimeMillis()))
    }

    fun saveSleepStartTime() {
        PrefsAccess.get().putLong(SLEEP_START_TIME_KEY, System.currentTimeMillis())
    }

    /** With no sleep start saved (0) the elapsed time is 0. */
    fun formatSleepElapsed(): String {
        val start = getSleepStartTime()
        return formatHoursMinutes(if (start == 0L) 0L else System.currentTimeMillis() - start)
    }

    /**
     * The upper bound is exclusive, so targets fall in 220 to 389.
     */
    fun randomCalorieTarget(): Int = Random.nextInt(220, 390)
}
