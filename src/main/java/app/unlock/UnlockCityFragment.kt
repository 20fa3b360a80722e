/*
 * Lists the unlocked cities in a RecyclerView, shows how many distinct provinces and cities they
 * cover, and opens UnlockCityDetailActivity from a button. initView attaches the adapter and the
 * click listener once. Each onResume reads the list from UnlockCityViewModel again, so the rows
 * and counts are rebuilt every time the fragment resumes, including after returning from the
 * detail page.
 */
package app.unlock

import base.BaseBindingFragment
import views.gone
import views.hide
import views.show
import app.binding.FragmentUnlockCityBinding

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

class UnlockCityFragment: BaseBindingFragment<FragmentUnlockCityBinding>() {
    
    private val viewModel: UnlockCityViewModel by viewModels()
    
    /**
     * Created lazily because requireActivity only works once the fragment is attached.
     */
    private val adapter: UnlockCityAdapter by lazy {
        UnlockCityAdapter(requireActivity())
    }
    
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUnlockCityBinding {
        return FragmentUnlockCityBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // 设置RecyclerView
        binding.recyclerView.adapter = adapter

        binding.button.setOnClickListener {
            openDetailPage(it)
        }
    }

    private fun openDetailPage(view: View) {
        startActivity(Intent(requireActivity(), UnlockCityDetailActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        refreshStatistics()
    }

    private fun refreshStatistics() {
        val cities = viewModel.getUnlockCities()
        
        // A null or empty list sets both counts to 0 and shows the empty view. The adapter keeps
        // whatever data it had, hidden along with the list.
        if (cities.isNullOrEmpty()) {
            // 显示无数据提示
            binding.provinceCount.text = "0"
            binding.cityCount.text = "0"
            binding.emptyView.show()
            binding.recyclerView.hide()
        } else {
            // 隐藏无数据提示
            binding.emptyView.gone()
            binding.recyclerView.show()
            
            // 更新适配器
            adapter.setData(cities, true)
            
            // 计算统计数据
            val provincesCount = cities.map { it.provinceName }.distinct().size
            val citiesCount = cities.map { it.cityName }.distinct().size
            
            // 更新统计显示
            binding.provinceCount.text = provincesCount.toString()
            binding.cityCount.text = citiesCount.toString()
        }
    }

    override fun getScreenName(): String {
        return "UnlockCityFragment"
    }
}
