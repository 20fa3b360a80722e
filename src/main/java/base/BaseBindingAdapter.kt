package base

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list whose rows are view bindings: createBinding makes a row, bindItem fills it.
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding>(val context: Context) :
    RecyclerView.Adapter<BaseBindingAdapter.BindingHolder<VB>>() {

    private val items = mutableListOf<T>()

    abstract fun createBinding(parent: ViewGroup, viewType: Int): VB

    abstract fun bindItem(viewBinding: VB, data: T?)

    /** With clear set, the list is replaced by [data]; otherwise [data] is appended. */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<T>?, clear: Boolean) {
        if (clear) items.clear()
        data?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(createBinding(parent, viewType))

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) = bindItem(holder.binding, items[position])

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
