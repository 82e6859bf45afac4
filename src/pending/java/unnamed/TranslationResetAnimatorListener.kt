/*
 * On animation end, hides the hero, restores its info container's start translation and calls
 * onFinished unless the owner is paused.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class TranslationResetAnimatorListener(
    private val owner: HeroTrailerController,
    private val onFinished: ResultProvider,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        owner.heroShown = false
        owner.heroInfoContainer.translationY = owner.infoStartTranslationY
        if (!owner.paused) {
            onFinished.invoke()
        }
    }
}
