/*
 * Reads one item's JSON from the launching intent and parses it with parseSolneRelItem. It then
 * fills the title, time and image views of an item layout that serves as the whole screen.
 */
package com.b.w.mob.ui.solnerel

import androidx.activity.viewModels
import app.solnerel.SolneRelViewModel
import app.solnerel.parseSolneRelItem
import base.BaseActivity
import coil.load
import databinding.ItemMusicTimerBinding

/** Shows one sleep-music item (its JSON in "music_timer_data"): title, time and image, as its row does. */
class SolneRelActivity : BaseActivity() {

    override fun getScreenName() = "solne_rel_activity"
    override val viewModel by viewModels<SolneRelViewModel>()

    /**
     * Lazy, so getBinding and initView share this one instance.
     */
    private val screenBinding by lazy {
        ItemMusicTimerBinding.inflate(layoutInflater, null, false)
    }

    override fun getBinding(): ItemMusicTimerBinding = screenBinding

    override fun initView() {
        // When parseSolneRelItem gives null, both texts are set to null and show empty.
        val item = parseSolneRelItem(intent.getStringExtra("music_timer_data"))
        screenBinding.tvSolneRelTitle.text = item?.title
        screenBinding.tvSolneRelTime.text = item?.time
        screenBinding.ivSolneRelItem.load(item?.img1)
    }
}
