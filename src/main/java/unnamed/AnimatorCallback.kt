package unnamed

import android.animation.Animator

/** Callback that ignores the animator it receives. */
class AnimatorCallback : (Animator) -> Unit {
    override fun invoke(animator: Animator) {}
}
