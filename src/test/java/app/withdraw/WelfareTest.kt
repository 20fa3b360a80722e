/*
 * Robolectric tests of the welfare centre and the withdrawal flow against the local backend
 * replacement, whose coin balance and withdrawal list the tests set and read directly. setUp
 * starts the backend, gives 12000 coins and clears any pending withdrawal. openCentre reaches
 * FuliCenterActivity through MainActivity's button and waits for three laid-out withdrawal
 * options. Dialogs are found by fragment tag, and the main looper is idled around clicks so their
 * posted effects run.
 */
package app.withdraw

import ad.AdFlyweight
import android.app.AlertDialog
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import backend.WalletBackend
import backend.await
import backend.startBackend
import com.mob.ui.bmi.MainActivity
import com.mob.ui.bmi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import track.reporting.AdReporter
import wechat.LoginLauncher
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WelfareTest {

    @Before
    fun setUp() {
        startBackend()
        // The first test expects 12000 coins to show as 1.2 in cash, which is 10000 coins per
        // unit, and withdrawing the 0.3 option is expected to leave 9000.
        WalletBackend.coins = 12000
        // This flag lives in a shared object, so it is cleared to start each test without a
        // waiting withdrawal.
        WithdrawManager.pendingWithdraw = false
    }

    private fun openCentre(): FuliCenterActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<Button>(R.id.open_fuli).performClick()
        val centre = Robolectric.buildActivity(FuliCenterActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The option rows are filled asynchronously, and three children mean the list has arrived.
        await { centre.binding.rvWithdrawOptions.childCount.takeIf { it == 3 } }
        // Runs one second of delayed main-thread work before the centre is used.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return centre
    }

    private fun FuliCenterActivity.click(tag: String, which: Int) {
        // Idling first commits the dialog shown by the previous click, so findFragmentByTag can
        // find it. Idling afterwards runs whatever the button posted.
        ShadowLooper.idleMainLooper()
        ((supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog).getButton(which).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun withdraw(record: WithdrawRecord) = Robolectric.buildActivity(WithdrawActivity::class.java,
        Intent().putExtra("record", record)).setup().get()

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun showsTheCashAndTheSortedOptionsTheFirstSelected() {
        val centre = openCentre()
        // Commas become dots, so a locale that writes decimals with a comma still parses.
        assertEquals(1.2f, centre.binding.tvWalletNewCash.text.toString().replace(",", ".").toFloat(), 0.001f)
        val rows = (0..2).map { centre.binding.rvWithdrawOptions.getChildAt(it) as TextView }
        assertEquals(listOf("0.3元", "1.0元", "5.0元"), rows.map { it.text.toString() })
        assertEquals(listOf(true, false, false), rows.map { it.isSelected })
    }

    @Test
    fun redPacketCompletesTask405AndShowsTheCoinsGranted() {
        openCentre().binding.btnRedPacket.performClick()
        val dialog = await { ShadowAlertDialog.getLatestAlertDialog() }
        assertEquals("恭喜获得300金币", shadowOf(dialog).message)
        assertEquals(12300, WalletBackend.coins)
    }

    @Test
    fun withoutLoginTheRequestCanBeGivenUp() {
        val centre = openCentre()
        centre.binding.btnWithdraw.performClick()
        // Refusing the login opens the retention dialog the first time. After the second refusal
        // below it must not reappear, and no activity may start.
        centre.click("WithdrawLoginDialog", BUTTON_NEGATIVE)
        centre.click("WechatLoginRetentionDialog", BUTTON_NEGATIVE)
        centre.binding.btnWithdraw.performClick()
        centre.click("WithdrawLoginDialog", BUTTON_NEGATIVE)
        assertNull(centre.supportFragmentManager.findFragmentByTag("WechatLoginRetentionDialog"))
        assertNull(shadowOf(centre).nextStartedActivity)
    }

    @Test
    fun afterLoginTheAdsRunAndTheWithdrawalIsSentOrRefused() {
        val centre = openCentre()
        centre.binding.btnWithdraw.performClick()
        centre.click("WithdrawLoginDialog", BUTTON_POSITIVE)
        assertEquals("登录完成，即将提现！", toast())
        AdReporter.flushPendingReports() // Analytics and EventTracker report through the one tracker
        // Waits until both login reports have reached the backend replacement's report list.
        await { BackendServer.reports.map { it.optString("action") }.takeIf { "wallet_withdraw_login" in it && "wechat_login_success" in it } }
        centre.binding.btnWithdraw.performClick()
        // The video count is read before the withdrawal so the rise of 2 can be checked.
        val count = AdViewLauncher.AdPresenter.getVideoCount()
        val activity = Robolectric.buildActivity(WithdrawActivity::class.java, shadowOf(centre).nextStartedActivity).setup().get()
        await { activity.isFinishing.takeIf { it } }
        assertEquals("提现成功", toast())
        // 12000 minus 3000 for the 0.3 option leaves 9000, the last recorded withdrawal is 1, and
        // two more videos were counted.
        assertEquals(listOf(9000, 1, count + 2), listOf(WalletBackend.coins, WalletBackend.withdrawals.last(), AdViewLauncher.AdPresenter.getVideoCount()))

        // At 10000 coins per unit, 5.0 needs 50000 coins against the 9000 left. The test waits for
        // the refusal toast, then checks that loading is hidden.
        val refused = withdraw(WithdrawRecord(2, 5.0f, 1))
        await { toast().takeIf { it == "金币不足" } }
        assertEquals(View.GONE, refused.binding.tvLoading.visibility)
    }

    @Test
    fun aFailedAdHidesLoadingAndToasts() {
        val centre = openCentre()
        AdFlyweight.failNextLoad = true
        centre.binding.btnRedPacket.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("红包奖励获取失败，请重试" to View.GONE, toast() to centre.binding.tvLoading.visibility)
        // The first pass fails the ad load and the second fails the ad show, and both must hide
        // loading and show the same failure toast.
        for (load in listOf(true, false)) {
            AdFlyweight.failNextLoad = load
            AdFlyweight.failNextShow = !load
            val activity = withdraw(WithdrawRecord(1, 0.3f, 2))
            ShadowLooper.idleMainLooper()
            assertEquals("提现发起失败，请重试" to View.GONE, toast() to activity.binding.tvLoading.visibility)
        }
    }
}
