package unnamed

import android.transition.Transition

/**
 * Callback that accepts a transition and ignores it.
 */
class TransitionCallback : (Transition) -> Unit {
    // Nothing to do for the transition.
    override fun invoke(transition: Transition) {
    }
}
