/*
 * TransitionCallbackBase subclass: onTransitionEnd with no argument does nothing, and
 * onTransitionStart ends by throwing.
 */
package unnamed;

import android.transition.Transition;

class TransitionStub extends TransitionCallbackBase {
    @Override
    public final void onTransitionEnd() {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        throw null;
    }
}
