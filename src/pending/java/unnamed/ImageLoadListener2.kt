package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.engine.GlideException
import unnamed.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(
    private val holder: PosterAdapter.PosterViewHolder,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // When the poster fails, the title overlay is shown in its place.
        holder.titleOverlay?.visibility = View.VISIBLE
        // Returning false lets Glide go on and update the target with its error handling.
        return false
    }

    /**
     * Returning false lets Glide deliver the drawable to the target as usual.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: com.bumptech.glide.load.DataSource,
        isFirstResource: Boolean,
    ): Boolean = false
}
