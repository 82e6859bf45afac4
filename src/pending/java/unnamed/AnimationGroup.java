/*
 * Runs a list of uma animators as one group. start passes the shared delay, interpolator and
 * listener to each animator and starts its view's animation. The proxy listener folds the
 * per-animator callbacks into one group start and one group end. The started flag blocks a second
 * start until stop runs or, when a listener was set at start, every animator has reported its end.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

@j58
public class AnimationGroup {
    /**
     * -1 means no delay; start forwards only values of zero or more.
     */
    public long startDelay = -1L;
    public Interpolator interpolator;
    public wma listener;
    public final xma proxyListener = new xma() {
        public boolean startNotified = false;
        public int endedCount = 0;
        @Override
        public final void a() {
            if (!startNotified) {
                startNotified = true;
                if (listener != null) {
                    listener.a();
                }
            }
        }
        @Override
        public final void onAnimationEnd() {
            endedCount = endedCount + 1;
            // The group end fires once the count reaches the list size; for example, three
            // animators give three calls and then one listener end. The counters and started then
            // reset, so the group can be started again.
            if (endedCount != animators.size()) return;
            if (AnimationGroup.this.listener != null) AnimationGroup.this.listener.onAnimationEnd();
            startNotified = false;
            endedCount = 0;
            AnimationGroup.this.started = false;
        }
    };
    public boolean started;
    public final ArrayList<uma> animators = new ArrayList<>();

    public AnimationGroup() {
    }

    public final void stop() {
        if (!this.started) return;
        for (uma animator : animators) {
            animator.b();
        }
        this.started = false;
    }

    public final void start() {
        if (this.started) return;
        Iterator<uma> iterator = this.animators.iterator();
        while (iterator.hasNext()) {
            uma animator = iterator.next();
            if (this.startDelay >= 0L) animator.c(this.startDelay);
            if (this.interpolator != null) {
                View view = (View) animator.a.get();
                if (view != null) view.animate().setInterpolator(this.interpolator);
            }
            if (this.listener != null) {
                animator.d(this.proxyListener);
            }
            View view = (View) animator.a.get();
            if (view != null) view.animate().start();
        }

        this.started = true;
    }
}
