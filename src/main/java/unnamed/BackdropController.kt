package unnamed

import androidx.core.graphics.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import jp.wasabeef.glide.transformations.BlurTransformation
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.fragment.app.Fragment

/**
 * Loads backdrop images with Glide and cross-fades between them.
 * When a backdrop image view is given, a small blurred copy of each image is shown in it as well.
 */
class BackdropController(
    private val fragment: Fragment,
    private var backdropView: ImageView,
    private var backdropIncomingView: ImageView,
    private val ambientOverlay: View,
    private val backdropImage: ImageView?,
    private val shadeView: View?
) {
    /**
     * Each loadBackdrop call raises this and hands the new value to its targets, so results from
     * older loads carry a smaller number.
     */
    internal var generation: Long = 0L
    private var bitmapTarget: BackdropTarget? = null
    private var blurTarget: AmbientBlurTarget? = null
    private var currentDrawable: BitmapDrawable? = null
    private var crossfadeAnimator: AnimatorSet? = null
    /** Set on the first loadBackdrop call so the overlay color is applied only once. */
    private var overlayApplied = false

    // Results of the current load, applied together by applyPending()
    internal var pendingAmbient: Drawable? = null
    internal var pendingBackdrop: BitmapDrawable? = null
    internal var pendingReady = false
    internal var pendingLoadComplete = false
    private var pendingOnComplete: (() -> Unit)? = null

    private val hasBackdropImage: Boolean = backdropImage != null
    private val interpolator = AccelerateDecelerateInterpolator()

    fun cancelAnimations() {
        crossfadeAnimator?.cancel()
        crossfadeAnimator = null
        backdropIncomingView.setImageDrawable(null)
        backdropIncomingView.alpha = 0f
        backdropImage?.animate()?.cancel()
    }

    /**
     * Release all Glide targets and cancel animations.
     */
    fun reset() {
        cancelAnimations()
        clearPendingState()
        bitmapTarget?.let { Glide.with(fragment).clear(it) }
        bitmapTarget = null
        blurTarget?.let { Glide.with(fragment).clear(it) }
        blurTarget = null
        currentDrawable = null
        backdropView.setImageDrawable(null)
        backdropIncomingView.setImageDrawable(null)
        backdropImage?.setImageDrawable(null)
    }

    fun setBackdrop(drawable: Drawable?) {
        cancelAnimations()
        // A fresh copy from the drawable's constant state keeps fade changes off the caller's
        // drawable. Without a constant state the drawable itself is used. A null drawable only
        // cancels the running fades.
        val safeDrawable = drawable?.constantState?.newDrawable()?.mutate() ?: drawable ?: return
        // The first image has nothing to fade from, so it is shown at once.
        if (backdropView.drawable == null) {
            backdropView.setImageDrawable(safeDrawable)
            backdropView.alpha = 1f
            return
        }
        val outgoing = backdropView
        val incoming = backdropIncomingView
        incoming.setImageDrawable(safeDrawable)
        incoming.alpha = 0f
        val fadeIn = ObjectAnimator.ofFloat(incoming, View.ALPHA, 0f, 1f).apply {
            duration = 700L
            interpolator = this@BackdropController.interpolator
        }
        // onAnimationEnd also runs after a cancel. Without this flag a cancelled fade would still
        // swap the two views.
        var cancelled = false
        val set = AnimatorSet()
        set.play(fadeIn)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (cancelled) return
                // The incoming view now shows the image; swap roles for the next cross-fade
                backdropView = incoming
                backdropIncomingView = outgoing
                outgoing.setImageDrawable(null)
                outgoing.alpha = 0f
                crossfadeAnimator = null
            }
        })
        set.start()
        crossfadeAnimator = set
    }

    /**
     * Load backdrop images from a URL or a "drawable://" resource name.
     *
     * The full-size image and, when there is a backdrop image view, a small blurred copy
     * are loaded by two targets; their results are applied together by applyPending().
     *
     * @param onComplete Called when the loading cycle is done (loaded or empty).
     */
    fun loadBackdrop(url: String?, placeholder: Drawable?, onComplete: (() -> Unit)?) {
        // The number is raised before anything else, so any target still in flight holds an older
        // value.
        val loadGen = ++generation
        cancelAnimations()

        // Clear all previous ambient state
        clearPendingState()
        // The previous load's targets are released, so their results cannot reach the new pending
        // state.
        bitmapTarget?.let { Glide.with(fragment).clear(it) }
        blurTarget?.let { Glide.with(fragment).clear(it) }

        // Dim the ambient overlay once, on the first load
        if (!overlayApplied) {
            // The overlay colour is set on the first load only. Later loads leave it as it is.
            ambientOverlay.setBackgroundColor(ColorUtils.setAlphaComponent(Color.BLACK, 80))
            ambientOverlay.alpha = 1f
            overlayApplied = true
        }

        if (!url.isNullOrBlank()) {
            // The callback is stored only when a load starts, and applyPending runs it. With an
            // empty URL it runs at once.
            pendingOnComplete = onComplete
            val isDrawableRef = url.startsWith("drawable://")
            val model: Any = if (isDrawableRef) {
                val resName = url.removePrefix("drawable://")
                val resId = fragment.requireContext().resources.getIdentifier(
                    resName, "drawable", fragment.requireContext().packageName
                )
                if (resId != 0) resId else url
            } else url
            val strategy = if (isDrawableRef) DiskCacheStrategy.NONE else DiskCacheStrategy.ALL

            // Full-size backdrop
            val target = BackdropTarget(loadGen, this, placeholder).let { bitmapTarget = it; it }

            Glide.with(fragment)
                .asBitmap()
                .load(model)
                .diskCacheStrategy(strategy)
                .override(1280, 720)
                .centerCrop()
                .into(target)

            if (hasBackdropImage) {
                // Small blurred copy for the backdrop image view
                val transform = MultiTransformation(
                    ColorAdjustTransformation(),
                    BlurTransformation(25, 4)
                )
                val blurT = AmbientBlurTarget(loadGen, this, placeholder)
                    .let { blurTarget = it; it }

                Glide.with(fragment)
                    .asBitmap()
                    .load(model)
                    .diskCacheStrategy(strategy)
                    .override(390, 220)
                    .transform(transform)
                    .into(blurT)
            } else {
                // No blurred copy to wait for
                pendingLoadComplete = true
            }
        } else {
            // No URL: show the placeholder and clear the blurred copy
            placeholder?.let { setBackdrop(it) }
            if (hasBackdropImage) {
                backdropImage?.setImageDrawable(null)
                backdropImage?.alpha = 0f
                // Clearing this makes the next blurred image appear at once instead of fading.
                currentDrawable = null
            }
            onComplete?.invoke()
        }
    }

    companion object {
        /** Applies the pending backdrop and blurred copy once both are ready. */
        fun applyPending(b: BackdropController) {
            // Nothing happens until both flags are set. A later call applies the results.
            if (!b.pendingReady || !b.pendingLoadComplete) return
            b.pendingAmbient?.let { b.setBackdrop(it) }
            b.pendingBackdrop?.let { drawable ->
                b.backdropImage?.let { iv ->
                    iv.animate().cancel()
                    // The first blurred image appears at once. Later ones fade out for 200 ms,
                    // swap, then fade in for 200 ms, 400 ms in all.
                    if (b.currentDrawable == null) {
                        iv.setImageDrawable(drawable)
                        iv.alpha = 1f
                    } else {
                        iv.animate().alpha(0f).setDuration(200L).withEndAction {
                            iv.setImageDrawable(drawable)
                            iv.animate().alpha(1f).setDuration(200L).start()
                        }.start()
                    }
                    b.currentDrawable = drawable
                }
            }
            // The callback runs after the pending state is cleared.
            val onComplete = b.pendingOnComplete

            b.pendingAmbient = null
            b.pendingBackdrop = null
            b.pendingReady = false
            b.pendingLoadComplete = false
            b.pendingOnComplete = null
            onComplete?.invoke()
        }
    }

    /**
     * Drops the results and callback of the previous load.
     */
    private fun clearPendingState() {
        pendingAmbient = null
        pendingBackdrop = null
        pendingReady = false
        pendingLoadComplete = false
        pendingOnComplete = null
    }
}
