package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Receives the full-size backdrop of load [generation] for [controller]; a result of an older load
 * is dropped. A failed load shows the placeholder.
 */
internal class BackdropTarget(
    private val generation: Long,
    private val controller: BackdropController,
    private val placeholder: Drawable?,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) =
        deliver(BitmapDrawable(null, resource))

    override fun onLoadFailed(errorDrawable: Drawable?) = deliver(placeholder)

    override fun onLoadCleared(placeholder: Drawable?) {}

    private fun deliver(drawable: Drawable?) {
        if (generation != controller.generation) return
        controller.pendingAmbient = drawable
        controller.pendingReady = true
        BackdropController.applyPending(controller)
    }
}

/** Receives the small blurred copy of load [generation]; a failed load leaves the copy out. */
internal class AmbientBlurTarget(
    private val generation: Long,
    private val controller: BackdropController,
    private val placeholder: Drawable?,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) =
        deliver(BitmapDrawable(null, resource))

    override fun onLoadFailed(errorDrawable: Drawable?) = deliver(null)

    override fun onLoadCleared(placeholder: Drawable?) {}

    private fun deliver(drawable: BitmapDrawable?) {
        if (generation != controller.generation) return
        controller.pendingBackdrop = drawable
        controller.pendingLoadComplete = true
        BackdropController.applyPending(controller)
    }
}
