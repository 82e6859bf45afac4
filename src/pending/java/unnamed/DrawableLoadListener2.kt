/*
 * Shows the holder's title overlay, if present, when an image load fails. Both callbacks return
 * false so the request's usual handling still runs.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View

class DrawableLoadListener2(
    private val holder: PosterAdapter.PosterViewHolder
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target2): Boolean {
        holder.titleOverlay?.visibility = View.VISIBLE
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any,
        dataSource: DataSource2
    ): Boolean {
        return false
    }
}
