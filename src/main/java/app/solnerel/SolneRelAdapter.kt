package app.solnerel

import BBn384nnnn7.A0gggAg159g_2
import Bn4852Bnnnn.A6gg9gAgg_2
import Bn55Bnnnn6.A194ggggg8A_2
import databinding.ItemMusicTimerBinding
import base.BaseBindingAdapter
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mob.ui.solnerel.SolneRelActivity
import com.b.w.mobile.ui.core.R

class SolneRelAdapter(context: Context) : BaseBindingAdapter<SolneRelItem, ItemMusicTimerBinding>(context) {
    override fun createViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemMusicTimerBinding {
        return ItemMusicTimerBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemMusicTimerBinding, data: SolneRelItem?) {
        // Only img1 is loaded here; img2 is not used in this row.
        val imageUrl = data?.img1
        val imageView = viewBinding.ivSolneRelItem
        val imageLoader = A0gggAg159g_2.A0gggAg761g(imageView.context)
        val requestBuilder = A6gg9gAgg_2.A0gAg14ggg_2(imageView.context)
        requestBuilder.A0gggAg761g_4 = imageUrl
        val targetBuilder = requestBuilder.BBnnnnn6896(imageView)
        // getDimension returns pixels; the same radius rounds all four corners.
        val radius = context.resources.getDimension(R.dimen.image_corner_radius)
        targetBuilder.Bn323nn4nnB(A194ggggg8A_2(radius, radius, radius, radius))
        imageLoader.A0gAg14ggg(targetBuilder.A464gg0ggAg())
        // Null data leaves the title and time empty.
        viewBinding.tvSolneRelTitle.text = data?.title
        viewBinding.tvSolneRelTime.text = data?.time

        // Key "music_timer_data" carries the item as JSON text; with null data the extra is the
        // string "null".
        viewBinding.layoutSolneRelItem.setOnClickListener {
            val intent = Intent(context, SolneRelActivity::class.java)
            // 传递整项 json
            intent.putExtra("music_timer_data", data?.toItemJson().toString())
            context.startActivity(intent)
        }
    }
}
