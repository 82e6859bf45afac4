package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import kotlin.jvm.internal.Ref

class ImageSwapAnimatorListener(
    private val cancelState: Ref.BooleanRef,
    private val holder: BackdropController,
    private val fromView: ImageView,
    private val toView: ImageView,
) : AnimatorListenerAdapter() {

    /**
     * Android also calls onAnimationEnd after a cancel, so this flag is what stops the swap.
     */
    override fun onAnimationCancel(animation: Animator) {
        cancelState.element = true
    }

    override fun onAnimationEnd(animation: Animator) {
        // A cancelled run leaves both views and their refs as they were.
        if (cancelState.element) return

        // Swap refs back: the new image is now the "front" view
        holder.backdropView = fromView
        holder.backdropIncomingView = toView

        // Clean up the incoming view for reuse (not active)
        toView.setImageDrawable(null)
        toView.alpha = 0f
    }
}
