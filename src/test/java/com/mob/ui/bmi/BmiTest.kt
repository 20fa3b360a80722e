/*
 * Robolectric tests of the BMI screens: openCalculator clicks open_bmi on MainActivity and builds
 * BmiActivity from the intent that click started, with the fragment in fragment_container. Tests
 * drive that fragment's binding and read the next started activity or the latest toast.
 */
package com.mob.ui.bmi

import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BmiTest {

    private fun openCalculator(): Pair<BmiActivity, BmiCalculatorFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<Button>(R.id.open_bmi).performClick()
        // Building from the started intent, not a fresh one, gives BmiActivity the extras the
        // launcher sent.
        val activity = Robolectric.buildActivity(BmiActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as BmiCalculatorFragment
    }

    @Test
    fun computesBmiFromTheLauncher() {
        val (activity, fragment) = openCalculator()
        with(fragment.binding) {
            genderFirstLayout.performClick()
            heightSeekBar.progress = 175
            // The 22.9 asserted below comes from the fragment's starting weight plus twenty
            // weightPlus steps at height 175; 22.9 at 1.75 m fits about 70 kg (70 / 3.0625 ≈
            // 22.86).
            repeat(20) { weightPlus.performClick() }
            calculateButton.performClick()
        }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BmiResultActivity::class.java.name, intent.component!!.className)
        val result = Robolectric.buildActivity(BmiResultActivity::class.java, intent).setup().get()
        assertEquals("22.9", result.findViewById<TextView>(R.id.bmiText).text.toString())
        assertEquals("19", result.findViewById<TextView>(R.id.ageText).text.toString())
    }

    @Test
    fun recreatedScreensKeepOneFragment() {
        // recreate destroys and rebuilds the activity; a count of 1 shows no second fragment is
        // added beside the restored one.
        val calculator = Robolectric.buildActivity(BmiActivity::class.java).setup().recreate()
        assertEquals(1, calculator.get().supportFragmentManager.fragments.size)
        val result = Robolectric.buildActivity(BmiResultActivity::class.java).setup().recreate()
        assertEquals(1, result.get().supportFragmentManager.fragments.size)
    }

    @Test
    fun refusesWithoutGender() {
        val (activity, fragment) = openCalculator()
        fragment.binding.heightSeekBar.progress = 175
        fragment.binding.calculateButton.performClick()
        // Without a gender click, this toast appears and no activity starts, even with a non-zero
        // height.
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun refusesHeightZero() {
        val (activity, fragment) = openCalculator()
        fragment.binding.genderSecondLayout.performClick()
        // Height stays at the seek bar's initial progress, expected to be 0, so the height check
        // refuses once gender passes.
        fragment.binding.calculateButton.performClick()
        assertEquals("身高不能为0", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
