/*
 * Animator listener that sets the controller's overlay view to View.GONE when an animation ends,
 * so the hidden overlay takes no layout space. It also runs when an animation is cancelled,
 * because Animator calls onAnimationEnd after a cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideOnAnimationEnd extends AnimatorListenerAdapter {
    public final OverlayController target;

    public HideOnAnimationEnd(OverlayController controller) {
        this.target = controller;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        this.target.overlayView.setVisibility(View.GONE);
    }
}
