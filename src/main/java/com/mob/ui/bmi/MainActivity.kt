/*
 * Launcher screen: two buttons start the BMI and welfare-centre activities, and a container hosts
 * the city-unlock fragment.
 */
package com.mob.ui.bmi

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import app.unlock.UnlockCityFragment

/**
 * The launcher: opens the app's screens.
 */
class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<Button>(R.id.open_bmi).setOnClickListener {
            startActivity(Intent(this, BmiActivity::class.java))
        }
        findViewById<Button>(R.id.open_fuli).setOnClickListener {
            startActivity(Intent(this, app.withdraw.FuliCenterActivity::class.java))
        }
        // Only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.unlock_container, UnlockCityFragment()).commit()
        }
    }
}
