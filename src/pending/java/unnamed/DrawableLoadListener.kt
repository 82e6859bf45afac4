/*
 * A request listener for a poster view holder that shows the holder's title view when the image
 * load fails. Both callbacks return false.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.engine.GlideException

class DrawableLoadListener(private val imageHolder: PosterAdapter3.PosterViewHolder) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?, 
        model: Any, 
        dataSource: DataSource2
    ): Boolean {
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target2): Boolean {
        val titleView: View? = imageHolder.titleView
        // The title view can be null, and in that case a failed load changes nothing.
        if (titleView != null) {
            titleView.visibility = View.VISIBLE
        }
        return false
    }
}
