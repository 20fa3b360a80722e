/*
 * Holds one unlocked city: province, city, unlock time as a Long, and description.
 */
package app.unlock

data class UnlockCityBean(
    /**
     * 省份名称
     */
    var provinceName: String,

    /**
     * 城市名称
     */
    var cityName: String,

    /**
     * 解锁时间
     */
    var unlockTime: Long,

    /**
     * 城市描述
     */
    var description: String
)
