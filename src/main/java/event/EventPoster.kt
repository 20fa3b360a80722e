package event

import androidx.lifecycle.viewModelScope
import eventbus.EventBusCore
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object EventPoster {
    /** Posts [event] to the observers of [name] on [core], after [delay] ms. */
    fun <T : Any> post(type: Class<T>, name: String, core: EventBusCore, event: T, delay: Long) {
        core.viewModelScope.launch {
            delay(delay)
            core.flow(name).emit(event)
        }
    }
}
