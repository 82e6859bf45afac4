/*
 * Shows a loaded logo drawable on the loader's views only while the stored request id still equals
 * the loader's counter, so results of superseded requests are dropped. On success the logo becomes
 * visible and the placeholder is hidden. When both maxWidth and maxHeight are set, the logo is
 * also resized to fit inside them. On failure the logo is hidden and the placeholder shown, and
 * clearing a load does nothing.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import kotlin.math.roundToInt

class ImageTarget(@JvmField val requestId: Long, @JvmField val imageRequest: HeroLogoLoader) : SizedTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: ResourceTransition<in Drawable>?) {
        val loader = imageRequest
        val currentId = loader.requestCounter
        val logo = loader.logoView
        if (requestId != currentId) return // stale — discard
        logo.setImageDrawable(resource)
        val maxWidth = loader.maxWidth
        if (maxWidth != null) {
            val maxHeight = loader.maxHeight
            if (maxHeight != null) {
                // A drawable that reports a zero or negative intrinsic size falls back to the
                // view's current measured size.
                val intrinsicW = resource.intrinsicWidth.takeIf { it > 0 } ?: logo.width
                val intrinsicH = resource.intrinsicHeight.takeIf { it > 0 } ?: logo.height
                if (intrinsicW > 0 && intrinsicH > 0) {
                    // One factor keeps the aspect ratio and can enlarge as well as shrink: 200x100
                    // within 100x100 gives min(0.5, 1.0) = 0.5, so 100x50, while 50x50 within
                    // 100x200 gives 2, so 100x100.
                    val scale = minOf(
                        maxWidth.toFloat() / intrinsicW,
                        maxHeight.toFloat() / intrinsicH
                    )
                    logo.layoutParams = logo.layoutParams.apply {
                        width  = (intrinsicW * scale).roundToInt()
                        height = (intrinsicH * scale).roundToInt()
                    }
                    // The size comes only from layout params, so any earlier view scaling is
                    // reset.
                    logo.scaleX = 1f
                    logo.scaleY = 1f
                }
            }
        }
        logo.visibility = View.VISIBLE
        loader.placeholderView?.visibility = View.GONE
    }
    override fun onLoadCleared(placeholder: Drawable?) {}
    override fun onLoadFailed(errorDrawable: Drawable?) {
        val loader = imageRequest
        if (requestId != loader.requestCounter) return
        loader.logoView.visibility      = View.GONE
        loader.placeholderView?.visibility = View.VISIBLE
    }
}
