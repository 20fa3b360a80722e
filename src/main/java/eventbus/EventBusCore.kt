package eventbus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The app's event bus (one, from ViewModelScopeProvider): an event flow per name, the event's class
 * name unless the poster names it otherwise.
 */
class EventBusCore : ViewModel() {
    private val flows = HashMap<String, MutableSharedFlow<Any>>()

    fun flow(name: String) = flows.getOrPut(name) { MutableSharedFlow(extraBufferCapacity = 16) }

    /** Hands [owner] the events of type T posted while it lives. */
    inline fun <reified T : Any> observe(owner: LifecycleOwner, crossinline block: (T) -> Unit) {
        owner.lifecycleScope.launch { flow(T::class.java.name).collect { block(it as T) } }
    }
}
