/*
 * Drives a drawable's alpha from a ValueAnimator's float progress.
 */
package unnamed;

import android.animation.ValueAnimator;

class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DrawableFadeController owner;

    public AlphaUpdateListener(DrawableFadeController owner) {
        this.owner = owner;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value is read as a Float fraction and scaled to 0–255. For example, 0.5
        // gives 127.5, which is truncated to 127.
        this.owner.overlay.setAlpha((int) (255.0f * ((Float) valueAnimator.getAnimatedValue()).floatValue()));
    }
}
