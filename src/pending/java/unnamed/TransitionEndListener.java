/*
 * When a transition ends, runs the stored transition's animators and removes itself from the
 * finished one, so it fires once.
 */
package unnamed;

class TransitionEndListener extends TransitionListenerAdapter {
    public final Transition transition;

    public TransitionEndListener(Transition transition) {
        this.transition = transition;
    }

    @Override
    public final void onTransitionEnd(Transition finishedTransition) {
        this.transition.runAnimators();
        finishedTransition.removeListener(this);
    }
}
