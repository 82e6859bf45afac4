/*
 * A function object taking an Animator that does nothing when invoked.
 */
package unnamed

import android.animation.Animator

class AnimatorCallback3 : (Animator) -> Unit {

    override operator fun invoke(animator: Animator) {

    }
}
