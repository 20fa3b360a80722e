package com.mob.ui.bmi

import android.app.Application
import preferences.ProviderInitializer
import app.config.EpConfig
import track.reporting.AdReporter

/**
 * The app start: hands the context to the parts that need it.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ProviderInitializer.initialize(this)
        AdReporter.init(this, EpConfig(getString(R.string.backend_base_url), getString(R.string.backend_app_id)))
    }
}
