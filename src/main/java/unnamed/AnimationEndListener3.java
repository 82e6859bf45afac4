/*
 * Animator listener that overrides only onAnimationEnd and keeps the adapter's empty handling of
 * start, cancel and repeat.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimationEndListener3 extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animator) {
        throw null;
    }
}
