/*
 * Touch listener that scrolls a target view while the pointer is held near an edge of the touched
 * view. onTouch turns each down or move position into per-axis speeds through computeDelta and
 * computeCoord, and stores them in the shared ScrollState. On activation it posts a
 * ScrollRunnable, which calls the subclass's scrollBy once per animation frame. Release or cancel
 * calls updateScrollState, which starts a ramp-down whose length matches how long scrolling ran.
 * Subclasses supply canScroll and scrollBy, and only the vertical speed ever reaches scrollBy.
 */
package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public abstract class AutoScrollListener implements View.OnTouchListener {
    private static final float DEFAULT_RELATIVE_EDGE = 0.2f;
    private static final float DEFAULT_RELATIVE_VELOCITY = 0.001f;
    private static final float NO_MAX = Float.MAX_VALUE;
    private static final float NO_MIN = 0.0f;
    private static final float RAMP_UP = 0.5f;
    /**
     * Used as the activation delay, so a touch that leaves the edge zone or ends within the tap
     * timeout never starts scrolling.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    /**
     * True from activation until the runnable stops or an early release clears it; while set,
     * onTouch does not activate again.
     */
    public boolean active;
    public final int currentEdgeType;
    /**
     * Per-axis arrays use index 0 for x and 1 for y; this one is the fraction of the touched
     * view's size that counts as the edge zone.
     */
    public final float[] edgeRatio;
    public final float[] maxCoordinate;
    /**
     * Multiplied by the target view's size to turn edge depth into speed.
     */
    public final float[] acceleration;
    public final float[] minVelocity;
    public final float[] maxVelocity;
    /**
     * Defaults to false, and while false onTouch ignores every event.
     */
    public boolean enabled;
    /**
     * Set on activation and cleared on the runnable's first run; an UP or CANCEL while it is still
     * set only deactivates, so no scroll happens.
     */
    public boolean justActivated;
    /**
     * Set on each DOWN so that the first scroll step of a gesture sends one synthetic cancel to
     * the target view.
     */
    public boolean needsCancelEvent;
    /**
     * Reset on DOWN; once the runnable has started within a gesture, a later activation runs it at
     * once instead of waiting.
     */
    public boolean runnableStarted;
    public final ScrollState scrollState;
    public final AccelerateInterpolator edgeInterpolator;
    public Runnable pendingRunnable;
    public final View view;
    public final int activationDelay;

    public static float clamp(float f, float f2, float f3) {
        if (f > f3) {
            return f3;
        }
        if (f < f2) {
            return f2;
        }
        return f;
    }

    public AutoScrollListener(View view) {
        ScrollState scrollState = new ScrollState();
        scrollState.startTime = Long.MIN_VALUE;
        scrollState.lastEventTime = -1L;
        scrollState.lastUpdateTime = 0L;
        this.scrollState = scrollState;
        this.edgeInterpolator = new AccelerateInterpolator();
        this.edgeRatio = new float[]{NO_MIN, NO_MIN};
        this.maxCoordinate = new float[]{NO_MAX, NO_MAX};
        this.acceleration = new float[]{NO_MIN, NO_MIN};
        this.minVelocity = new float[]{NO_MIN, NO_MIN};
        this.maxVelocity = new float[]{NO_MAX, NO_MAX};
        this.view = view;
        // Velocity bounds scale with screen density and are rounded to whole numbers before
        // dividing by 1000: at density 2.0 the max is 3150/1000 = 3.15 and the min is 630/1000 =
        // 0.63.
        float density = Resources.getSystem().getDisplayMetrics().density;
        float[] fArr = this.maxVelocity;
        float f = ((int) ((1575.0f * density) + 0.5f)) / 1000.0f;
        fArr[1] = f;
        fArr[0] = f;
        float[] fArr2 = this.minVelocity;
        float f2 = ((int) ((density * 315.0f) + 0.5f)) / 1000.0f;
        fArr2[1] = f2;
        fArr2[0] = f2;
        // Type 1 selects the computeCoord branch where depth grows toward the edge and stays at
        // full strength past the edge while active.
        this.currentEdgeType = 1;
        this.maxCoordinate[0] = NO_MAX;
        this.maxCoordinate[1] = NO_MAX;
        this.edgeRatio[0] = DEFAULT_RELATIVE_EDGE;
        this.edgeRatio[1] = DEFAULT_RELATIVE_EDGE;
        this.acceleration[0] = DEFAULT_RELATIVE_VELOCITY;
        this.acceleration[1] = DEFAULT_RELATIVE_VELOCITY;
        this.activationDelay = tapTimeout;
        // rampUpDuration sets how long valueAt takes to climb to 0.5; rampDownDuration caps the
        // length of the ramp-down after release.
        this.scrollState.rampUpDuration = 500;
        this.scrollState.rampDownDuration = 500;
    }

    /**
     * Receives the sign of deltaY (1 or -1) from shouldScroll; a false result blocks activation
     * and ends a running scroll.
     */
    public abstract boolean canScroll(int i);

    /**
     * Returns a signed speed for axis i from pointer coordinate f in a touched view of size f2,
     * scaled by target size f3. Trailing-edge depth minus leading-edge depth gives the direction:
     * negative near the start edge, positive near the end, and zero in the middle.
     */
    public final float computeDelta(float f, float f2, float f3, int i) {
        float edgeSize = clamp(this.edgeRatio[i] * f2, NO_MIN, this.maxCoordinate[i]);
        float startValue = computeCoord(f, edgeSize);
        float edgeValue = computeCoord(f2 - f, edgeSize) - startValue;
        float coord;
        // The interpolator is applied to the magnitude only, so the sign is kept; the default
        // AccelerateInterpolator squares it, so 0.75 becomes 0.5625.
        if (edgeValue < 0.0f) {
            coord = clamp(-this.edgeInterpolator.getInterpolation(-edgeValue), -1.0f, 1.0f);
        } else if (!(edgeValue > 0.0f)) {
            coord = 0.0f;
        } else {
            coord = clamp(this.edgeInterpolator.getInterpolation(edgeValue), -1.0f, 1.0f);
        }
        if (coord == 0.0f) {
            return 0.0f;
        }
        float f4 = this.acceleration[i];
        float f5 = this.minVelocity[i];
        float f6 = this.maxVelocity[i];
        // Speed is curved depth times target size times acceleration, held within the min and max
        // bounds, so any depth inside the zone moves at least minVelocity. Example: f2 = 1000 and
        // f = 50 give an edge of 200 and a depth of -0.75, curved to -0.5625. With f3 = 1000 that
        // is 0.5625, raised to the 0.63 minimum at density 2, so the result is -0.63.
        float f7 = f3 * f4;
        return coord > 0.0f ? clamp(coord * f7, f5, f6) : -clamp((-coord) * f7, f5, f6);
    }

    /**
     * Maps distance f from an edge into a depth for an edge zone of size f2; a zero zone yields 0,
     * which avoids dividing by zero. For types 0 and 1 the depth is 1 at the edge and falls
     * linearly to 0 at the zone's inner end, so f = 50 of 200 gives 0.75. Past the edge (f < 0),
     * only type 1 while active gives full depth 1. Type 2 gives a value only for f < 0, growing as
     * |f| / f2.
     */
    public final float computeCoord(float f, float f2) {
        if (f2 != 0.0f) {
            int i = this.currentEdgeType;
            if (i == 0 || i == 1) {
                if (f < f2) {
                    if (f >= 0.0f) {
                        return 1.0f - (f / f2);
                    }
                    if (this.active && i == 1) {
                        return 1.0f;
                    }
                }
            } else if (i == 2 && f < 0.0f) {
                return f / (-f2);
            }
        }
        return 0.0f;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.enabled) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        // DOWN resets the per-gesture flags and then falls through to the same speed update as
        // MOVE; UP and CANCEL only start the ramp-down, and other actions are ignored.
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_MOVE) {
                if (actionMasked != MotionEvent.ACTION_CANCEL && actionMasked != MotionEvent.ACTION_UP) {
                    return false;
                }
                updateScrollState();
                return false;
            }
        } else {
            this.needsCancelEvent = true;
            this.runnableStarted = false;
        }
        // Edge zones come from the touched view's size, while speeds scale with the target view's
        // size.
        float width = view.getWidth();
        View view2 = this.view;
        float deltaX = computeDelta(motionEvent.getX(), width, view2.getWidth(), 0);
        float deltaY = computeDelta(motionEvent.getY(), view.getHeight(), view2.getHeight(), 1);
        ScrollState scrollState = this.scrollState;
        scrollState.deltaX = deltaX;
        scrollState.deltaY = deltaY;
        // Activation needs a nonzero vertical speed toward a direction that canScroll accepts, and
        // happens only while not already active.
        if (!this.active && shouldScroll()) {
            if (this.pendingRunnable == null) {
                this.pendingRunnable = new ScrollRunnable();
            }
            this.active = true;
            this.justActivated = true;
            // The first activation in a gesture waits the tap timeout; later activations, or a
            // delay of zero or less, run the first step immediately.
            if (this.runnableStarted || this.activationDelay <= 0) {
                this.pendingRunnable.run();
            } else {
                WeakHashMap views = ViewRegistry.views;
                view2.postOnAnimationDelayed(this.pendingRunnable, this.activationDelay);
            }
            this.runnableStarted = true;
        }
        return false;
    }

    /**
     * Handles release. If the runnable has not run since activation, scrolling is just switched
     * off. Otherwise the ramp-down length becomes the time scrolled so far, clamped to
     * 0..rampDownDuration, and the ramp value at release is kept as multiplier.
     */
    public final void updateScrollState() {
        if (this.justActivated) {
            this.active = false;
            return;
        }
        long jCurrentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        ScrollState scrollState = this.scrollState;
        int i = (int) (jCurrentAnimationTimeMillis - scrollState.startTime);
        int i2 = scrollState.rampDownDuration;
        if (i > i2) {
            i = i2;
        } else if (i < 0) {
            i = 0;
        }
        // Example: a release 200 ms after start gives currentDelay 200 and multiplier 200/500 *
        // 0.5 = 0.2.
        scrollState.currentDelay = i;
        scrollState.multiplier = scrollState.valueAt(jCurrentAnimationTimeMillis);
        scrollState.lastEventTime = jCurrentAnimationTimeMillis;
    }

    // Only the vertical direction decides whether scrolling starts.
    public final boolean shouldScroll() {
        ScrollState scrollState = this.scrollState;
        float f = scrollState.deltaY;
        // Gives 1 or -1, or 0 when deltaY is 0, because 0/0 is NaN and casting NaN to int yields
        // 0.
        int i = (int) (f / Math.abs(f));
        Math.abs(scrollState.deltaX);
        return i != 0 && canScroll(i);
    }

    public abstract void scrollBy(int i);

    public static class ScrollState {
        public int currentDelay;
        public float deltaX;
        public float deltaY;
        public long lastEventTime;
        public long lastUpdateTime;
        public float multiplier;
        public int rampDownDuration;
        public int rampUpDuration;
        public long startTime;

        /**
         * Ramp value at time j: 0 before start. While held it rises linearly to 0.5 over
         * rampUpDuration, and after release it climbs from 1 - multiplier to 1 over currentDelay.
         * run feeds it through 4v(1 - v), which rises from 0 to 1 during ramp-up and falls to 0
         * after release. With multiplier 0.2, both sides give 4 * 0.2 * 0.8 = 0.64 at the release
         * instant, so speed stays continuous.
         */
        public final float valueAt(long j) {
            if (j < this.startTime) {
                return AutoScrollListener.NO_MIN;
            }
            long j2 = this.lastEventTime;
            if (j2 >= 0 && j >= j2) {
                float f = this.multiplier;
                return AutoScrollListener.clamp((float) (j - j2) / this.currentDelay, AutoScrollListener.NO_MIN, 1.0f) * f + (1.0f - f);
            }
            return AutoScrollListener.clamp((float) (j - this.startTime) / this.rampUpDuration, AutoScrollListener.NO_MIN, 1.0f) * AutoScrollListener.RAMP_UP;
        }
    }

    /**
     * Performs one scroll step per animation frame, re-posting itself until the ramp-down has
     * elapsed, shouldScroll fails or active is cleared.
     */
    public class ScrollRunnable implements Runnable {
        @Override
        public final void run() {
            View view = AutoScrollListener.this.view;
            ScrollState scrollState = AutoScrollListener.this.scrollState;
            if (!active) {
                return;
            }
            // The first run after activation starts the ramp-up clock and clears any earlier
            // release state.
            if (justActivated) {
                justActivated = false;
                long jCurrentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                scrollState.startTime = jCurrentAnimationTimeMillis;
                scrollState.lastEventTime = -1L;
                scrollState.lastUpdateTime = jCurrentAnimationTimeMillis;
                scrollState.multiplier = RAMP_UP;
            }
            // lastEventTime stays -1 until release, so steps continue until currentDelay
            // milliseconds after release.
            if ((scrollState.lastEventTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollState.lastEventTime + ((long) scrollState.currentDelay)) && shouldScroll()) {
                // A single ACTION_CANCEL per gesture makes the target view drop the touch it was
                // tracking before scrolling starts.
                if (needsCancelEvent) {
                    needsCancelEvent = false;
                    long jUptimeMillis = SystemClock.uptimeMillis();
                    MotionEvent motionEventObtain = MotionEvent.obtain(jUptimeMillis, jUptimeMillis, MotionEvent.ACTION_CANCEL, NO_MIN, NO_MIN, 0);
                    view.onTouchEvent(motionEventObtain);
                    motionEventObtain.recycle();
                }
                // lastUpdateTime is nonzero only after the activation branch above has stamped a
                // start time.
                if (scrollState.lastUpdateTime == 0) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                long jCurrentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                float fValueAt = scrollState.valueAt(jCurrentAnimationTimeMillis2);
                long j = jCurrentAnimationTimeMillis2 - scrollState.lastUpdateTime;
                scrollState.lastUpdateTime = jCurrentAnimationTimeMillis2;
                // Pixels this frame are 4v(1 - v) times the milliseconds since the previous step
                // times deltaY, truncated toward zero. For example, v = 0.5, 16 ms and deltaY
                // -0.63 give -10.08, so -10.
                scrollBy((int) (((-4.0f) * fValueAt * fValueAt + (fValueAt * 4.0f)) * ((float) j) * scrollState.deltaY));
                WeakHashMap views = ViewRegistry.views;
                view.postOnAnimation(this);
                return;
            }
            // Ending here leaves the runnable unposted; scrolling resumes only after a new
            // activation in onTouch.
            active = false;
        }
    }
}
