/*
 * Declares a single callback that receives a Boolean flag about a first run.
 */
package app.callback

interface TimerCallback {
    fun onFirstRunChanged(isFirst: Boolean)
}
