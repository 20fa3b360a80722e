package login

import ad.limit.LoginCallback
import androidx.core.app.proto.Cfg
import androidx.core.app.proto.Login
import backend.await
import backend.startBackend
import bridge.BridgeHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.ApplicationHolder
import preferences.PreferenceStore
import track.reporting.AdReporter
import track.reporting.InitCallback

@RunWith(RobolectricTestRunner::class)
class LoginListenerImplTest {
    private val calls = mutableListOf<String>()
    private val callback = object : LoginCallback, InitCallback {
        override fun onLoginSuccess() { calls += "success" }
        override fun onLoginFailure() { calls += "failure" }
        override fun onInitialized() { calls += "initialized" }
    }

    private fun reply(code: Int, hid: Long, atm: Long) = Login.ULoginResp.newBuilder().setCode(code).setData(
        Login.ULoginResp.Data.newBuilder().setHid(hid).setAtm(atm).setAtrb("ks").setUgs(Login.Ugs.UGS_RETURNING)
            .setCfg(Cfg.CfgData.newBuilder().setType(Cfg.CfgType.CONFIG_PERSONALIZED_APP).setSection("main"))
    ).build()

    @Test
    fun theDeviceLoginThroughTheBridgeCallsTheRegisteredCallback() {
        startBackend()
        AdReporter.addLoginCallback(callback)
        BridgeHolder.instance().init(RuntimeEnvironment.getApplication(), ApplicationHolder.epConfig.value!!, callback)
        await { calls.takeIf { it.size == 2 } }
        assertEquals(listOf("success", "initialized"), calls)
        assertTrue(PreferenceStore.hid > 10000) // assigned by the backend
    }

    @Test
    fun code0StoresTheLoginAndCallsBackSuccess() {
        LoginListenerImpl(0, callback).onResponse(reply(0, 42, 5))
        assertEquals(listOf(42L, 5L, "ks", 2), listOf(PreferenceStore.hid, PreferenceStore.atm, PreferenceStore.atrb, PreferenceStore.ugs))
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("bw_ep", 0)
        assertTrue(prefs.getBoolean("key_device_atrb_status", false))
        assertTrue(AdReporter.getConfigSnapshot().body.contains("\"flag\":1"))
        await { calls.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("success"), calls)
    }

    @Test
    fun code10090KeepsNonZeroValuesOtherCodesAndErrorsFail() {
        PreferenceStore.hid = 7
        LoginListenerImpl(0, callback).onResponse(reply(10090, 0, 9))
        assertEquals(listOf<Any>(7L, 9L, 2), listOf(PreferenceStore.hid, PreferenceStore.atm, PreferenceStore.ugs))
        LoginListenerImpl(0, callback).onResponse(reply(500, 1, 1))
        LoginListenerImpl(0, callback).onError(-1, "offline")
        await { calls.takeIf { it.size == 3 } }
        assertEquals(listOf("failure", "failure", "failure"), calls)
        assertEquals(7L, PreferenceStore.hid)
    }
}
