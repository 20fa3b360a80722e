package base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/**
 * Shows the screen's binding and hands over to initView once it is in place.
 */
abstract class BaseActivity : FragmentActivity() {

    abstract fun getScreenName(): String

    abstract val viewModel: BaseViewModel

    abstract fun getBinding(): ViewBinding

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)
        initView()
    }
}
