/*
 * Animation listener that, when an animation ends, hides each view in a CollapsibleContainer's
 * list, but only if the container's progress is exactly zero; start and repeat events do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

class HideViewsAnimationListener implements Animation.AnimationListener {
    public final CollapsibleContainer panel;

    public HideViewsAnimationListener(CollapsibleContainer collapsibleContainer) {
        this.panel = collapsibleContainer;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        CollapsibleContainer collapsibleContainer = this.panel;
        // Any other progress, even 0.001, leaves all views as they are.
        if (collapsibleContainer.progress != 0.0f) {
            return;
        }
        // 8 is View.GONE, so hidden views also stop taking layout space.
        for (int i8 = 0; i8 < collapsibleContainer.views.size(); i8++) {
            ((View) collapsibleContainer.views.get(i8)).setVisibility(8);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
