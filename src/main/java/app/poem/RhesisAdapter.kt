/*
 * Binds each RhesisBean to an inflated row, filling five text views and wiring a button that
 * copies the verse text.
 */
package app.poem

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseBindingAdapter
import app.binding.ItemRhesisBinding
import app.util.ClipboardHelper

/**
 * 诗文
 */
class RhesisAdapter(context: Context) :
    BaseBindingAdapter<RhesisBean, ItemRhesisBinding>(context) {



    override fun createBinding(parent: ViewGroup, viewType: Int): ItemRhesisBinding {
        // Passing false lets parent supply layout params without attaching the view.
        return ItemRhesisBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemRhesisBinding, data: RhesisBean?) {
        viewBinding.run {
            tvRhesisId.text = data?.address
            tvRhesisTitle.text = data?.rhesisTitle
            tvAuthor.text = data?.author
            tvRhesis.text = data?.rhesis
            tvJx.text = data?.rhesisJx
            // 点击复制诗句
            btnCopy.setOnClickListener {
                // The listener is replaced on every bind, so it copies the current item; a null
                // bean or verse does nothing.
                data?.rhesis?.let { text -> ClipboardHelper.copy(context, text) }
            }
        }
    }
}
