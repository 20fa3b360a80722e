/*
 * Drives a live elapsed-time text for a sleep session: startTimer runs a Ticker in viewModelScope
 * that rewrites elapsedText from the given start time on each tick, and stopTimer cancels it and
 * resets the text.
 */
package app.obvevik

import utils.Ticker
import base.BaseViewModel
import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class SleepTimerViewModel(application: Application) : BaseViewModel(application) {
    private var sleepJob: Job? = null

    val elapsedText = MutableStateFlow("00:00:00")

    fun startTimer(start: Long) {
        // A second start while a job exists is ignored, so the first start time stays in effect
        // until stopTimer clears sleepJob.
        if (sleepJob != null) return
        sleepJob = Ticker.startTicker(
            -1,
            viewModelScope,
            {
                val elapsed = System.currentTimeMillis() - start
                elapsedText.value = HealthUtils.formatClock(elapsed)
            }
        )
    }

    fun stopTimer() {
        sleepJob?.cancel()
        sleepJob = null
        elapsedText.value = "00:00:00"
    }
}
