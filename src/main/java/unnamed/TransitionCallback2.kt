/*
 * A function from an Android Transition to Unit whose invoke does nothing.
 */
package unnamed

import android.transition.Transition

class TransitionCallback2 : Function1<Transition, Unit> {
    override fun invoke(p1: Transition) {
    }
}
