package anim

import android.animation.ValueAnimator
import android.widget.TextView

object NumberAnimator {
    /** Counts the text from [from] to [to] over [duration] ms, two decimals (in the locale's format). */
    fun animate(textView: TextView, from: Float, to: Float, duration: Long) {
        ValueAnimator.ofFloat(from, to).apply {
            this.duration = duration
            addUpdateListener { textView.text = String.format("%.2f", it.animatedValue as Float) }
            start()
        }
    }
}
