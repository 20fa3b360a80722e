/*
 * Test helpers: newActivity builds and starts a bare Activity, firstRow shows an adapter in a
 * RecyclerView set as its activity's content and returns the row-0 binding, and recordCoil swaps
 * Coil's global loader for one that only records requests.
 */
package base

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

fun newActivity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

/** Shows [adapter] in a RecyclerView on its activity; returns the first row. */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> firstRow(adapter: BaseBindingAdapter<*, VB>): VB {
    val list = RecyclerView(adapter.context)
    list.layoutManager = LinearLayoutManager(adapter.context)
    list.adapter = adapter
    (adapter.context as Activity).setContentView(list)
    // Runs pending main-looper work, including the layout pass, so a holder for position 0 exists
    // before it is looked up and cast.
    shadowOf(Looper.getMainLooper()).idle()
    return (list.findViewHolderForAdapterPosition(0) as BaseBindingAdapter.BindingHolder<VB>).binding
}

/** Coil's loader keeps what it is asked for and loads nothing. */
fun recordCoil(activity: Activity) = mutableListOf<ImageRequest>().also { asked ->
    Coil.setImageLoader(object : ImageLoader by ImageLoader(activity) {
        // Every other ImageLoader member goes to a real loader for the activity; only enqueue is
        // replaced, so nothing is fetched.
        override fun enqueue(request: ImageRequest): Disposable {
            asked += request
            return object : Disposable { override val isDisposed = true; override fun dispose() {}; override suspend fun await() {} }
        }
    })
}
