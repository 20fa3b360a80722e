package com.mob.ui.bmi

import android.app.Application
import preferences.ProviderInitializer

/**
 * The app start: hands the context to the parts that need it.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ProviderInitializer.initialize(this)
    }
}
