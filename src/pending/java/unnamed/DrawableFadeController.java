/*
 * Fades the top drawable of a details overview presenter in and out, either instantly or with a
 * 500 ms value animation, and tracks whether the drawable is shown. The constructor makes the
 * drawable fully opaque and hooks a transition onto the presenter's overviewRowTop property.
 * Scroll state changes feed setFaded, which cancels any running animation before starting a new
 * one, so only one fade runs at a time.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

final class DrawableFadeController {
    public final DetailsOverviewRowsPresenter mHost;
    public final Drawable mTopDrawable;

    /**
     * Built in the constructor over overviewRowTop from 1.0 to 0.0, with a FadeTransitionListener
     * for this controller.
     */
    public Animator2 mTransition;

    /**
     * The fade in progress, or null; it is cancelled and cleared whenever a new fade or an
     * immediate set replaces it.
     */
    public ValueAnimator mAnimator;
    /**
     * True while the drawable is meant to be at full alpha; it holds the negation of the last
     * visible argument that changed state.
     */
    public boolean mShown;
    /**
     * Last scroll state; setScrollState ignores repeats of it.
     */
    public int mState = 0;

    public class FadeDelayListener extends ContextualModule.Listener {
        @Override
        public final void onAttached(ContextualModule contextualModule) {
            if (contextualModule.isActive()) {
                DrawableFadeController drawableFadeController = DrawableFadeController.this;
                // When the module is active, a RefreshRunnable for this controller runs on the
                // host handler one second later.
                drawableFadeController.mHost.handler.postDelayed(new RefreshRunnable(drawableFadeController), 1000L);
            }
        }
    }

    public DrawableFadeController(DetailsOverviewRowsPresenter detailsOverviewRowsPresenter, Drawable drawable) {
        new FadeDelayListener();
        this.mHost = detailsOverviewRowsPresenter;
        this.mTopDrawable = drawable;
        this.mShown = true;
        drawable.setAlpha(255);
        if (this.mTransition == null) {
            AnimatorBuilder.Marker[] markers = new AnimatorBuilder.Marker[2];
            AnimatorBuilder.Property property = detailsOverviewRowsPresenter.overviewRowTop;
            markers[0] = property.at(1.0f);
            markers[1] = property.at(0.0f);
            Animator2 animator = detailsOverviewRowsPresenter.createAnimator(markers);
            FadeTransitionListener listener = new FadeTransitionListener(this);
            animator.listeners.add(listener);
            this.mTransition = animator;
            detailsOverviewRowsPresenter.refresh();
        }
    }

    public final void setScrollState(int i) {
        if (i != this.mState) {
            this.mState = i;
            // States 1 and 2 both make sure the drawable is shown, with an animated fade; other
            // states are only recorded.
            if (i == 1) {
                setFaded(false, false);
            } else if (i == 2) {
                setFaded(false, false);
            }
        }
    }

    public final void setFaded(boolean visible, boolean immediate) {
        // Despite its name, visible true drives alpha to 0. With mShown true, setFaded(true,
        // false) takes the else branch, clears mShown and animates 1.0 to 0.0 over 500 ms, while
        // setFaded(false, false) finds the state already matching and does nothing.
        boolean fadeIn = !visible;
        boolean shown = this.mShown;
        Drawable drawable = this.mTopDrawable;
        if (shown == fadeIn) {
            // Already in the requested state; only an immediate request cancels a running fade
            if (immediate) {
                ValueAnimator valueAnimator = this.mAnimator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                    this.mAnimator = null;
                }
                if (drawable != null) {
                    drawable.setAlpha(visible ? 0 : 255);
                    return;
                }
            }
        } else {
            this.mShown = fadeIn;
            ValueAnimator valueAnimator = this.mAnimator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
                this.mAnimator = null;
            }
            float startAlpha = visible ? 1.0f : 0.0f;
            float endAlpha = visible ? 0.0f : 1.0f;
            if (drawable != null) {
                if (immediate) {
                    drawable.setAlpha(visible ? 0 : 255);
                    return;
                }
                ValueAnimator fadeAnimator = ValueAnimator.ofFloat(startAlpha, endAlpha);
                this.mAnimator = fadeAnimator;
                fadeAnimator.setDuration(500L);
                this.mAnimator.addUpdateListener(new AlphaUpdateListener(this));
                this.mAnimator.addListener(new AnimatorEndClearListener(this));
                this.mAnimator.start();
                return;
            }
        }
    }
}
