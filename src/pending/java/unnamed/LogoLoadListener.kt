/*
 * Listener for a poster logo request. A failed load makes the holder's title text visible in place
 * of the logo, and a successful load changes nothing. Both callbacks return false.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import unnamed.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Glide listener that shows the title text when the logo fails to load.
 */
class LogoLoadListener(
    private val holder: PosterViewHolder
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // titleView may be null, in which case a failure changes nothing.
        holder.titleView?.visibility = View.VISIBLE
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
