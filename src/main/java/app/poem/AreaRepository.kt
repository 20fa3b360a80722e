/*
 * Keeps region state in two process-wide state flows. loadAreas copies each non-null parsed config
 * into selectedArea. fetchRegionConfig sends province, city and district as a signed post, and on
 * code 200 it stores the parsed list in areaList. The two calls are independent, and areaList
 * stays null until a fetch succeeds.
 */
package app.poem

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.base.ResponseFlow
import app.config.EpConfig
import app.config.ParsedConfig
import app.log.ErrorLogger
import toast.ToastUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

object AreaRepository {
    val areaList = MutableStateFlow<List<EpsConfig>?>(null)
    val selectedArea = MutableStateFlow<EpConfig?>(null)

    // 监听配置变化，更新当前选中的区域
    fun loadAreas(){
        // Null configs are skipped, so selectedArea keeps the last non-null value.
        ParsedConfig.observe {
            it?.let {
                selectedArea.value = it
            }
        }
    }

    fun fetchRegionConfig( province:String,city:String,area:String){

        val buildParams: MutableMap<String?, Any?> = mutableMapOf(
            "province" to  province,
            "city" to city,
            "district" to area
        )
        // The signature is computed over the wrapped map, so the sn entry it adds is not covered
        // by it.
        val params = ParsedConfig.wrap(buildParams)
        // 签名基于已封装的参数
        params.put(  "sn", ParsedConfig.sign(params))
        ProcessLifecycleOwner.get().lifecycleScope.launch {

            val flow = ResponseFlow.toFlow(
                String::class.java,
                "String",
                ParsedConfig.post("pure/cfg/gcm", params)
            )
            // Failures are only logged, and areaList keeps its previous value.
            flow.catch {
                ErrorLogger.loge(it)
            }.collect {
                val config = AreaParser.parse(it)
                // A null parse result also takes the else branch and toasts a null message.
                if (config?.code == 200) {
                    areaList.value = config?.data?.value
                } else {
                    ToastUtils.showDebug(config?.message)
                }
            }


        }
    }
}
