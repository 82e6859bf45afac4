/*
 * When a transition ends, clears the owner's current transition before firing the end event, so
 * any handler run by that event sees no transition in progress.
 */
package unnamed;

import android.transition.Transition;

class TransitionCleanup extends TransitionAdapter {
    public final TransitionHolder owner;

    public TransitionCleanup(TransitionHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        this.owner.currentTransition = null;
        this.owner.stateMachine.fireEvent(this.owner.transitionEndEvent);
    }
}
