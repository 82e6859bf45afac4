package unnamed

import android.animation.ObjectAnimator
import android.view.View

/**
 * Fades the hero info container out before new content is applied.
 *
 * The first update is applied right away without a fade.
 */
class ViewFadeController(val heroInfoContainer: View) {

    var currentAnimator: ObjectAnimator? = null
    var isVisible = true
    var pendingVersion = 0L

    fun runAfterFadeOut(onFadedOut: () -> Unit) {
        // Each call gets a new, larger version, which is passed to the listener.
        val version = ++pendingVersion
        currentAnimator?.cancel()
        // The first call applies content at once and restores full alpha without animating. Later
        // calls fade from the current alpha.
        if (isVisible) {
            isVisible = false
            onFadedOut()
            heroInfoContainer.alpha = 1f
            return
        }
        val animator = ObjectAnimator.ofFloat(heroInfoContainer, View.ALPHA, heroInfoContainer.alpha, 0f)
        // The fade-out lasts 120 ms.
        animator.duration = 120L
        animator.addListener(AlphaFadeListener(version, this, onFadedOut))
        animator.start()
        currentAnimator = animator
    }
}
