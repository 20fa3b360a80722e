/*
 * Runs once at process start and initialises shared parts in a fixed order before any screen
 * opens.
 */
package com.mob.ui.bmi

import TorreRia.ChannelManager
import ad.sdkbridge.SdkInitHelper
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
        // First, so the context that PrefsAccess reads is set before the later initialisers run.
        ProviderInitializer.initialize(this)
        ChannelManager.init(this, getString(R.string.default_channel))
        SdkInitHelper.initSdk(this, getString(R.string.app_name))
        // EpConfig carries the backend base URL and app id from string resources.
        AdReporter.init(this, EpConfig(getString(R.string.backend_base_url), getString(R.string.backend_app_id)))
    }
}
