/*
 * Gives binding fragments a nullable withdraw model that subclasses and callers can read or
 * replace.
 */
package app.withdraw

import androidx.annotation.Nullable
import base.BaseBindingFragment
import androidx.viewbinding.ViewBinding

abstract class BindingModelFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    /**
     * Starts null until setModel or a direct field assignment supplies one.
     */
    @JvmField
    @Nullable
    var withdrawModel: WithdrawModel? = null

    @Nullable
    fun getModel(): WithdrawModel? {
        return withdrawModel
    }

    fun setModel(@Nullable model: WithdrawModel?) {
        withdrawModel = model
    }

}
