/*
 * Shows the BMI result: it reads the bmi and age extras from its intent and passes them to a
 * BmiResultFragment in result_container as arguments under the same keys.
 */
package com.mob.ui.bmi

import databinding.ActivityBmiResultBinding
import base.BaseViewModel
import base.BaseActivity
import util.SystemBarUtils
import android.os.Bundle
import androidx.activity.viewModels
import bmi.result.BmiResultFragment

class BmiResultActivity : BaseActivity() {

    override fun getScreenName() = "bmi_result"
    override val viewModel by viewModels<BaseViewModel>()
    
    private val screenBinding by lazy {
        ActivityBmiResultBinding.inflate(layoutInflater)
    }

    override fun getBinding(): ActivityBmiResultBinding = screenBinding

    override fun initView() {
        SystemBarUtils.setStatusBar(this, false)

        // BMI falls back to 0 when the extra is missing, and age is null if absent.
        val bmi = intent.getFloatExtra("bmi", 0f)
        val age = intent.getStringExtra("age")
        
        // A recreated screen keeps the fragment it restored.
        if (supportFragmentManager.findFragmentById(R.id.result_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.result_container, BmiResultFragment().apply {
                    // The fragment manager saves the arguments bundle with the fragment, so a
                    // restored fragment still has bmi and age.
                    arguments = Bundle().apply {
                        putFloat("bmi", bmi)
                        putString("age", age)
                    }
                })
                .commitAllowingStateLoss()
        }
    }
}
