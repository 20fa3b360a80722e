/*
 * Process-wide holder of view models, backed by its own store that is never cleared here, so they
 * last while the process does.
 */
package eventbus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Application-wide view models, kept for the app's run. */
object ViewModelScopeProvider : ViewModelStoreOwner {
    private val store = ViewModelStore()

    override fun getViewModelStore() = store

    /**
     * NewInstanceFactory needs a no-argument constructor. Later calls for the same class return
     * the instance already in the store.
     */
    fun <T : ViewModel> getViewModel(type: Class<T>): T = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(type)
}
