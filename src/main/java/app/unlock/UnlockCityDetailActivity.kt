/*
 * Loads the provinces through UnlockCityViewModel and fills the province spinner from them.
 * Picking a province writes its cities into the view model's cities and rebuilds the city spinner,
 * so the two spinners stay in step. Save reads the selected names straight from the spinners,
 * passes them with the description to saveUnlockCity and closes the screen.
 */
package app.unlock

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import app.binding.ActivityUnlockCityDetailBinding
import base.BaseActivity

/**
 * Adds an unlocked city: a province, then one of its cities (the list follows the province
 * picked), and a description; saving stores it and closes the page.
 */
class UnlockCityDetailActivity : BaseActivity() {

    override fun getScreenName() = "UnlockCityDetailActivity"
    override val viewModel by viewModels<UnlockCityViewModel>()

    private val screenBinding by lazy {
        ActivityUnlockCityDetailBinding.inflate(layoutInflater)
    }

    override fun getBinding(): ActivityUnlockCityDetailBinding = screenBinding

    override fun initView() = with(screenBinding) {
        viewModel.loadProvinces()
        // Only what provinces holds when loadProvinces returns is shown. Null entries are dropped,
        // so a spinner position indexes this filtered list, and the listener below relies on that.
        val provinces = viewModel.provinces.value.orEmpty().filterNotNull()
        provinceSpinner.adapter = names(provinces.map { it.name })
        // The first city list comes from whatever cities already holds; selecting a province
        // replaces it.
        citySpinner.adapter = names(viewModel.cities.value.orEmpty().map { it?.name })
        provinceSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The view model's cities and the city spinner are replaced together from the same
                // province.
                viewModel.cities.value = provinces[position].cities
                citySpinner.adapter = names(provinces[position].cities.map { it.name })
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        saveButton.setOnClickListener {
            // The names come from the spinners' selected items, so each spinner needs a selection
            // when save is tapped.
            viewModel.saveUnlockCity(
                provinceSpinner.selectedItem as String,
                citySpinner.selectedItem as String,
                descriptionEdit.text.toString()
            )
            // The screen closes right after saveUnlockCity is called, without waiting for any
            // result from it.
            finish()
        }
    }

    private fun names(list: List<String?>) = ArrayAdapter(this, android.R.layout.simple_spinner_item, list)
}
