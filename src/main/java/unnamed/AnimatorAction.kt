package unnamed

import android.animation.Animator

/** Ignores the given [Animator]. */
class AnimatorAction : (Animator) -> Unit {
    /**
     * Empty body; every animator passed in is left untouched.
     */
    override fun invoke(animator: Animator) {}
}
