package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View
import android.widget.ImageView

/**
 * Animator listener that repeats a pulse animation by starting the next
 * iteration when the current one ends, as long as [agent] is active and
 * the view is visible.
 */
internal class RepeatingAnimatorListener(
    private val agent: ContentCardListener,
    private val packageIcon: ImageView,
    private val pulseAnim: AnimatorSet
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Restarting here loops the pulse. It stops after the current run once the agent is
        // inactive or the icon is hidden.
        if (agent.active && packageIcon.visibility == View.VISIBLE) {
            pulseAnim.start()
        }
    }
}
