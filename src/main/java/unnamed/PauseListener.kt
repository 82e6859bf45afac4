/*
 * Animator pause listener whose pause and resume callbacks both throw NullPointerException when
 * they are called.
 */
package unnamed

import android.animation.Animator

class PauseListener : Animator.AnimatorPauseListener {

    override fun onAnimationPause(animator: Animator) {
        throw NullPointerException()
    }

    override fun onAnimationResume(animator: Animator) {
        throw NullPointerException()
    }

}
