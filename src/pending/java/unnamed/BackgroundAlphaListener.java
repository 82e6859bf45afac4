/*
 * Animator callback that copies each animated integer into the host's stored alpha and onto its
 * background view's drawable.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Listener to update background view alpha
 */
class BackgroundAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final BackgroundAlphaHost host;

    public BackgroundAlphaListener(BackgroundAlphaHost backgroundAlphaHost) {
        host = backgroundAlphaHost;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, as one built with ofInt does. A float-valued
        // animator fails this cast.
        final int alpha = (Integer) valueAnimator.getAnimatedValue();
        host.backgroundAlpha = alpha;
        View backgroundView = host.backgroundView;
        // The host's alpha is stored even with no view attached, so it always holds the latest
        // value.
        if (backgroundView != null) {
            backgroundView.getBackground().setAlpha(alpha);
        }
    }

}
