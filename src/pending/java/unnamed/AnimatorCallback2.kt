/*
 * Callback taking an Animator that ignores its argument and returns Unit.
 */
package unnamed

import android.animation.Animator

class AnimatorCallback2 : SingleArgFunction<Animator, Unit> {
    override fun invoke(animator: Animator) = Unit
}
