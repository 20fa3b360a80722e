package bmi.result

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseBindingFragment
import databinding.FragmentBmiResultBinding
import java.util.Locale

/**
 * Shows the BMI it is given in its arguments ("bmi", one decimal) and the age ("age").
 */
class BmiResultFragment : BaseBindingFragment<FragmentBmiResultBinding>() {

    override fun getScreenName() = "bmi_result_fragment"

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBmiResultBinding.inflate(inflater, container, false)

    override fun initView() {
        val args = requireArguments()
        binding.bmiText.text = String.format(Locale.US, "%.1f", args.getFloat("bmi"))
        binding.ageText.text = args.getString("age").orEmpty()
    }
}
