package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import unnamed.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Shows the logo overlay and hides the title overlay when the image loads successfully;
 * returns false to indicate the request should also trigger normal target callbacks.
 */
class ImageLoadListener(private val holder: PosterAdapter.PosterViewHolder) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        dataSource: DataSource
    ): Boolean {
        // A missing overlay is skipped.
        holder.logoOverlay?.visibility = View.VISIBLE
        holder.titleOverlay?.visibility = View.GONE
        // Returning false lets Glide still put the image on the target.
        return false
    }

    // Hides the logo container when the image fails to load.
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>): Boolean {
        // Only the container is hidden; the title overlay keeps its visibility.
        holder.logoContainer.visibility = View.GONE
        // Returning false lets the target run its own failure handling.
        return false
    }

}
