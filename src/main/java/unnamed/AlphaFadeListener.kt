package unnamed

import androidx.core.animation.doOnEnd
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

class AlphaFadeListener(
    private val startToken: Long,
    private val owner: ViewFadeController,
    private val endAction: () -> Unit
) : AnimatorListenerAdapter() {
    /**
     * A cancelled fade restores full opacity, so the view is never left faded out.
     */
    override fun onAnimationCancel(animation: Animator) {
        owner.heroInfoContainer.alpha = 1f
    }

    /**
     * Only the fade whose token still matches owner.pendingVersion runs the end action and fades back in.
     */
    override fun onAnimationEnd(animation: Animator) {
        // A newer fade has started since this one; leave it alone.
        if (startToken != owner.pendingVersion) return
        endAction()
        // Fades in from 0 to 1 over 180 ms and passes the same token on.
        owner.currentAnimator = ObjectAnimator.ofFloat(owner.heroInfoContainer, View.ALPHA, 0f, 1f).apply {
            duration = 180L
            // The finished fade-in is dropped unless a newer fade has replaced it.
            doOnEnd { if (startToken == owner.pendingVersion) owner.currentAnimator = null }
            start()
        }
    }
}
