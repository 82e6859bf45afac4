package unnamed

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
        owner.view.alpha = 1f
    }

    /**
     * Only the fade whose token still matches owner.version runs the end action and fades back in.
     */
    override fun onAnimationEnd(animation: Animator) {
        // A newer fade has started since this one; leave it alone.
        if (startToken != owner.version) return
        endAction()
        // Fades in from 0 to 1 over 180 ms and passes the same token on.
        owner.animator = ObjectAnimator.ofFloat(owner.view, View.ALPHA, 0f, 1f).apply {
            duration = 180L
            addListener(FadeAnimatorListener(startToken, owner))
            start()
        }
    }
}
