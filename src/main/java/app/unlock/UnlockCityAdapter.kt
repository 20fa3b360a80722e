/*
 * Shows one UnlockCityBean per list row: createBinding inflates the row layout without attaching
 * it to the parent, and bindItem fills in province, city, formatted unlock time and description.
 */
package app.unlock

import base.BaseBindingAdapter
import time.ClockSources
import app.binding.ItemUnlockCityBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class UnlockCityAdapter(context: Context) : BaseBindingAdapter<UnlockCityBean, ItemUnlockCityBinding>(context) {
    
    override fun createBinding(parent: ViewGroup, viewType: Int): ItemUnlockCityBinding {
        return ItemUnlockCityBinding.inflate(LayoutInflater.from(context), parent, false)
    }
    
    override fun bindItem(viewBinding: ItemUnlockCityBinding, data: UnlockCityBean?) {
        // A null item returns early and leaves the row's views unchanged, so a reused row keeps
        // its previous text.
        data ?: return
        viewBinding.provinceNameText.text = data.provinceName
        viewBinding.cityNameText.text = data.cityName
        viewBinding.unlockTimeText.text = ClockSources.format(data.unlockTime, "yyyy年MM月dd日")
        viewBinding.descriptionText.text = data.description
    }
}
