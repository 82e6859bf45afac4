/*
 * Runnable that starts a transition animation later. run passes the stored view, transition state
 * and values to TransitionManagerState.Callbacks.dispatchStart, then starts the ValueAnimator
 * given at construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

class AnimatorStarter
implements Runnable {
    public final View view;
    public final TransitionManagerState state;
    public final TransitionManagerState.Values values;
    public final ValueAnimator animator;

    public AnimatorStarter(View view, TransitionManagerState state, TransitionManagerState.Values values, ValueAnimator animator) {
        this.view = view;
        this.state = state;
        this.values = values;
        this.animator = animator;
    }

    @Override
    public final void run() {
        TransitionManagerState state = this.state;
        TransitionManagerState.Values values = this.values;
        TransitionManagerState.Callbacks.dispatchStart(this.view, state, values);
        // The animator starts only after dispatchStart returns; if that call throws, the animator
        // never starts.
        this.animator.start();
    }
}
