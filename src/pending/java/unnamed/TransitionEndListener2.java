/*
 * Animator listener that, when the animation ends, sets the transition's progress to 1.0 and then
 * reports the end for the target view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class TransitionEndListener2 extends AnimatorListenerAdapter {

    public final TransitionManagerState fragmentTransition;
    public final View targetView;

    public TransitionEndListener2(TransitionManagerState fragmentTransition, View view) {
        this.fragmentTransition = fragmentTransition;
        targetView = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        TransitionManagerState nTrans = fragmentTransition;
        // Progress is set to its final value before onEnd runs.
        nTrans.progressHolder.setProgress(1.0f);
        TransitionManagerState.Callbacks.onEnd(nTrans, this.targetView);
    }
}
