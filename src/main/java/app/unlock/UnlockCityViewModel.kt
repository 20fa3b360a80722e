/*
 * Loads provinces, cities and districts from a bundled JSON asset into state flows, and keeps the
 * unlocked cities as one JSON array in preferences under a single key. Saving appends to that
 * stored array, and reading passes the stored string to parseBeanList.
 */
package app.unlock

import base.BaseViewModel
import android.app.Application
import app.poem.City
import app.poem.Province
import app.poem.ProvinceJsonParser
import time.ClockSources
import assets.decodeAsset
import prefs.PrefsAccess
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONException

class UnlockCityViewModel(application: Application) : BaseViewModel(application) {

    val provinces = MutableStateFlow<List<Province?>?>(null) // null = 加载中
    val cities = MutableStateFlow<List<City?>?>(null) // null = 加载中
    val districts = MutableStateFlow<List<String?>?>(null) // null = 加载中

    val unlockCityKey = "mxlx_unlock_city_list"

    fun getSavedCityJson(): String {
        return PrefsAccess.get().getString(unlockCityKey, "")
    }

    fun loadProvinces() {
        // If the asset is not valid JSON, this falls back to an empty array, so the loop below
        // runs zero times.
        val root = try {
            val context = getApplication<Application>()
            val jsonBytes = context.decodeAsset("province_city.json")
            val jsonStr = jsonBytes.toString(Charsets.UTF_8)
            JSONArray(jsonStr)
        } catch (e: JSONException) {
            JSONArray()
        }

        val list = mutableListOf<Province>()
        for (i in 0 until root.length()) {
            // Each element is turned back into text because the parser takes a string.
            val p = ProvinceJsonParser.parse(root.optJSONObject(i).toString())
            list.add(p)
        }

        provinces.value = list
        // Preselect the first province and its first city
        cities.value = provinces.value?.get(0)?.cities
        districts.value = cities.value?.get(0)?.districts
    }


    fun getUnlockCities(): List<UnlockCityBean>? {
        return parseBeanList(getSavedCityJson())?.list
    }

    fun saveUnlockCity(provinceName: String, cityName: String, desc: String) {
        // Each entry is stamped with the current time from the shared clock source.
        val data = UnlockCityBean(provinceName, cityName, ClockSources.clock.now(), desc)
        val json = getSavedCityJson()
        // The stored array is parsed and extended, never replaced, so saving the same city twice
        // adds two entries.
        val jsonArray = if (json.isEmpty()) JSONArray() else JSONArray(json)
        jsonArray.put(data.toJson())
        PrefsAccess.get().putString(unlockCityKey, jsonArray.toString())
    }

}
