/*
 * Animation update listener that builds an intermediate insets snapshot for each frame and
 * dispatches it to a single monitor. On each tick it stores the animator's fraction in the shared
 * progress object and reads the progress back. For every inset type bit set in changedMask, it
 * offsets the start insets by the start-to-end difference scaled by (1 - progress), and other
 * types keep their start values. The built snapshot goes to the dispatcher for the target view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

class CarouselAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TransitionManagerState carouselState;
    public final InsetsSnapshot startLayout;
    public final InsetsSnapshot endLayout;
    public final int changedMask;
    public final View targetView;

    public CarouselAnimationUpdater(TransitionManagerState carouselState, InsetsSnapshot startLayout, InsetsSnapshot endLayout, int changedMask, View targetView) {
        this.carouselState = carouselState;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.changedMask = changedMask;
        this.targetView = targetView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float f = animator.getAnimatedFraction();

        TransitionManagerState.Progress popProgressState = this.carouselState.progress;
        // Updates the shared progress state before it is read back through getProgress below.
        popProgressState.setFraction(f);

        InsetsSnapshot.Impl keylineState = startLayout.impl;

        float p2 = popProgressState.getProgress();
        PathInterpolator interpolator = TransitionManagerState.Dispatcher.pathInterpolator;

        InsetsSnapshot.Builder builder = new InsetsSnapshot.Builder(this.startLayout);

        // Walk every single-bit type mask up to 512; masked types are interpolated, the rest copied.
        for(int maskIndex = 1; maskIndex <= 512; maskIndex <<= 1) {
            if ((changedMask & maskIndex) == 0) {
                builder.impl.setInsets(maskIndex, keylineState.getInsets(maskIndex));
            } else {
                EdgeValues startKeyline = keylineState.getInsets(maskIndex);
                EdgeValues endKeyline = endLayout.impl.getInsets(maskIndex);
                float deltaLeft = startKeyline.left - endKeyline.left;
                float deltaStart = startKeyline.top - endKeyline.top;
                float deltaRight = startKeyline.right - endKeyline.right;
                float deltaEnd = startKeyline.bottom - endKeyline.bottom;

                // Each edge offset is delta times (1 - progress) plus 0.5, truncated by the int
                // cast. For example, delta 40 at progress 0.25 gives 30.5, which becomes 30. A
                // negative delta of -40 gives -29.5, which truncates toward zero to -29.
                builder.impl.setInsets(maskIndex, InsetsSnapshot.insetInsets(startKeyline, 
                    (int)(deltaLeft * (1.0F - p2) + 0.5),
                    (int)(deltaStart * (1.0F - p2) + 0.5),
                    (int)(deltaRight * (1.0F - p2) + 0.5),
                    (int)(deltaEnd * (1.0F - p2) + 0.5)
                ));
            }
        }

        InsetsSnapshot layout = builder.impl.build();

        // singletonList gives an immutable one-element list holding only this carousel state.
        List<TransitionManagerState> monitors = Collections.singletonList(this.carouselState);
        TransitionManagerState.Dispatcher.dispatchProgress(this.targetView, layout, monitors);
    }
}
