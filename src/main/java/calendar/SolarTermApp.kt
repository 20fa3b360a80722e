/*
 * View model holding the 24 solar terms as one fixed list inside a MutableStateFlow, each name
 * paired with a Chinese note of the Gregorian days on which that term usually begins.
 */
package calendar

import base.BaseViewModel

import android.app.Application

import kotlinx.coroutines.flow.MutableStateFlow

class SolarTermApp(application: Application) : BaseViewModel(application) {

    /**
     * Built on first access and then kept; the list starts at 立春 in early February and ends with
     * 小寒 and 大寒 in January, so index order follows the solar year rather than the calendar months.
     */
    val solarTerms by lazy {
        // Being a MutableStateFlow, any holder of this property can assign a new list; collectors
        // first receive this initial one.
        MutableStateFlow(
            listOf(
                SolarTerm("立春", "公历二月三-五日交节"),
                SolarTerm("雨水", "公历二月十八-廿十日交节"),
                SolarTerm("惊蛰", "公历三月五-七日交节"),
                SolarTerm("春分", "公历三月廿十-廿二日交节"),
                SolarTerm("清明", "公历四月四-六日交节"),
                SolarTerm("谷雨", "公历四月十九-廿一日交节"),
                SolarTerm("立夏", "公历五月五-七日交节"),
                SolarTerm("小满", "公历五月廿十-廿二日交节"),
                SolarTerm("芒种", "公历六月五-七日交节"),
                SolarTerm("夏至", "公历六月廿一-廿二日交节"),
                SolarTerm("小暑", "公历七月六-八日交节"),
                SolarTerm("大暑", "公历七月廿二-廿四日交节"),
                SolarTerm("立秋", "公历八月七-九日交节"),
                SolarTerm("处暑", "公历八月廿二-廿四日交节"),
                SolarTerm("白露", "公历九月七-九日交节"),
                SolarTerm("秋分", "公历九月廿二-廿四日交节"),
                SolarTerm("寒露", "公历十月八-九日交节"),
                SolarTerm("霜降", "公历十月廿三-廿四日交节"),
                SolarTerm("立冬", "公历十一月七-八日交节"),
                SolarTerm("小雪", "公历十一月廿二-廿三日交节"),
                SolarTerm("大雪", "公历十二月六-八日交节"),
                SolarTerm("冬至", "公历十二月廿一-廿三日交节"),
                SolarTerm("小寒", "公历一月五-七日交节"),
                SolarTerm("大寒", "公历一月廿十-廿一日交节")
            )
        )
    }
}
