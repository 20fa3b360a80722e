package com.mob.ui.bmi

import databinding.ActivityBmiBinding
import base.BaseViewModel
import base.BaseActivity
import androidx.activity.viewModels

class BmiActivity : BaseActivity() {

    override fun getScreenName() = "BMI_activity"
    override val viewModel by viewModels<BaseViewModel>()
    
    private val screenBinding by lazy {
        ActivityBmiBinding.inflate(layoutInflater)
    }

    override fun getBinding(): ActivityBmiBinding = screenBinding

    override fun initView() {
        // Puts the calculator fragment into fragment_container. commitAllowingStateLoss lets the
        // commit run even after state is saved, but then the change can be lost on restore.
        // A recreated screen keeps the fragment it restored.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, BmiCalculatorFragment())
                .commitAllowingStateLoss()
        }
    }
}
