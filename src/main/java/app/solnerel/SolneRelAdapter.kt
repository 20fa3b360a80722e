/*
 * Binds SolneRelItem rows into ItemMusicTimerBinding views for a BaseBindingAdapter list. Each row
 * loads img1 through Coil with rounded corners, shows title and time, and on tap opens
 * SolneRelActivity with the whole item serialised as JSON under "music_timer_data", which
 * parseSolneRelItem can read back.
 */
package app.solnerel

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import databinding.ItemMusicTimerBinding
import base.BaseBindingAdapter
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mob.ui.solnerel.SolneRelActivity
import com.b.w.mobile.ui.core.R

class SolneRelAdapter(context: Context) : BaseBindingAdapter<SolneRelItem, ItemMusicTimerBinding>(context) {
    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemMusicTimerBinding {
        // The parent supplies layout parameters while attachToParent stays false, as
        // LayoutInflater requires for list item views.
        return ItemMusicTimerBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemMusicTimerBinding, data: SolneRelItem?) {
        val imageUrl = data?.img1
        val imageView = viewBinding.ivSolneRelItem
        val imageLoader = Coil.imageLoader(imageView.context)
        val requestBuilder = ImageRequest.Builder(imageView.context)
        requestBuilder.data(imageUrl)
        requestBuilder.target(imageView)
        // getDimension returns pixels, and the same radius is applied to all four corners.
        val radius = context.resources.getDimension(R.dimen.image_corner_radius)
        requestBuilder.transformations(RoundedCornersTransformation(radius, radius, radius, radius))
        imageLoader.enqueue(requestBuilder.build())
        viewBinding.tvSolneRelTitle.text = data?.title
        viewBinding.tvSolneRelTime.text = data?.time

        viewBinding.layoutSolneRelItem.setOnClickListener {
            val intent = Intent(context, SolneRelActivity::class.java)
            // 传递整项 json
            intent.putExtra("music_timer_data", data?.toItemJson().toString())
            context.startActivity(intent)
        }
    }
}
