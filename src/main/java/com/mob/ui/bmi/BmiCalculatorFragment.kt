/*
 * Collects height, weight, age and a gender choice, works out a BMI and opens the result screen.
 * The seek bar and the plus/minus buttons update both the fields and their labels. The calculate
 * button first checks that a gender is chosen and that height is not zero, then reads the weight
 * from its label and hands off to navigateToResult. The two gender layouts share noGenderSelected,
 * so choosing one locks the other until it is tapped again. The BMI and the age label text go to
 * BmiResultActivity as intent extras.
 */
package com.mob.ui.bmi

import databinding.FragmentBmiCalculatorBinding
import base.BaseBindingFragment
import util.SystemBarUtils
import toast.ToastUtils
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout

class BmiCalculatorFragment : BaseBindingFragment<FragmentBmiCalculatorBinding>() {

    override fun getScreenName(): String = "bmi_calculator"

    /**
     * Height in metres, set only by the seek bar; it stays 0 until the bar is moved, and calculate
     * refuses to run while it is 0.
     */
    private var height: Float = 0f
    /**
     * Filled from weightText when calculate is pressed, not from weightKg.
     */
    private var weight: Float = 0f
    private var weightKg: Int = 50
    private var age: Int = 19
    /**
     * Shared by both gender listeners: true means either option may be picked, false means one is
     * chosen and the other layout is disabled.
     */
    private var noGenderSelected = true

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBmiCalculatorBinding {
        return FragmentBmiCalculatorBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.apply {
            val params = genderFirstLayout.layoutParams as ConstraintLayout.LayoutParams
            val statusBarHeight = SystemBarUtils.getStatusBarHeight(requireContext())
            // Sets the gender row's top margin to the title bar height plus the status bar height,
            // so the row sits below both.
            params.setMargins(
                0,
                (resources.getDimension(com.b.w.mobile.ui.core.R.dimen.title_bar_height) + statusBarHeight).toInt(),
                0,
                0
            )

            heightSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // The label shows the raw progress with a centimetre unit appended.
                    val heightCm = progress.toString() + "厘米"
                    heightText.text = heightCm
                    // progress is in centimetres, height is kept in metres
                    height = progress.toFloat().div(100F)
                }
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })

            weightPlus.setOnClickListener {
                weightKg += 1
                weightText.text = weightKg.toString()
            }

            weightMinus.setOnClickListener {
                weightKg -= 1
                weightText.text = weightKg.toString()
            }

            agePlus.setOnClickListener {
                age += 1
                ageText.text = age.toString()
            }

            ageMinus.setOnClickListener {
                age -= 1
                ageText.text = age.toString()
            }

            // Checks run in order, gender first and then a zero height, each showing a toast and
            // stopping; only when both pass is the weight read and the result opened.
            calculateButton.setOnClickListener {
                if (noGenderSelected) {
                    ToastUtils.show("请选择性别")
                } else {
                    if (height == 0f) {
                        ToastUtils.show("身高不能为0")
                    } else {
                        // Parsing the label means the number on screen is the one used; toFloat
                        // throws if the text is not a number.
                        weight = weightText.text.toString().toFloat()
                        navigateToResult(ageText.text.toString())
                    }
                }
            }

            // Tapping toggles: the first tap highlights this option and disables the other layout,
            // and the next tap restores both to their normal look and state.
            genderFirstLayout.setOnClickListener {
                if (noGenderSelected) {
                    genderFirstText.setTextColor(Color.parseColor("#4A7BF3"))
                    genderFirstText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_gender_first_selected, 0, 0)
                    genderSecondLayout.isEnabled = false
                    noGenderSelected = false
                } else {
                    genderFirstText.setTextColor(Color.parseColor("#8D8E99"))
                    genderFirstText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_gender_first_normal, 0, 0)
                    genderSecondLayout.isEnabled = true
                    noGenderSelected = true
                }
            }

            genderSecondLayout.setOnClickListener {
                if (noGenderSelected) {
                    genderSecondText.setTextColor(Color.parseColor("#4A7BF3"))
                    genderSecondText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_gender_second_selected, 0, 0)
                    genderFirstLayout.isEnabled = false
                    noGenderSelected = false
                } else {
                    genderSecondText.setTextColor(Color.parseColor("#8D8E99"))
                    genderSecondText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_gender_second_normal, 0, 0)
                    genderFirstLayout.isEnabled = true
                    noGenderSelected = true
                }
            }
        }
    }

    /**
     * For example, seek bar progress 170 gives a height of 1.7, and a weight of 68 gives 68 / 2.89
     * ≈ 23.5.
     */
    fun navigateToResult(age: String) {
        // BMI = weight (kg) / height (m)^2
        val bmi = weight / (height * height)
        // Age travels as label text and BMI as a Float; BmiResultActivity reads both back under
        // the same keys.
        val intent = Intent(requireActivity(), BmiResultActivity::class.java).apply {
            putExtra("age", age)
            putExtra("bmi", bmi)
        }
        startActivity(intent)
    }
}
